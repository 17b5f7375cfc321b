/*
 * Forwards ironSource rewarded-video events to a loading dialog and a two-argument callback. Each
 * playback event dismisses the dialog, except availability changes. Only the reward and
 * show-failure events reach the callback.
 */
package app.ads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import app.search.AdLoadingState;
import kotlin.jvm.functions.Function2;

/**
 * The callback gets (true, false) when the video rewards and (false, true) when it fails to show,
 * once for each playback.
 */
public final class IronSourceRewardedListener implements RewardedVideoListener {
    public final AdLoadingState loadingDialog;
    public final Function2 callback;

    public void onRewardedVideoAdClicked(Placement placement) {
        this.loadingDialog.dismiss(false, false);
    }

    public void onRewardedVideoAdClosed() {
        this.loadingDialog.dismiss(false, false);
    }

    public void onRewardedVideoAdEnded() {
        this.loadingDialog.dismiss(false, false);
    }

    public void onRewardedVideoAdOpened() {
        this.loadingDialog.dismiss(false, false);
    }

    public void onRewardedVideoAdRewarded(Placement placement) {
        this.loadingDialog.dismiss(false, false);
        // Closing does not call back, so a video closed before a reward event produces no callback
        // at all.
        this.callback.invoke(true, false);
    }

    public void onRewardedVideoAdShowFailed(IronSourceError error) {
        this.loadingDialog.dismiss(false, false);
        // This is the only path in this listener that passes true as the second argument.
        this.callback.invoke(false, true);
    }

    public void onRewardedVideoAdStarted() {
        this.loadingDialog.dismiss(false, false);
    }

    public void onRewardedVideoAvailabilityChanged(boolean available) {
        IronSource.isRewardedVideoAvailable();
    }

    public IronSourceRewardedListener(AdLoadingState loadingDialog, Function2 callback) {
        super();
        this.loadingDialog = loadingDialog;
        this.callback = callback;
    }
}
