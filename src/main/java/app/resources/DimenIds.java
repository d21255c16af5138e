/*
 * Maps 117 names to distinct int ids as public static final int fields, with no methods and no
 * instance state, so other code just reads the fields by name. The values start at 0x7f050294,
 * rise in declaration order and end at 0x7f050311. All of them share the 0x7f05 upper bytes, which
 * keeps them apart from the 0x7f06 values in DrawableIds. Most fields are set inline and are
 * constant variables, which callers embed when they are compiled. Twelve are blank finals set in
 * static blocks, which callers read from this class at run time after it is initialized.
 */
package app.resources;

/**
 * Declared final so it cannot be subclassed; it has no declared constructor, so Java gives it a
 * public no-argument one, though no instance is needed because every member is static.
 */
public final class DimenIds {

    /**
     * Lowest id in the class. From here each field is one higher than the one before it, apart
     * from three skipped ranges noted further down, so source order matches numeric order.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f050294;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f050295;
    public static final int abc_action_bar_default_height_material = 0x7f050296;
    public static final int abc_action_bar_default_padding_end_material = 0x7f050297;
    public static final int abc_action_bar_default_padding_start_material = 0x7f050298;
    public static final int abc_action_bar_elevation_material = 0x7f050299;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f05029a;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f05029b;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f05029c;

    /**
     * Blank final assigned in the static block below rather than in its declaration, so it is not
     * a constant variable. It cannot serve as a switch case label or annotation value, and a
     * caller reads the value this class holds at run time instead of a number fixed into the
     * caller when it was compiled.
     */
    public static final int abc_action_bar_stacked_max_height;
    static {

        // Continues the sequence as 0x7f05029c plus one. Java demands exactly one assignment to a
        // blank static final, so deleting this block, or assigning the field a second time, stops
        // the class from compiling.
        abc_action_bar_stacked_max_height = 0x7f05029d;
    }

    public static final int abc_action_bar_stacked_tab_max_width;
    static {

        abc_action_bar_stacked_tab_max_width = 0x7f05029e;
    }

    /**
     * Inline constant again. For this and the other inline fields, a changed value reaches a
     * caller only after that caller is recompiled, because the old number is embedded in it.
     */
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f05029f;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0502a0;
    public static final int abc_action_button_min_height_material = 0x7f0502a1;
    public static final int abc_action_button_min_width_material = 0x7f0502a2;
    public static final int abc_action_button_min_width_overflow_material = 0x7f0502a3;
    public static final int abc_alert_dialog_button_bar_height = 0x7f0502a4;
    public static final int abc_alert_dialog_button_dimen = 0x7f0502a5;
    public static final int abc_button_inset_horizontal_material = 0x7f0502a6;
    public static final int abc_button_inset_vertical_material = 0x7f0502a7;
    public static final int abc_button_padding_horizontal_material = 0x7f0502a8;
    public static final int abc_button_padding_vertical_material = 0x7f0502a9;

    /**
     * Static-block field whose value 0x7f0502aa sits between the inline 0x7f0502a9 just above and
     * 0x7f0502ac two fields below, so the two initialization styles interleave without breaking
     * the numeric run.
     */
    public static final int abc_cascading_menus_min_smallest_width;
    static {

        abc_cascading_menus_min_smallest_width = 0x7f0502aa;
    }

    /**
     * The mixed-case name is the exact identifier callers use; like the field above, it is set in
     * a static block, here to 0x7f0502ab.
     */
    public static final int abc_config_prefDialogWidth;
    static {

        abc_config_prefDialogWidth = 0x7f0502ab;
    }

