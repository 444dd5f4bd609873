/*
 * Stand-in for the Google Mobile Ads banner view, which is not served here; the ad service is not
 * rebuilt. Layouts inflate it as a plain view, and it keeps the request it was asked to load.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdRequest loadedRequest;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        loadedRequest = request;
    }

    /** The request last given to loadAd, or null while none was. */
    public AdRequest getLoadedRequest() {
        return loadedRequest;
    }
}
