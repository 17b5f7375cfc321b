// Stand-in for the StartApp SDK: no ad server, loads report no fill.
package com.startapp.sdk.adsbase;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;
public class StartAppAd extends Ad {
    public enum AdMode { AUTOMATIC, FULLPAGE, OFFERWALL, REWARDED_VIDEO, VIDEO }
    public StartAppAd(Context c) {}
    private static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
    public boolean loadAd(AdEventListener l) { return loadAd(AdMode.AUTOMATIC, l); }
    public boolean loadAd(AdMode mode, AdEventListener l) {
        if (l != null) post(() -> l.onFailedToReceiveAd(this));
        return false;
    }
    public boolean showAd() { return false; }
    public boolean showAd(AdDisplayListener l) {
        if (l != null) post(() -> l.adNotDisplayed(this));
        return false;
    }
    /**
     * The listener is dropped here, so onVideoCompleted never fires, unlike the SDK, which calls
     * it when a rewarded video finishes.
     */
    public void setVideoListener(VideoListener l) {}
}
