/*
 * Maps 108 names to distinct int ids as public static final int fields, with no methods or
 * instance state; callers read the fields directly. Values begin at 0x7f060001, rise in
 * declaration order and end at 0x7f0600a0, all within the 0x7f06 upper bytes. None of them
 * coincides with a DimenIds value, since those all start with 0x7f05. Sixty-three fields are
 * inline constant variables that are embedded in callers at the callers' compile time. The other
 * forty-five are blank finals assigned in static blocks and read from this class at run time.
 */
package app.resources;

/**
 * Final, with only static members and no declared constructor, so the public no-argument
 * constructor Java supplies is never needed to reach any value.
 */
public final class DrawableIds {

    /**
     * Lowest id in the class, and it is set in a static block. The very first field therefore
     * cannot be used as a switch case label or annotation value, and reading it first initializes
     * this class.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;
    static {

        abc_ab_share_pack_mtrl_alpha = 0x7f060001;
    }

    /**
     * Inline constant between two static-block fields. Its value 0x7f060002 is copied into each
     * caller when that caller is compiled, unlike the neighbours on either side.
     */
    public static final int abc_action_bar_item_background_material = 0x7f060002;

    public static final int abc_btn_borderless_material;
    static {

        abc_btn_borderless_material = 0x7f060003;
    }

    public static final int abc_btn_check_material;
    static {

        abc_btn_check_material = 0x7f060004;
    }

    /**
     * Static-block field; the two inline fields that follow, 0x7f060006 and 0x7f060007, come right
     * after it, so numeric order does not separate the two initialization styles.
     */
    public static final int abc_btn_check_material_anim;
    static {

        abc_btn_check_material_anim = 0x7f060005;
    }

    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f060006;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f060007;

    public static final int abc_btn_colored_material;
    static {

        abc_btn_colored_material = 0x7f060008;
    }

    public static final int abc_btn_default_mtrl_shape;
    static {

        abc_btn_default_mtrl_shape = 0x7f060009;
    }

    public static final int abc_btn_radio_material;
    static {

        abc_btn_radio_material = 0x7f06000a;
    }

    public static final int abc_btn_radio_material_anim;
    static {

        abc_btn_radio_material_anim = 0x7f06000b;
    }

    /**
     * Four inline fields in a row, 0x7f06000c through 0x7f06000f. Because they are constant
     * variables, they can label cases in a switch over these ids, while their static-block
     * neighbours cannot.
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f06000c;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f06000d;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f06000e;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f06000f;

    /**
     * Three static-block fields, 0x7f060010 to 0x7f060012, are followed by the inline 0x7f060013,
     * so a caller needing all four in constant expressions can use only the last.
     */
    public static final int abc_cab_background_internal_bg;
    static {

        abc_cab_background_internal_bg = 0x7f060010;
    }

    public static final int abc_cab_background_top_material;
    static {

        abc_cab_background_top_material = 0x7f060011;
    }

    public static final int abc_cab_background_top_mtrl_alpha;
    static {

        abc_cab_background_top_mtrl_alpha = 0x7f060012;
    }

    public static final int abc_control_background_material = 0x7f060013;

    public static final int abc_dialog_material_background;
    static {

        abc_dialog_material_background = 0x7f060014;
    }

    public static final int abc_edit_text_material;
    static {

        abc_edit_text_material = 0x7f060015;
    }

    public static final int abc_ic_ab_back_material = 0x7f060016;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f060017;
    public static final int abc_ic_clear_material = 0x7f060018;

    /**
     * Static-block field between the inline neighbours 0x7f060018 and 0x7f06001a, so the ids stay
     * consecutive even though the way each one is initialized alternates.
     */
    public static final int abc_ic_commit_search_api_mtrl_alpha;
    static {

        abc_ic_commit_search_api_mtrl_alpha = 0x7f060019;
    }

    public static final int abc_ic_go_search_api_material = 0x7f06001a;

    public static final int abc_ic_menu_copy_mtrl_am_alpha;
    static {

        abc_ic_menu_copy_mtrl_am_alpha = 0x7f06001b;
    }

