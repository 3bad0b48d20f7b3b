// Stand-in for the Facebook Audience Network SDK: no ad network is contacted; ads never fill.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
