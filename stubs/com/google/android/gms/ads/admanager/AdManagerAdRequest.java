// Stand-in for the Google Mobile Ads (Ad Manager) SDK: no ad network is contacted; ads never fill.
package com.google.android.gms.ads.admanager;

public final class AdManagerAdRequest {
    private AdManagerAdRequest() {
    }

    public static final class Builder {
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
