/*
 * Stand-in for the Google Mobile Ads MobileAds, which is not served here; the ad service is not
 * rebuilt, so there is nothing to initialize.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, String applicationCode) {
    }
}
