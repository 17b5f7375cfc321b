// Stand-in for the Audience Network SDK: no ad server, loads report no fill.
package com.facebook.ads;
import android.os.Handler;
import android.os.Looper;
public abstract class NativeAdBase implements Ad {
    public enum MediaCacheFlag { NONE, ALL }
    public LoadConfig buildLoadAdConfig() { return new LoadConfig(); }
    public void loadAd(LoadConfig c) {
        if (c.listener != null) new Handler(Looper.getMainLooper()).post(() -> c.listener.onError(this, AdError.NO_FILL));
    }
    public static class LoadConfig {
        private NativeAdListener listener;
        public LoadConfig withAdListener(NativeAdListener l) { listener = l; return this; }
        /**
         * Ignores the flag, which the SDK uses to pick what media to cache.
         */
        public LoadConfig withMediaCacheFlag(MediaCacheFlag f) { return this; }
        public LoadConfig build() { return this; }
    }
}
