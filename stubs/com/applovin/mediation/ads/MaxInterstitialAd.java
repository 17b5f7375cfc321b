// Stand-in for the AppLovin MAX SDK: no ad server, loads report no fill.
package com.applovin.mediation.ads;
import android.app.Activity;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.NoFill;
public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    public MaxInterstitialAd(String adUnitId, Activity a) { this.adUnitId = adUnitId; }
    public void setListener(MaxAdListener l) { listener = l; }
    public void loadAd() { NoFill.post(listener, (l, e) -> l.onAdLoadFailed(adUnitId, e)); }
    public void showAd() {}
}
