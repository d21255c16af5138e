/* Stand-in for the Audience Network ad SDK (com.facebook.ads), which can not be had here: only the
 * members that the app calls, loading and showing placeholder ads on this device. */
package com.facebook.ads;

/** An ad of any format, as the listeners receive it. */
public interface Ad {
}
