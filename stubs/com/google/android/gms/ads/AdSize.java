// Stand-in for the Google Mobile Ads (Ad Manager) SDK: no ad network is contacted; ads never fill.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
