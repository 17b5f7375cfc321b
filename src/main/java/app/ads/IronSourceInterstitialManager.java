/*
 * Starts an ironSource interstitial flow. It initialises the SDK for the interstitial unit with
 * the key taken from adModel and registers a fresh listener that holds the dialog and callback. It
 * then requests a load, and the listener shows the ad once it is ready.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.quavavo.frogmcpe.model.AdModel;

import app.search.AdLoadingState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IronSourceInterstitialManager {
    public AdModel adModel;

    public final void loadInterstitial(Activity activity, AdLoadingState loadingAlertDialog, Function1<? super Boolean, Unit> callback) {
        String appKey;
        if (this.adModel != null) {
            AdModel model = this.adModel;
            appKey = model.getInterstitial();
        } else {
            appKey = null;
        }

        IronSource.AD_UNIT adUnit = IronSource.AD_UNIT.INTERSTITIAL;
        // Init runs on every call, before the listener is set; when adModel is null, the key
        // passed is null.
        IronSource.init(activity, appKey, adUnit);
        IronSourceInterstitialListener listener = new IronSourceInterstitialListener(loadingAlertDialog, callback);
        IronSource.setInterstitialListener(listener);
        IronSource.loadInterstitial();
    }

    public IronSourceInterstitialManager(Context context) {
        super();
    }
}
