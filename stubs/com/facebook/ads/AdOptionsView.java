// Stand-in for the Facebook Audience Network SDK: no ad network is contacted; ads never fill.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A plain, empty view where the AdChoices icon would go. */
public class AdOptionsView extends FrameLayout {
    public AdOptionsView(Context context, NativeBannerAd ad, NativeAdLayout layout) {
        super(context);
    }
}
