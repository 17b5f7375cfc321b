/*
 * Places AppLovin MAX native ad views into a FrameLayout and keeps at most one loaded ad alive
 * through a holder shared with the caller. On each load, it destroys the ad held before, stores
 * the new one, and replaces the container's children with the new view. Failures and clicks are
 * ignored.
 */
package app.ads;

import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import kotlin.jvm.internal.Ref;

public final class MaxNativeAdCallback extends MaxNativeAdListener {
    public final Ref.ObjectRef adHolder;
    public final FrameLayout container;
    public final InterstitialAdManager parent;

    public void onNativeAdClicked(MaxAd ad) {
    }

    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
    }

    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        // Destroy the previously loaded ad before keeping the new one
        Object previousAd = this.adHolder.element;
        if ((MaxAd) previousAd != null) {
            // Uses the parent's current nativeAdLoader, which must be non-null whenever the holder
            // already has an ad.
            MaxNativeAdLoader loader = this.parent.nativeAdLoader;
            loader.destroy((MaxAd) previousAd);
        }

        this.adHolder.element = ad;
        FrameLayout container = this.container;
        container.removeAllViews();
        container.addView(nativeAdView);
    }

    public MaxNativeAdCallback(InterstitialAdManager parent, Ref.ObjectRef adHolder, FrameLayout container) {
        super();
        this.parent = parent;
        this.adHolder = adHolder;
        this.container = container;
    }
}
