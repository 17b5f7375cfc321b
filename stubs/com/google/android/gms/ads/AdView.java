// Stand-in for the AdMob SDK: no ad server, loads report no fill.
package com.google.android.gms.ads;
import android.content.Context;
import android.widget.FrameLayout;
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    public AdView(Context c) { super(c); }
    public String getAdUnitId() { return adUnitId; }
    public void setAdUnitId(String id) { adUnitId = id; }
    public AdSize getAdSize() { return adSize; }
    /**
     * Allows resetting; the SDK throws IllegalStateException if a size was already set.
     */
    public void setAdSize(AdSize s) { adSize = s; }
    public AdListener getAdListener() { return adListener; }
    public void setAdListener(AdListener l) { adListener = l; }
    public void loadAd(AdRequest r) {
        if (adListener != null) NoFill.post(adListener::onAdFailedToLoad);
    }
}
