/*
 * Renders a loaded Google native ad into the container, using either the compact or the large
 * binding. The previous ad held by the coordinator is destroyed and replaced, so the coordinator
 * holds one native ad at a time. The choice compares two literal strings; as written they differ,
 * so the large branch runs whenever its binding is non-null. Each branch sets the headline
 * directly and shows or hides the optional asset views by whether the ad supplies them. It then
 * registers the asset views with the ad view and makes the binding's root the container's only
 * child. If the chosen binding is null, the ad is still stored but nothing is shown.
 */
package app.ads;

import android.widget.FrameLayout;
import android.widget.TextView;

import app.utils.AdViewUtils;
import app.databinding.LargeNativeAdBinding;
import app.databinding.NativeAdCompactBinding;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.jvm.internal.Intrinsics;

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
    // Scratch holders for optional text, tested for null before the matching view is shown.
    String res = null;
    // The old ad is destroyed before the reference is overwritten, since no other reference to it
    // stays after this.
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
    if (Intrinsics.areEqual("medium", "small")) {
      if (adCompactBinding != null) {
        TextView textView = adCompactBinding.adHeadline;
        Intrinsics.checkNotNullExpressionValue(textView, "adHeadline");
        // The headline is always written, with no null check, unlike the optional assets below.
        builder = nativeAds.getHeadline();
        textView.setText(builder);
        builder = nativeAds.getBody();
        // Each optional asset view is shown only when the ad supplies that asset. The number
        // passed to NativeAdFieldUpdater differs per asset and binding, so keep each number paired
        // with its view.
        AdViewUtils.bindOrHide(adCompactBinding.adBody, builder != null, new NativeAdFieldUpdater(2, adCompactBinding, nativeAds, container));
        AdViewUtils.bindOrHide(adCompactBinding.adCallToAction, nativeAds.getCallToAction() != null, new NativeAdFieldUpdater(3, adCompactBinding, nativeAds, container));
        AdViewUtils.bindOrHide(adCompactBinding.adIcon, nativeAds.getIcon() != null, new NativeAdFieldUpdater(4, adCompactBinding, nativeAds, container));
        AdViewUtils.bindOrHide(adCompactBinding.adAdvertiser, nativeAds.getAdvertiser() != null, new NativeAdFieldUpdater(5, adCompactBinding, nativeAds, container));
        // Handing the ad to the root and registering the asset views lets the ad view attach the
        // ad's behavior to those views.
        adCompactBinding.root.setNativeAd(nativeAds);
        NativeAdView nativeAdView = adCompactBinding.root;
        Intrinsics.checkNotNullExpressionValue(nativeAdView, "root");
        nativeAdView.setCallToActionView(adCompactBinding.adCallToAction);
        NativeAdView nativeAdView2 = adCompactBinding.root;
        Intrinsics.checkNotNullExpressionValue(nativeAdView2, "root");
        nativeAdView2.setIconView(adCompactBinding.adIcon);
        NativeAdView nativeAdView3 = adCompactBinding.root;
        Intrinsics.checkNotNullExpressionValue(nativeAdView3, "root");
        nativeAdView3.setHeadlineView(adCompactBinding.adHeadline);
        NativeAdView nativeAdView4 = adCompactBinding.root;
        Intrinsics.checkNotNullExpressionValue(nativeAdView4, "root");
        nativeAdView4.setBodyView(adCompactBinding.adBody);
        // The container is emptied first, so the compact root is its only child.
        container.removeAllViews();
        container.addView(adCompactBinding.root);
        return;
      }
    } else if (nativeAdBinding != null) {
      MediaView mediaView = nativeAdBinding.adMedia;
      MediaContent mediaContent = nativeAds.getMediaContent();
      // The media content is set on the media view here, and the same view is registered with the
      // root further down.
      mediaView.setMediaContent(mediaContent);
      TextView textView = nativeAdBinding.adHeadline;
      Intrinsics.checkNotNullExpressionValue(textView, "adHeadline");
      textView.setText(nativeAds.getHeadline());
      res = nativeAds.getBody();
      AdViewUtils.bindOrHide(nativeAdBinding.adBody, res != null, new NativeAdFieldUpdater(6, nativeAdBinding, nativeAds, container));
      AdViewUtils.bindOrHide(nativeAdBinding.adCallToAction, nativeAds.getCallToAction() != null, new NativeAdFieldUpdater(7, nativeAdBinding, nativeAds, container));
      AdViewUtils.bindOrHide(nativeAdBinding.adIcon, nativeAds.getIcon() != null, new NativeAdFieldUpdater(8, nativeAdBinding, nativeAds, container));
      res = nativeAds.getPrice();
      AdViewUtils.bindOrHide(nativeAdBinding.adPrice, res != null, new NativeAdFieldUpdater(9, nativeAdBinding, nativeAds, container));
      res = nativeAds.getStore();
      AdViewUtils.bindOrHide(nativeAdBinding.adStore, res != null, new NativeAdFieldUpdater(10, nativeAdBinding, nativeAds, container));
      AdViewUtils.bindOrHide(nativeAdBinding.adStars, nativeAds.getStarRating() != null, new NativeAdFieldUpdater(0, nativeAdBinding, nativeAds, container));
      AdViewUtils.bindOrHide(nativeAdBinding.adAdvertiser, nativeAds.getAdvertiser() != null, new NativeAdFieldUpdater(1, nativeAdBinding, nativeAds, container));
      // Registration mirrors the compact branch, and also includes the media and star-rating
      // views, which only the large layout has.
      NativeAdView nativeAdView = nativeAdBinding.root;
      Intrinsics.checkNotNullExpressionValue(nativeAdView, "root");
      mediaView = nativeAdBinding.adMedia;
      nativeAdView.setMediaView(mediaView);
      nativeAdBinding.root.setNativeAd(nativeAds);
      NativeAdView nativeAdView2 = nativeAdBinding.root;
      Intrinsics.checkNotNullExpressionValue(nativeAdView2, "root");
      nativeAdView2.setCallToActionView(nativeAdBinding.adCallToAction);
      NativeAdView nativeAdView3 = nativeAdBinding.root;
      Intrinsics.checkNotNullExpressionValue(nativeAdView3, "root");
      nativeAdView3.setIconView(nativeAdBinding.adIcon);
      NativeAdView nativeAdView4 = nativeAdBinding.root;
      Intrinsics.checkNotNullExpressionValue(nativeAdView4, "root");
      nativeAdView4.setHeadlineView(nativeAdBinding.adHeadline);
      NativeAdView nativeAdView5 = nativeAdBinding.root;
      Intrinsics.checkNotNullExpressionValue(nativeAdView5, "root");
      nativeAdView5.setStarRatingView(nativeAdBinding.adStars);
      NativeAdView nativeAdView6 = nativeAdBinding.root;
      Intrinsics.checkNotNullExpressionValue(nativeAdView6, "root");
      nativeAdView6.setBodyView(nativeAdBinding.adBody);
      // The container is emptied first, so the large root is its only child.
      container.removeAllViews();
      container.addView(nativeAdBinding.root);
    }
  }
}
