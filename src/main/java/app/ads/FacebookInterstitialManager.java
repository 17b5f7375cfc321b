/*
 * Loads one Facebook interstitial per request, shows it as soon as it loads, and reports the end
 * of the flow through a callback. The InterstitialAd is built lazily from adModel's interstitial
 * id, so adModel must be assigned before the first getInterstitialAd call. Later changes to
 * adModel do not reach the ad once it is built. Each loadInterstitialAd call attaches a fresh
 * listener that dismisses the loading dialog on load, error or dismissal.
 */
package app.ads;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.quavavo.frogmcpe.model.AdModel;

import app.search.AdLoadingState;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;

public final class FacebookInterstitialManager {
    public final Lazy interstitialAdLazy;
    public AdModel adModel;
    /**
     * Layout height, in pixels, that the native ad listeners give each rendered view; the width
     * they use is always -1, which is MATCH_PARENT.
     */
    public int adHeight = 1000;
    public final Context context;

    public final InterstitialAd getInterstitialAd() {
        return (InterstitialAd) this.interstitialAdLazy.getValue();
    }

    public final void loadInterstitialAd(final AdLoadingState loadingAlertDialog, final Function1<? super Boolean, Unit> callback) {
        InterstitialAdListener listener = new InterstitialAdListener() {
            public void onLoggingImpression(Ad ad) {
            }

            public void onInterstitialDisplayed(Ad ad) {
            }

            public void onAdClicked(Ad ad) {
            }

            public void onAdLoaded(Ad ad) {
                loadingAlertDialog.dismiss(false, false);
                // The ad is shown straight from the load event, so the callback fires only on
                // error or dismissal, and always with false.
                FacebookInterstitialManager.this.getInterstitialAd().show();
            }

            public void onError(Ad ad, AdError error) {
                loadingAlertDialog.dismiss(false, false);
                callback.invoke(false);
            }

            public void onInterstitialDismissed(Ad ad) {
                loadingAlertDialog.dismiss(false, false);
                callback.invoke(false);
            }
        };
        // The lazy value is the same object on every call, so a second request loads that same
        // InterstitialAd again with a newly built config and listener.
        this.getInterstitialAd().loadAd(this.getInterstitialAd().buildLoadAdConfig().withAdListener(listener).build());
    }

    public FacebookInterstitialManager(Context context) {
        super();
        this.context = context;
        // Creates the interstitial on first use, once the ad model may be set
        final class InterstitialAdFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                AdModel model = FacebookInterstitialManager.this.adModel;
                return new InterstitialAd(FacebookInterstitialManager.this.context, model != null ? model.getInterstitial() : null);
            }

            InterstitialAdFactory() {
                super(0);
            }
        }

        this.interstitialAdLazy = LazyKt.lazy(new InterstitialAdFactory());
    }
}
