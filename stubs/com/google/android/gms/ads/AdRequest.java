/*
 * Stand-in for the Google Mobile Ads AdRequest, which is not served here; the ad service is not
 * rebuilt. A request carries nothing: the screens build it empty.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