    public static final int abc_control_corner_material = 0x7f0502ac;
    public static final int abc_control_inset_material = 0x7f0502ad;
    public static final int abc_control_padding_material = 0x7f0502ae;
    public static final int abc_dialog_corner_radius_material = 0x7f0502af;
    public static final int abc_dialog_fixed_height_major = 0x7f0502b0;
    public static final int abc_dialog_fixed_height_minor = 0x7f0502b1;
    public static final int abc_dialog_fixed_width_major = 0x7f0502b2;
    public static final int abc_dialog_fixed_width_minor = 0x7f0502b3;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f0502b4;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f0502b5;
    public static final int abc_dialog_min_width_major = 0x7f0502b6;
    public static final int abc_dialog_min_width_minor = 0x7f0502b7;
    public static final int abc_dialog_padding_material = 0x7f0502b8;
    public static final int abc_dialog_padding_top_material = 0x7f0502b9;
    public static final int abc_dialog_title_divider_material = 0x7f0502ba;
    public static final int abc_disabled_alpha_material_dark = 0x7f0502bb;
    public static final int abc_disabled_alpha_material_light = 0x7f0502bc;

    /**
     * Of the three dropdown item fields, this one and the next are set in static blocks while the
     * third, 0x7f0502bf, is inline, so only that third one can be used where Java requires a
     * constant expression.
     */
    public static final int abc_dropdownitem_icon_width;
    static {

        abc_dropdownitem_icon_width = 0x7f0502bd;
    }

    public static final int abc_dropdownitem_text_padding_left;
    static {

        abc_dropdownitem_text_padding_left = 0x7f0502be;
    }

    public static final int abc_dropdownitem_text_padding_right = 0x7f0502bf;
    public static final int abc_edit_text_inset_bottom_material = 0x7f0502c0;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f0502c1;
    public static final int abc_edit_text_inset_top_material = 0x7f0502c2;
    public static final int abc_floating_window_z = 0x7f0502c3;
    public static final int abc_list_item_height_large_material = 0x7f0502c4;
    public static final int abc_list_item_height_material = 0x7f0502c5;
    public static final int abc_list_item_height_small_material = 0x7f0502c6;
    public static final int abc_list_item_padding_horizontal_material = 0x7f0502c7;
    public static final int abc_panel_menu_list_width = 0x7f0502c8;
    public static final int abc_progress_bar_height_material = 0x7f0502c9;

    /**
     * Both search view fields are static-block fields, 0x7f0502ca and 0x7f0502cb, between the
     * inline 0x7f0502c9 above and 0x7f0502cc below.
     */
    public static final int abc_search_view_preferred_height;
    static {

        abc_search_view_preferred_height = 0x7f0502ca;
    }

    public static final int abc_search_view_preferred_width;
    static {

        abc_search_view_preferred_width = 0x7f0502cb;
    }

