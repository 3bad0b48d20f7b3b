// Stand-in for the Facebook Audience Network SDK: no ad network is contacted; ads never fill.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public interface Ad {

    /** What buildLoadAdConfig() starts and loadAd(..) takes: it carries the listener. */
    final class LoadConfig {
        private AdListener listener;

        public LoadConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }

        /** No ad fills: the listener hears onError later, on the main looper. */
        void fail(Ad ad) {
            AdListener l = listener;
            if (l != null) {
                new Handler(Looper.getMainLooper()).post(() -> l.onError(ad, new AdError("No fill")));
            }
        }
    }
}
