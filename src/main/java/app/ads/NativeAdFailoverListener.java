/*
 * Listens to a Google Mobile Ads native ad load and, if it fails, may load a Facebook native ad
 * into the same NativeAdBinding instead. The fallback runs only when the stored ad rule's native
 * backup equals the name of AdType.Fan. It reuses the manager's fanAds for context, ad model and
 * adHeight. Other events just call through to the base class, and a successful load also writes a
 * debug log.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.quavavo.frogmcpe.model.AdModel;
import com.quavavo.frogmcpe.model.AdRule;
import com.quavavo.frogmcpe.model.AdType;

import app.databinding.NativeAdBinding;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdFailoverListener extends AdListener {
    public final AdManager manager;
    public final NativeAdBinding binding;

    public void onAdClicked() {
        super.onAdClicked();
    }

    public void onAdClosed() {
        super.onAdClosed();
    }

    public void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        AdRule rule = this.manager.appPreference.getAdRule();
        // With no stored rule this is null, which never equals the enum name, so no fallback
        // happens.
        String nativeBackup = rule != null ? rule.getNativeBackup() : null;
        // Fall back to a Facebook native ad when the rule names it as backup
        if (Intrinsics.areEqual(nativeBackup, AdType.Fan.name())) {
            FacebookInterstitialManager fanAds = this.manager.fanAds;
            NativeAdBinding adBinding = this.binding;
            AdModel adModel = fanAds.adModel;
            // When fanAds has no ad model, the Facebook native ad is created with a null placement
            // id.
            NativeAd nativeAd = new NativeAd(fanAds.context, adModel != null ? adModel.getNativeAd() : null);
            FacebookNativeBindingListener listener = new FacebookNativeBindingListener(fanAds, nativeAd, adBinding);
            // Media caching set to ALL asks the SDK to fetch the ad's media before reporting the
            // load.
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL).build());
        }
    }

    public void onAdImpression() {
        super.onAdImpression();
    }

    public void onAdLoaded() {
        super.onAdLoaded();
        Log.d("ADS_MANAGER", "Native Ad loaded");
    }

    public void onAdOpened() {
        super.onAdOpened();
    }

    public NativeAdFailoverListener(AdManager manager, NativeAdBinding binding) {
        super();
        this.manager = manager;
        this.binding = binding;
    }
}