    public static final int abc_ic_menu_cut_mtrl_alpha;
    static {

        abc_ic_menu_cut_mtrl_alpha = 0x7f06001c;
    }

    public static final int abc_ic_menu_overflow_material = 0x7f06001d;

    public static final int abc_ic_menu_paste_mtrl_am_alpha;
    static {

        abc_ic_menu_paste_mtrl_am_alpha = 0x7f06001e;
    }

    public static final int abc_ic_menu_selectall_mtrl_alpha;
    static {

        abc_ic_menu_selectall_mtrl_alpha = 0x7f06001f;
    }

    public static final int abc_ic_menu_share_mtrl_alpha;
    static {

        abc_ic_menu_share_mtrl_alpha = 0x7f060020;
    }

    /**
     * A run of eleven inline fields, 0x7f060021 to 0x7f06002b, all usable as compile-time
     * constants.
     */
    public static final int abc_ic_search_api_material = 0x7f060021;
    public static final int abc_ic_star_black_16dp = 0x7f060022;
    public static final int abc_ic_star_black_36dp = 0x7f060023;
    public static final int abc_ic_star_black_48dp = 0x7f060024;
    public static final int abc_ic_star_half_black_16dp = 0x7f060025;
    public static final int abc_ic_star_half_black_36dp = 0x7f060026;
    public static final int abc_ic_star_half_black_48dp = 0x7f060027;
    public static final int abc_ic_voice_search_api_material = 0x7f060028;
    public static final int abc_item_background_holo_dark = 0x7f060029;
    public static final int abc_item_background_holo_light = 0x7f06002a;
    public static final int abc_list_divider_material = 0x7f06002b;

    public static final int abc_list_divider_mtrl_alpha;
    static {

        abc_list_divider_mtrl_alpha = 0x7f06002c;
    }

    public static final int abc_list_focused_holo = 0x7f06002d;
    public static final int abc_list_longpressed_holo = 0x7f06002e;
    public static final int abc_list_pressed_holo_dark = 0x7f06002f;
    public static final int abc_list_pressed_holo_light = 0x7f060030;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f060031;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f060032;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f060033;
    public static final int abc_list_selector_disabled_holo_light = 0x7f060034;
    public static final int abc_list_selector_holo_dark = 0x7f060035;
    public static final int abc_list_selector_holo_light = 0x7f060036;

    /**
     * Static-block fields resume here and cover 0x7f060037 through 0x7f06003b with no inline field
     * in between.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult;
    static {

        abc_menu_hardkey_panel_mtrl_mult = 0x7f060037;
    }

    public static final int abc_popup_background_mtrl_mult;
    static {

        abc_popup_background_mtrl_mult = 0x7f060038;
    }

    public static final int abc_ratingbar_indicator_material;
    static {

        abc_ratingbar_indicator_material = 0x7f060039;
    }

    public static final int abc_ratingbar_material;
    static {

        abc_ratingbar_material = 0x7f06003a;
    }

    public static final int abc_ratingbar_small_material;
    static {

        abc_ratingbar_small_material = 0x7f06003b;
    }

    /**
     * Five inline fields, 0x7f06003c to 0x7f060040, sit between two groups of static-block fields.
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f06003c;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f06003d;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f06003e;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f06003f;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f060040;

    public static final int abc_seekbar_thumb_material;
    static {

        abc_seekbar_thumb_material = 0x7f060041;
    }

    public static final int abc_seekbar_tick_mark_material;
    static {

        abc_seekbar_tick_mark_material = 0x7f060042;
    }

    public static final int abc_seekbar_track_material;
    static {

        abc_seekbar_track_material = 0x7f060043;
    }

    public static final int abc_spinner_mtrl_am_alpha;
    static {

        abc_spinner_mtrl_am_alpha = 0x7f060044;
    }

    public static final int abc_spinner_textfield_background_material;
    static {

        abc_spinner_textfield_background_material = 0x7f060045;
    }

    public static final int abc_switch_thumb_material;
    static {

        abc_switch_thumb_material = 0x7f060046;
    }

    public static final int abc_switch_track_mtrl_alpha;
    static {

        abc_switch_track_mtrl_alpha = 0x7f060047;
    }

    /**
     * Set in a static block, while the following tab indicator field, 0x7f060049, is inline. The
     * two closely named ids therefore differ in whether callers hold a copied value or read this
     * class at run time.
     */
    public static final int abc_tab_indicator_material;
    static {

        abc_tab_indicator_material = 0x7f060048;
    }

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f060049;

