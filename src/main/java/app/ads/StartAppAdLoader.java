package app.ads;

import android.content.Context;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import app.search.AdLoadingState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Loads a StartApp interstitial and shows it once received. The callback gets false when the ad
 * fails to load, is not shown or is closed; it is never called with true here.
 */
public final class StartAppAdLoader {
    public final Context context;

    public final void loadInterstitial(final AdLoadingState loadingAlertDialog, final Function1<? super Boolean, Unit> callback) {
        final StartAppAd startAppAd = new StartAppAd(this.context);
        final AdDisplayListener displayListener = new AdDisplayListener() {
            public void adHidden(Ad ad) {
                callback.invoke(false);
            }

            public void adDisplayed(Ad ad) {
            }

            public void adClicked(Ad ad) {
            }

            public void adNotDisplayed(Ad ad) {
                callback.invoke(false);
            }
        };
        startAppAd.loadAd(new AdEventListener() {
            public void onReceiveAd(Ad ad) {
                loadingAlertDialog.dismiss(false, false);
                startAppAd.showAd(displayListener);
            }

            public void onFailedToReceiveAd(Ad ad) {
                loadingAlertDialog.dismiss(false, false);
                callback.invoke(false);
            }
        });
    }

    public StartAppAdLoader(Context context) {
        super();
        this.context = context;
    }
}
