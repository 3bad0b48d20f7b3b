// Stand-in for the Google Mobile Ads (Ad Manager) SDK: no ad network is contacted; ads never fill.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
