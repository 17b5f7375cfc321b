// Stand-in for the AppLovin MAX SDK: no ad server, loads report no fill.
package com.applovin.mediation.nativeAds;
import android.content.Context;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.NoFill;
public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;
    public MaxNativeAdLoader(String adUnitId, Context c) { this.adUnitId = adUnitId; }
    public void setNativeAdListener(MaxNativeAdListener l) { listener = l; }
    public void loadAd() { NoFill.post(listener, (l, e) -> l.onNativeAdLoadFailed(adUnitId, e)); }
    public void destroy(MaxAd ad) {}
}
