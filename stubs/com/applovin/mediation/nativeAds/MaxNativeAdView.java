// Stand-in for the AppLovin MAX SDK.
package com.applovin.mediation.nativeAds;
import android.content.Context;
import android.widget.FrameLayout;
public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context c) { super(c); }
}
