// Stand-in for the Facebook Audience Network SDK: no ad network is contacted; ads never fill.
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
