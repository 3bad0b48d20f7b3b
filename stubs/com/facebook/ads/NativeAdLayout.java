// Stand-in for the Facebook Audience Network SDK: no ad network is contacted; ads never fill.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A plain container for a native ad's views. */
public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context) {
        super(context);
    }
}
