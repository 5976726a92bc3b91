// Stand-in for Google Mobile Ads, which is not served here (see README): no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing, unlike the real SDK initialization.
     */
    public static void initialize(Context context) {
    }
}
