// Stand-in for the AdMob SDK: no ad server, loads report no fill.
package com.google.android.gms.ads;
import android.content.Context;
import com.google.android.gms.ads.nativead.NativeAd;
public class AdLoader {
    private final AdListener listener;
    private AdLoader(AdListener l) { listener = l; }
    public void loadAd(AdRequest r) {
        if (listener != null) NoFill.post(listener::onAdFailedToLoad);
    }
    public static class Builder {
        private AdListener listener;
        public Builder(Context c, String adUnitId) {}
        /**
         * Drops the listener; the SDK calls it with each loaded native ad.
         */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener l) { return this; }
        public Builder withAdListener(AdListener l) { listener = l; return this; }
        public AdLoader build() { return new AdLoader(listener); }
    }
}
