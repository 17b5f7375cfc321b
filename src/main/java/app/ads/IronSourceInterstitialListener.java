/*
 * Bridges ironSource interstitial events to a loading dialog and a boolean callback. Every event
 * dismisses the dialog, readiness shows the DefaultInterstitial placement, and closing, load
 * failure or show failure invoke the callback with false.
 */
package app.ads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import app.search.AdLoadingState;
import kotlin.jvm.functions.Function1;

public final class IronSourceInterstitialListener implements InterstitialListener {
    public final AdLoadingState loadingDialog;
    /**
     * Kept as a raw Function1, so the Boolean argument is not type-checked at compile time.
     */
    public final Function1 callback;

    public void onInterstitialAdClosed() {
        this.loadingDialog.dismiss(false, false);
        this.callback.invoke(false);
    }

    public void onInterstitialAdLoadFailed(IronSourceError error) {
        this.loadingDialog.dismiss(false, false);
        this.callback.invoke(false);
    }

    public void onInterstitialAdOpened() {
        this.loadingDialog.dismiss(false, false);
    }

    public void onInterstitialAdReady() {
        this.loadingDialog.dismiss(false, false);
        // Showing from the ready event makes the ad appear as soon as loading finishes; the
        // callback then waits for the close or a failure event.
        IronSource.showInterstitial("DefaultInterstitial");
    }

    public void onInterstitialAdShowFailed(IronSourceError error) {
        this.loadingDialog.dismiss(false, false);
        this.callback.invoke(false);
    }

    public void onInterstitialAdShowSucceeded() {
        this.loadingDialog.dismiss(false, false);
    }

    public void onInterstitialAdClicked() {
        this.loadingDialog.dismiss(false, false);
    }

    public IronSourceInterstitialListener(AdLoadingState loadingDialog, Function1 callback) {
        super();
        this.loadingDialog = loadingDialog;
        this.callback = callback;
    }
}
