/*
 * Does the same rendering as the binding-based listener but targets a bare FrameLayout. On load,
 * it renders the native ad with the owner's context and swaps it into the container at full width
 * and the owner's adHeight. Every other event is ignored.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

public final class FacebookNativeContainerListener implements NativeAdListener {
    public final FacebookInterstitialManager owner;
    public final NativeAd nativeAd;
    public final FrameLayout container;

    public void onAdClicked(Ad ad) {
    }

    public void onAdLoaded(Ad ad) {
        View view = NativeAdView.render(this.owner.context, this.nativeAd);
        FrameLayout container = this.container;
        container.removeAllViews();
        // adHeight is read when the ad loads, not when the listener is built, so a change on the
        // owner before loading still affects the size.
        container.addView(view, new ViewGroup.LayoutParams(-1, this.owner.adHeight));
    }

    public void onError(Ad ad, AdError error) {
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onMediaDownloaded(Ad ad) {
    }

    public FacebookNativeContainerListener(FacebookInterstitialManager owner, NativeAd nativeAd, FrameLayout container) {
        super();
        this.owner = owner;
        this.nativeAd = nativeAd;
        this.container = container;
    }
}
