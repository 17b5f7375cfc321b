/*
 * Loads an AppLovin MAX interstitial and shows it as soon as it loads, reporting the end of the
 * flow through a callback. Each loadInterstitial call builds a new MaxInterstitialAd from
 * adModel's interstitial id and the given activity, stores it in interstitialAd, attaches a
 * listener and starts loading. The callback always receives false: on load failure, on display
 * failure, or when the ad is hidden. nativeAdLoader is kept here so that MaxNativeAdCallback can
 * destroy earlier native ads through it.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.quavavo.frogmcpe.model.AdModel;

import app.search.AdLoadingState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InterstitialAdManager {
    /**
     * Must be set before loadInterstitial; when it is null, the ad is created with a null unit id.
     */
    public AdModel adModel;
    public MaxInterstitialAd interstitialAd;
    public MaxNativeAdLoader nativeAdLoader;

    public final void loadInterstitial(final Activity activity, final AdLoadingState loadingAlertDialog, final Function1<? super Boolean, Unit> callback) {
        AdModel model = this.adModel;
        MaxInterstitialAd newAd = new MaxInterstitialAd(model != null ? model.getInterstitial() : null, activity);
        this.interstitialAd = newAd;
        MaxAdListener listener = new MaxAdListener() {
            public void onAdClicked(MaxAd ad) {
            }

            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                loadingAlertDialog.dismiss(false, false);
                callback.invoke(false);
            }

            public void onAdDisplayed(MaxAd ad) {
            }

            public void onAdHidden(MaxAd ad) {
                loadingAlertDialog.dismiss(false, false);
                callback.invoke(false);
            }

            public void onAdLoadFailed(String adUnitId, MaxError error) {
                loadingAlertDialog.dismiss(false, false);
                callback.invoke(false);
            }

            public void onAdLoaded(MaxAd ad) {
                loadingAlertDialog.dismiss(false, false);
                // Shows the ad that this listener loaded, even if a later call replaced the field.
                MaxInterstitialAd loadedAd = newAd;
                loadedAd.showAd();
            }
        };

        newAd.setListener(listener);
        Log.d("applovinMax Inject", "Interstitial Load");
        // Reading the field back gives the instance stored just above, the same one the listener
        // will show.
        MaxInterstitialAd currentAd = this.interstitialAd;
        currentAd.loadAd();
    }

    public InterstitialAdManager(Context context) {
        super();
    }
}
