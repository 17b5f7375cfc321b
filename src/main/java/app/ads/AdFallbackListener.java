/*
 * When the primary native ad fails to load, loads a native ad from the backup network named in the
 * stored ad rule and renders it into the same container. The rule is read from the coordinator's
 * preferences on each failure. A Fan backup builds a Facebook native ad on the coordinator's fan
 * manager. An ApplovinMax backup builds a MAX native loader on the coordinator's AppLovin manager.
 * A null rule or any other backup name leaves the container as it is. Every other lifecycle
 * callback only defers to the base class.
 */
package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.quavavo.frogmcpe.model.AdModel;
import com.quavavo.frogmcpe.model.AdRule;
import com.quavavo.frogmcpe.model.AdType;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AdFallbackListener extends AdListener {
  public final AdManager coordinator;

  public final FrameLayout container;

  public final Activity activity;

  public  AdFallbackListener(AdManager adManager, FrameLayout frameLayout, Activity activity) {
    coordinator = adManager;
    container = frameLayout;
    this.activity = activity;
  }

  @Override
  public void onAdClicked() {
    super.onAdClicked();
  }

  @Override
  public void onAdClosed() {
    super.onAdClosed();
  }

  @Override
  public void onAdFailedToLoad(LoadAdError p0) {
    Intrinsics.checkNotNullParameter(p0, "p0");
    AdRule ret = coordinator.appPreference.getAdRule();

    // The backup is compared with the enum constant's name string; with no rule the left side is
    // null, so the check is false and control moves on to the next network.
    boolean bl = Intrinsics.areEqual(ret != null ? ret.getNativeBackup() : null, AdType.Fan.name());
    if (bl) {
      FacebookInterstitialManager this_$iv = coordinator.fanAds;
      FrameLayout container = this.container;
      Objects.requireNonNull(this_$iv);
      Intrinsics.checkNotNullParameter(container, "adLayout");
      AdModel adModel = this_$iv.adModel;

      // A null ad model gives a null placement id, which is passed to the SDK unchanged.
      String placementId = adModel != null ? adModel.getNativeAd() : null;
      NativeAd nativeAd = new NativeAd(this_$iv.context, placementId);

      // The listener gets both the ad and the container so that it can render the ad once it
      // loads; ALL asks the SDK to cache every media asset before that callback.
      nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new FacebookNativeContainerListener(this_$iv, nativeAd, container)).withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL).build());
      return;
    }
    boolean z = Intrinsics.areEqual(ret != null ? ret.getNativeBackup() : null, AdType.ApplovinMax.name());
    if (z) {
      InterstitialAdManager interstitialAdManager = coordinator.applovinMaxAds;

      Activity activity1 = activity;
      FrameLayout layout = container;
      Objects.requireNonNull(interstitialAdManager);
      Intrinsics.checkNotNullParameter(activity1, "activity");
      Intrinsics.checkNotNullParameter(layout, "adBinding");
      // A mutable holder that starts empty and is shared with the MAX callback built below.
      Ref.ObjectRef adRef = new Ref.ObjectRef<>();
      adRef.element = null;

      AdModel adModel2 = interstitialAdManager.adModel;
      String adUnitId = adModel2 != null ? adModel2.getNativeAd() : null;
      // The loader is kept on the manager's field and replaces any loader stored there before.
      interstitialAdManager.nativeAdLoader = new MaxNativeAdLoader(adUnitId, activity1);
      interstitialAdManager.nativeAdLoader.setNativeAdListener(new MaxNativeAdCallback(interstitialAdManager, adRef, layout));
      MaxNativeAdLoader nativeAdLoader2 = interstitialAdManager.nativeAdLoader;
      // The field was assigned just above, so the load runs; the throw path is reached only if it
      // reads back null.
      if (nativeAdLoader2 != null) {
        nativeAdLoader2.loadAd();
        return;
      }
      Intrinsics.throwUninitializedPropertyAccessException("nativeAdLoader");
      throw null;
    }
  }

  @Override
  public void onAdImpression() {
    super.onAdImpression();
  }

  @Override
  public void onAdLoaded() {
    super.onAdLoaded();
  }

  @Override
  public void onAdOpened() {
    super.onAdOpened();
  }
}
