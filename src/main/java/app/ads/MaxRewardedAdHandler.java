/*
 * Drives an AppLovin MAX rewarded ad from load to reward. On load, it dismisses the loading dialog
 * and shows the ad kept in the shared holder. On load failure, it dismisses the dialog and calls
 * back with (false, true); on reward, it calls back with (true, false). Display failure and hiding
 * are ignored, so closing without a reward produces no callback.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import app.search.AdLoadingState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class MaxRewardedAdHandler implements MaxRewardedAdListener {
    public final AdLoadingState loadingDialog;
    public final Ref.ObjectRef adHolder;
    public final Function2 callback;

    public void onAdClicked(MaxAd ad) {
    }

    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    public void onAdDisplayed(MaxAd ad) {
    }

    public void onAdHidden(MaxAd ad) {
    }

    public void onAdLoadFailed(String adUnitId, MaxError error) {
        this.loadingDialog.dismiss(false, false);
        this.callback.invoke(false, true);
    }

    public void onAdLoaded(MaxAd ad) {
        // The holder must already contain the MaxRewardedAd being loaded before this fires, since
        // the next step casts the holder's element and shows it.
        this.loadingDialog.dismiss(false, false);
        ((MaxRewardedAd) this.adHolder.element).showAd();
    }

    public void onRewardedVideoCompleted(MaxAd ad) {
    }

    public void onRewardedVideoStarted(MaxAd ad) {
    }

    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        this.callback.invoke(true, false);
    }

    public MaxRewardedAdHandler(AdLoadingState loadingDialog, Ref.ObjectRef adHolder, Function2 callback) {
        super();
        this.loadingDialog = loadingDialog;
        this.adHolder = adHolder;
        this.callback = callback;
    }
}