    public static final int abc_text_cursor_material;
    static {

        abc_text_cursor_material = 0x7f06004a;
    }

    /**
     * Six static-block fields, 0x7f06004b through 0x7f060050, with no inline field between them;
     * each one's value is read when a caller runs, not at the caller's compile time.
     */
    public static final int abc_text_select_handle_left_mtrl_dark;
    static {

        abc_text_select_handle_left_mtrl_dark = 0x7f06004b;
    }

    public static final int abc_text_select_handle_left_mtrl_light;
    static {

        abc_text_select_handle_left_mtrl_light = 0x7f06004c;
    }

    public static final int abc_text_select_handle_middle_mtrl_dark;
    static {

        abc_text_select_handle_middle_mtrl_dark = 0x7f06004d;
    }

    public static final int abc_text_select_handle_middle_mtrl_light;
    static {

        abc_text_select_handle_middle_mtrl_light = 0x7f06004e;
    }

    public static final int abc_text_select_handle_right_mtrl_dark;
    static {

        abc_text_select_handle_right_mtrl_dark = 0x7f06004f;
    }

    public static final int abc_text_select_handle_right_mtrl_light;
    static {

        abc_text_select_handle_right_mtrl_light = 0x7f060050;
    }

    public static final int abc_textfield_activated_mtrl_alpha;
    static {

        abc_textfield_activated_mtrl_alpha = 0x7f060051;
    }

    public static final int abc_textfield_default_mtrl_alpha;
    static {

        abc_textfield_default_mtrl_alpha = 0x7f060052;
    }

    public static final int abc_textfield_search_activated_mtrl_alpha;
    static {

        abc_textfield_search_activated_mtrl_alpha = 0x7f060053;
    }

    public static final int abc_textfield_search_default_mtrl_alpha;
    static {

        abc_textfield_search_default_mtrl_alpha = 0x7f060054;
    }

    /**
     * Last static-block field in the class, at 0x7f060055; every field after it is inline.
     */
    public static final int abc_textfield_search_material;
    static {

        abc_textfield_search_material = 0x7f060055;
    }

    /**
     * Ends the first run of consecutive ids at 0x7f060056. The next field starts at 0x7f060061, so
     * the ten values 0x7f060057 through 0x7f060060 are unassigned here.
     */
    public static final int abc_vector_test = 0x7f060056;
    public static final int btn_checkbox_checked_mtrl = 0x7f060061;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f060062;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f060063;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f060064;
    public static final int btn_radio_off_mtrl = 0x7f060065;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f060066;
    public static final int btn_radio_on_mtrl = 0x7f060067;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f060068;
    /**
     * Largest jump in the class, from 0x7f060068 to 0x7f060091, so forty values from 0x7f060069
     * through 0x7f060090 belong to no field here.
     */
    public static final int notification_action_background = 0x7f060091;
    public static final int notification_bg = 0x7f060092;
    public static final int notification_bg_low = 0x7f060093;
    public static final int notification_bg_low_normal = 0x7f060094;
    public static final int notification_bg_low_pressed = 0x7f060095;
    public static final int notification_bg_normal = 0x7f060096;
    public static final int notification_bg_normal_pressed = 0x7f060097;
    public static final int notification_icon_background = 0x7f060098;
    public static final int notification_template_icon_bg = 0x7f060099;
    public static final int notification_template_icon_low_bg = 0x7f06009a;
    public static final int notification_tile_bg = 0x7f06009b;
    public static final int notify_panel_notification_icon_bg = 0x7f06009c;
    /**
     * The final two ids come after a short jump from 0x7f06009c that skips 0x7f06009d and
     * 0x7f06009e; 0x7f0600a0 on the next line is the highest value in the class.
     */
    public static final int tooltip_frame_dark = 0x7f06009f;
    public static final int tooltip_frame_light = 0x7f0600a0;


}
