// Stand-in for the AppLovin MAX SDK.
package com.applovin.mediation.ads;
import android.content.Context;
import android.widget.FrameLayout;
public class MaxAdView extends FrameLayout {
    public MaxAdView(String adUnitId, Context c) { super(c); }
    public void setExtraParameter(String key, String value) {}
    /**
     * Loads nothing and calls no listener, unlike the SDK's banner load.
     */
    public void loadAd() {}
}
