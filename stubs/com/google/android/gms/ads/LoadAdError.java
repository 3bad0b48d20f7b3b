// Stand-in for the Google Mobile Ads (Ad Manager) SDK: no ad network is contacted; ads never fill.
package com.google.android.gms.ads;

public class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
