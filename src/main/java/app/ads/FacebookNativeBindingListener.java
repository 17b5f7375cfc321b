/*
 * Renders a loaded Facebook native ad into the adContainer of a NativeAdBinding, using the owning
 * manager's context and adHeight. Errors, clicks, impressions and media downloads are ignored, so
 * a failed load leaves the container as it was.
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

import app.databinding.NativeAdBinding;

public final class FacebookNativeBindingListener implements NativeAdListener {
    public final FacebookInterstitialManager owner;
    public final NativeAd nativeAd;
    public final NativeAdBinding binding;

    public void onAdClicked(Ad ad) {
    }

    public void onAdLoaded(Ad ad) {
        View view = NativeAdView.render(this.owner.context, this.nativeAd);
        FrameLayout container = this.binding.adContainer;
        // Clearing first keeps a single ad view in the container even if it already held an
        // earlier ad or this listener fires again.
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(-1, this.owner.adHeight));
    }

    public void onError(Ad ad, AdError error) {
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onMediaDownloaded(Ad ad) {
    }

    public FacebookNativeBindingListener(FacebookInterstitialManager owner, NativeAd nativeAd, NativeAdBinding binding) {
        super();
        this.owner = owner;
        this.nativeAd = nativeAd;
        this.binding = binding;
    }
}
