package app.ads;

import android.widget.FrameLayout;
import android.widget.TextView;

import app.remote.AdViewUtils;
import app.ui.LargeNativeAdBinding;
import app.ui.NativeAdCompactBinding;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import unnamed.NativeAdAssetBinder;

/**
 * Renders a loaded AdMob native ad into the container with either the compact or the large
 * binding, and keeps it on the AdManager as the current ad.
 */
public final class NativeAdLoadedListener implements com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener {
  public final AdManager coordinator;

  public final FrameLayout container;

  public final LargeNativeAdBinding largeBinding;

  public final NativeAdCompactBinding smallBinding;

  public  NativeAdLoadedListener(AdManager adManager, FrameLayout frameLayout, LargeNativeAdBinding largeNativeAdBinding, NativeAdCompactBinding nativeAdCompactBinding) {
    coordinator = adManager;
    container = frameLayout;
    largeBinding = largeNativeAdBinding;
    smallBinding = nativeAdCompactBinding;
  }

  @Override
  public final void onNativeAdLoaded(NativeAd nativeAds) {
    String res = null;
    // The previous ad is destroyed before the new one replaces it, so the coordinator holds only
    // one live native ad.
    if (coordinator.nativeAd != null) {
      NativeAd nativeAd = coordinator.nativeAd;
      if (nativeAd != null) {
        nativeAd.destroy();
      }
    }
    coordinator.nativeAd = nativeAds;
    String builder = null;
    FrameLayout container = this.container;
    LargeNativeAdBinding nativeAdBinding = this.largeBinding;
    NativeAdCompactBinding adCompactBinding = this.smallBinding;
    // The compact layout is used only when the configured size is "small"
    if (j.t.b.k_2.a("medium", "small")) {
      // With a null compact binding nothing is drawn and the container keeps its old views, though
      // the new ad is already stored on the coordinator.
      if (adCompactBinding != null) {
        TextView textView = adCompactBinding.adHeadline;
        j.t.b.k_2.b(textView, "adHeadline");
        builder = nativeAds.getHeadline();
        textView.setText(builder);
        builder = nativeAds.getBody();
        // Each optional asset view is shown only when the ad supplies that asset. The number
        // passed to NativeAdAssetBinder differs per asset and binding, so keep each number paired
        // with its view.
        AdViewUtils.showIf(adCompactBinding.adBody, builder != null, new NativeAdAssetBinder(2, adCompactBinding, nativeAds, container));
        AdViewUtils.showIf(adCompactBinding.adCallToAction, nativeAds.getCallToAction() != null, new NativeAdAssetBinder(3, adCompactBinding, nativeAds, container));
        AdViewUtils.showIf(adCompactBinding.adIcon, nativeAds.getIcon() != null, new NativeAdAssetBinder(4, adCompactBinding, nativeAds, container));
        AdViewUtils.showIf(adCompactBinding.adAdvertiser, nativeAds.getAdvertiser() != null, new NativeAdAssetBinder(5, adCompactBinding, nativeAds, container));
        adCompactBinding.root.setNativeAd(nativeAds);
        NativeAdView nativeAdView = adCompactBinding.root;
        j.t.b.k_2.b(nativeAdView, "root");
        nativeAdView.setCallToActionView(adCompactBinding.adCallToAction);
        NativeAdView nativeAdView2 = adCompactBinding.root;
        j.t.b.k_2.b(nativeAdView2, "root");
        nativeAdView2.setIconView(adCompactBinding.adIcon);
        NativeAdView nativeAdView3 = adCompactBinding.root;
        j.t.b.k_2.b(nativeAdView3, "root");
        nativeAdView3.setHeadlineView(adCompactBinding.adHeadline);
        NativeAdView nativeAdView4 = adCompactBinding.root;
        j.t.b.k_2.b(nativeAdView4, "root");
        nativeAdView4.setBodyView(adCompactBinding.adBody);
        // On a reload the same root may already be a child of this container. Removing all views
        // first lets it be added again without an IllegalStateException, and leaves only this ad
        // shown.
        container.removeAllViews();
        container.addView(adCompactBinding.root);
        return;
      }
    } else if (nativeAdBinding != null) {
      MediaView mediaView = nativeAdBinding.adMedia;
      MediaContent mediaContent = nativeAds.getMediaContent();
      mediaView.setMediaContent(mediaContent);
      TextView textView = nativeAdBinding.adHeadline;
      j.t.b.k_2.b(textView, "adHeadline");
      textView.setText(nativeAds.getHeadline());
      res = nativeAds.getBody();
      AdViewUtils.showIf(nativeAdBinding.adBody, res != null, new NativeAdAssetBinder(6, nativeAdBinding, nativeAds, container));
      AdViewUtils.showIf(nativeAdBinding.adCallToAction, nativeAds.getCallToAction() != null, new NativeAdAssetBinder(7, nativeAdBinding, nativeAds, container));
      AdViewUtils.showIf(nativeAdBinding.adIcon, nativeAds.getIcon() != null, new NativeAdAssetBinder(8, nativeAdBinding, nativeAds, container));
      res = nativeAds.getPrice();
      AdViewUtils.showIf(nativeAdBinding.adPrice, res != null, new NativeAdAssetBinder(9, nativeAdBinding, nativeAds, container));
      res = nativeAds.getStore();
      AdViewUtils.showIf(nativeAdBinding.adStore, res != null, new NativeAdAssetBinder(10, nativeAdBinding, nativeAds, container));
      AdViewUtils.showIf(nativeAdBinding.adStars, nativeAds.getStarRating() != null, new NativeAdAssetBinder(0, nativeAdBinding, nativeAds, container));
      AdViewUtils.showIf(nativeAdBinding.adAdvertiser, nativeAds.getAdvertiser() != null, new NativeAdAssetBinder(1, nativeAdBinding, nativeAds, container));
      NativeAdView nativeAdView = nativeAdBinding.root;
      j.t.b.k_2.b(nativeAdView, "root");
      // Here the media view is registered before setNativeAd, while the compact branch sets the ad
      // before registering its asset views.
      mediaView = nativeAdBinding.adMedia;
      nativeAdView.setMediaView(mediaView);
      nativeAdBinding.root.setNativeAd(nativeAds);
      NativeAdView nativeAdView2 = nativeAdBinding.root;
      j.t.b.k_2.b(nativeAdView2, "root");
      nativeAdView2.setCallToActionView(nativeAdBinding.adCallToAction);
      NativeAdView nativeAdView3 = nativeAdBinding.root;
      j.t.b.k_2.b(nativeAdView3, "root");
      nativeAdView3.setIconView(nativeAdBinding.adIcon);
      NativeAdView nativeAdView4 = nativeAdBinding.root;
      j.t.b.k_2.b(nativeAdView4, "root");
      nativeAdView4.setHeadlineView(nativeAdBinding.adHeadline);
      NativeAdView nativeAdView5 = nativeAdBinding.root;
      j.t.b.k_2.b(nativeAdView5, "root");
      nativeAdView5.setStarRatingView(nativeAdBinding.adStars);
      NativeAdView nativeAdView6 = nativeAdBinding.root;
      j.t.b.k_2.b(nativeAdView6, "root");
      nativeAdView6.setBodyView(nativeAdBinding.adBody);
      // Clearing first lets the same root be re-added on a later load and keeps a single ad view
      // in the container.
      container.removeAllViews();
      container.addView(nativeAdBinding.root);
    }
  }
}
