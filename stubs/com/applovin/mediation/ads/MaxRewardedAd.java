// Stand-in for the AppLovin MAX SDK: no ad server, loads report no fill.
package com.applovin.mediation.ads;
import android.app.Activity;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.NoFill;
public class MaxRewardedAd {
    private final String adUnitId;
    private MaxRewardedAdListener listener;
    private MaxRewardedAd(String adUnitId) { this.adUnitId = adUnitId; }
    public static MaxRewardedAd getInstance(String adUnitId, Activity a) { return new MaxRewardedAd(adUnitId); }
    public void setListener(MaxRewardedAdListener l) { listener = l; }
    public void loadAd() { NoFill.post(listener, (l, e) -> l.onAdLoadFailed(adUnitId, e)); }
    public void showAd() {}
}
