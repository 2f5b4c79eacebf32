// Stand-in for the Audience Network SDK. No ad server: no fill, unless a test sets fill.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /** Set only by tests: loads then succeed. */
    public static boolean fill = false;

    public static void initialize(Context context) {
    }
}
