// Stand-in for the Facebook Audience Network SDK: no ad network is contacted; ads never fill.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd(LoadConfig config) {
        config.fail(this);
    }

    public boolean isAdLoaded() {
        return false;
    }

    /** Never loaded, so there is nothing to show. */
    public void show() {
    }

    public void destroy() {
    }
}
