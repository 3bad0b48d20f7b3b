// Stand-in for the ironSource mediation SDK: no ad network is contacted; ads never fill.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/** Each interstitial load ends in onInterstitialAdLoadFailed, on the main looper; none is ever ready. */
public final class IronSource {
    public enum AD_UNIT { INTERSTITIAL }

    private static InterstitialListener interstitialListener;

    private IronSource() {
    }

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        InterstitialListener l = interstitialListener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onInterstitialAdLoadFailed(new IronSourceError("No fill")));
        }
    }

    public static boolean isInterstitialReady() {
        return false;
    }

    /** Never ready, so there is nothing to show. */
    public static void showInterstitial(String placementName) {
    }

    public static void onResume(Activity activity) {
    }
}
