package app.ads;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import app.search.AdLoadingState;
import kotlin.jvm.functions.Function2;

/**
 * Shows the StartApp rewarded video once received. The callback gets (true, false) when the video
 * completes and (false, true) when it fails to load.
 */
public final class StartAppRewardCallback implements AdEventListener {
    public final AdLoadingState loadingDialog;
    public final Function2 callback;
    public final StartAppAd startAppAd;

    public void onReceiveAd(Ad ad) {
        this.loadingDialog.dismiss(false, false);
        this.startAppAd.setVideoListener(() -> this.callback.invoke(true, false));
        this.startAppAd.showAd();
    }

    public void onFailedToReceiveAd(Ad ad) {
        this.loadingDialog.dismiss(false, false);
        this.callback.invoke(false, true);
    }

    public StartAppRewardCallback(AdLoadingState loadingDialog, Function2 callback, StartAppAd startAppAd) {
        super();
        this.loadingDialog = loadingDialog;
        this.callback = callback;
        this.startAppAd = startAppAd;
    }
}
