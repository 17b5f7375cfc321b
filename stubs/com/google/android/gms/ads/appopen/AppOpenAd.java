// Stand-in for the AdMob SDK: no ad server, loads report no fill.
package com.google.android.gms.ads.appopen;
import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.NoFill;
public abstract class AppOpenAd {
    /**
     * Always reports no fill in this stub; AdMob requests a real ad.
     */
    public static void load(Context c, String adUnitId, AdRequest r, AppOpenAdLoadCallback cb) {
        NoFill.post(cb::onAdFailedToLoad);
    }
    public abstract FullScreenContentCallback getFullScreenContentCallback();
    public abstract void setFullScreenContentCallback(FullScreenContentCallback cb);
    public abstract void show(Activity a);
    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {}
}
