// Stand-in for the Audience Network SDK.
package com.facebook.ads;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
public class NativeAdView {
    public static View render(Context c, NativeAd ad) { return new FrameLayout(c); }
}
