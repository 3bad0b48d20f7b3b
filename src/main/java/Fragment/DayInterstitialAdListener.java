/*
 * Receives callbacks for the day page's interstitial ad. Only a load error does anything, printing
 * the ad library's error message to standard output. Every other callback is empty, and the stored
 * fragment reference is never read here.
 */
package Fragment;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class DayInterstitialAdListener implements InterstitialAdListener {
    final Fragment_day2 fragment_day2;

    DayInterstitialAdListener(final Fragment_day2 fragment_day2) {
        this.fragment_day2  = fragment_day2;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        System.out.println("Ad failed date fragment====" + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }
}
