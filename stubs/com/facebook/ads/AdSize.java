/* Stand-in for the Audience Network ad SDK (com.facebook.ads), which can not be had here: only the
 * members that the app calls, loading and showing placeholder ads on this device. */
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    /**
     * Holds the height only; the SDK's AdSize also has a width, and both are read through getters.
     */
    public final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
