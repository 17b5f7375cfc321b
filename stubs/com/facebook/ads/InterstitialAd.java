// Stand-in for the Audience Network SDK: no ad server, loads report no fill.
package com.facebook.ads;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
public class InterstitialAd implements Ad {
    public InterstitialAd(Context c, String placementId) {}
    public LoadConfig buildLoadAdConfig() { return new LoadConfig(); }
    public void loadAd(LoadConfig c) {
        if (c.listener != null) new Handler(Looper.getMainLooper()).post(() -> c.listener.onError(this, AdError.NO_FILL));
    }
    /**
     * Always false; the SDK's show() returns true when it displays a loaded ad.
     */
    public boolean show() { return false; }
    public static class LoadConfig {
        private InterstitialAdListener listener;
        public LoadConfig withAdListener(InterstitialAdListener l) { listener = l; return this; }
        public LoadConfig build() { return this; }
    }
}