    public static final int abc_seekbar_track_background_height_material = 0x7f0502cc;
    public static final int abc_seekbar_track_progress_height_material = 0x7f0502cd;
    public static final int abc_select_dialog_padding_start_material = 0x7f0502ce;
    public static final int abc_switch_padding = 0x7f0502cf;
    public static final int abc_text_size_body_1_material = 0x7f0502d0;
    public static final int abc_text_size_body_2_material = 0x7f0502d1;
    public static final int abc_text_size_button_material = 0x7f0502d2;
    public static final int abc_text_size_caption_material = 0x7f0502d3;
    public static final int abc_text_size_display_1_material = 0x7f0502d4;
    public static final int abc_text_size_display_2_material = 0x7f0502d5;
    public static final int abc_text_size_display_3_material = 0x7f0502d6;
    public static final int abc_text_size_display_4_material = 0x7f0502d7;
    public static final int abc_text_size_headline_material = 0x7f0502d8;
    public static final int abc_text_size_large_material = 0x7f0502d9;
    public static final int abc_text_size_medium_material = 0x7f0502da;
    public static final int abc_text_size_menu_header_material = 0x7f0502db;
    public static final int abc_text_size_menu_material = 0x7f0502dc;
    public static final int abc_text_size_small_material = 0x7f0502dd;
    public static final int abc_text_size_subhead_material = 0x7f0502de;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f0502df;
    public static final int abc_text_size_title_material = 0x7f0502e0;
    public static final int abc_text_size_title_material_toolbar = 0x7f0502e1;
    /**
     * The value jumps from 0x7f0502e1 on the line above to 0x7f0502e5, so 0x7f0502e2 through
     * 0x7f0502e4 are not assigned to any field in this class.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f0502e5;
    public static final int compat_button_inset_vertical_material = 0x7f0502e6;
    public static final int compat_button_padding_horizontal_material = 0x7f0502e7;
    public static final int compat_button_padding_vertical_material = 0x7f0502e8;
    public static final int compat_control_corner_material = 0x7f0502e9;
    public static final int compat_notification_large_icon_max_height = 0x7f0502ea;
    public static final int compat_notification_large_icon_max_width = 0x7f0502eb;
    public static final int disabled_alpha_material_dark = 0x7f0502ec;
    public static final int disabled_alpha_material_light = 0x7f0502ed;
    /**
     * Another jump, from 0x7f0502ed to 0x7f0502f1, leaves 0x7f0502ee through 0x7f0502f0 unassigned
     * here.
     */
    public static final int highlight_alpha_material_colored = 0x7f0502f1;
    public static final int highlight_alpha_material_dark = 0x7f0502f2;
    public static final int highlight_alpha_material_light = 0x7f0502f3;
    public static final int hint_alpha_material_dark = 0x7f0502f4;
    public static final int hint_alpha_material_light = 0x7f0502f5;
    public static final int hint_pressed_alpha_material_dark = 0x7f0502f6;
    public static final int hint_pressed_alpha_material_light = 0x7f0502f7;
    /**
     * A third jump, from 0x7f0502f7 to 0x7f0502fb; 0x7f0502f8 through 0x7f0502fa are not used by
     * any field here.
     */
    public static final int notification_action_icon_size = 0x7f0502fb;
    public static final int notification_action_text_size = 0x7f0502fc;
    public static final int notification_big_circle_margin = 0x7f0502fd;
    public static final int notification_content_margin_start = 0x7f0502fe;
    public static final int notification_large_icon_height = 0x7f0502ff;
    public static final int notification_large_icon_width = 0x7f050300;
    public static final int notification_main_column_padding_top = 0x7f050301;
    public static final int notification_media_narrow_margin = 0x7f050302;
    public static final int notification_right_icon_size = 0x7f050303;
    public static final int notification_right_side_padding_top = 0x7f050304;
    public static final int notification_small_icon_background_padding = 0x7f050305;
    public static final int notification_small_icon_size_as_large = 0x7f050306;
    public static final int notification_subtext_size = 0x7f050307;
    public static final int notification_top_pad = 0x7f050308;
    public static final int notification_top_pad_large_text = 0x7f050309;
    public static final int tooltip_corner_radius = 0x7f05030a;
    public static final int tooltip_horizontal_padding = 0x7f05030b;
    public static final int tooltip_margin = 0x7f05030c;

    /**
     * The two anchor fields and the two y offset fields below are the last static-block fields, so
     * none of the four can appear where a compile-time constant is required.
     */
    public static final int tooltip_precise_anchor_extra_offset;
    static {

        tooltip_precise_anchor_extra_offset = 0x7f05030d;
    }

    public static final int tooltip_precise_anchor_threshold;
    static {

        tooltip_precise_anchor_threshold = 0x7f05030e;
    }

    public static final int tooltip_vertical_padding = 0x7f05030f;

    public static final int tooltip_y_offset_non_touch;
    static {

        tooltip_y_offset_non_touch = 0x7f050310;
    }

    /**
     * Highest id in the class, 0x7f050311. Counting from 0x7f050294 the range spans 126 values;
     * nine fall in the three skipped ranges, which leaves the 117 fields.
     */
    public static final int tooltip_y_offset_touch;
    static {

        tooltip_y_offset_touch = 0x7f050311;
    }

}
