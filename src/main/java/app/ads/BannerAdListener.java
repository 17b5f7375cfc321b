/*
 * Places the primary Google banner into the container when it loads, and on a load failure
 * switches to the banner backup named in the stored ad rule. The backups are checked in the order
 * Fan, Unity, ApplovinMax, IronSource, StartApp, and the first name that matches builds that
 * network's banner and returns. Each matching branch empties the container before adding its own
 * view, so the container ends with a single banner. With no rule, or a backup name that matches
 * none of them, nothing is added. The listener keeps the Google view, the coordinator, the
 * container and the activity for those branches.
 */
package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.startapp.sdk.ads.banner.bannerstandard.BannerStandard;
import com.quavavo.frogmcpe.model.AdModel;
import com.quavavo.frogmcpe.model.AdRule;
import com.quavavo.frogmcpe.model.AdType;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAdListener extends AdListener {
  public final AdView adView;

  public final AdManager coordinator;

  public final FrameLayout container;

  public final Activity activity;

  public  BannerAdListener(AdView adView, AdManager adManager, FrameLayout frameLayout, Activity activity) {
    this.adView = adView;
    coordinator = adManager;
    container = frameLayout;
    this.activity = activity;
  }

  @Override
  public void onAdFailedToLoad(LoadAdError p0) {
    // The rule is read again on every failure, so a change to the stored rule takes effect on the
    // next failed load.
    super.onAdFailedToLoad(p0);
    AdRule ret = coordinator.appPreference.getAdRule();

    boolean bl = Intrinsics.areEqual(ret != null ? ret.getBannerBackup() : null, AdType.Fan.name());
    if (bl) {
      FacebookInterstitialManager facebookInterstitialManager = coordinator.fanAds;

      FrameLayout adContainer = container;
      Objects.requireNonNull(facebookInterstitialManager);
      Intrinsics.checkNotNullParameter(adContainer, "adContainer");

      AdModel adModel = facebookInterstitialManager.adModel;
      String placementId = adModel != null ? adModel.getBanner() : null;
      // A fixed 50 dp banner, using the banner placement from the fan manager's ad model, or null
      // when there is no model.
      com.facebook.ads.AdView adView2 = new com.facebook.ads.AdView(facebookInterstitialManager.context, placementId, AdSize.BANNER_HEIGHT_50);

      // Clearing first leaves the backup banner as the container's only child.
      adContainer.removeAllViews();
      adContainer.addView(adView2, AdManager.fullWidthParams);
      adView2.loadAd();
      return;
    }
    boolean bl2 = Intrinsics.areEqual(ret != null ? ret.getBannerBackup() : null, AdType.Unity.name());
    if (bl2) {
      UnityAdLoader unityAdLoader = coordinator.unityAds;

      Activity activity1 = activity;

      FrameLayout adContainer = container;
      Objects.requireNonNull(unityAdLoader);
      Intrinsics.checkNotNullParameter(activity1, "activity");
      Intrinsics.checkNotNullParameter(adContainer, "adContainer");

      AdModel adModel2 = unityAdLoader.adModel;
      String placementId = adModel2 != null ? adModel2.getBanner() : null;
      // The banner size comes from the Unity loader's own context, while the view itself is built
      // on the activity.
      BannerView adView = new BannerView(activity1, placementId, UnityBannerSize.getDynamicSize(unityAdLoader.context));

      adContainer.removeAllViews();
      adContainer.addView(adView, AdManager.fullWidthParams);
      adView.load();
      return;
    }
    boolean bl3 = Intrinsics.areEqual(ret != null ? ret.getBannerBackup() : null, AdType.ApplovinMax.name());
    if (bl3) {
      InterstitialAdManager interstitialAdManager = coordinator.applovinMaxAds;

      Activity ctx = activity;

      FrameLayout adContainer = container;
      Objects.requireNonNull(interstitialAdManager);
      Intrinsics.checkNotNullParameter(ctx, "activity");
      Intrinsics.checkNotNullParameter(adContainer, "adContainer");

      AdModel adModel2 = interstitialAdManager.adModel;
      String adUnitId = adModel2 != null ? adModel2.getBanner() : null;
      MaxAdView adView = new MaxAdView(adUnitId, ctx);

      MaxAdFormat maxAdFormat = MaxAdFormat.BANNER;
      // The adaptive height is in dp and is converted to pixels for the layout params; for
      // example, 50 dp on a screen with density 2.0 becomes 100 px. Width -1 is MATCH_PARENT.
      AppLovinSdkUtils.Size size = maxAdFormat.getAdaptiveSize(ctx);
      Intrinsics.checkNotNullExpressionValue(size, "MaxAdFormat.BANNER.getAdaptiveSize(activity)");
      int dpToPx = AppLovinSdkUtils.dpToPx(ctx, size.getHeight());
      adView.setLayoutParams(new FrameLayout.LayoutParams(-1, dpToPx));
      // The adaptive flag matches the adaptive height set above.
      adView.setExtraParameter("adaptive_banner", "true");

      adContainer.removeAllViews();
      // No params are passed here because the view already carries the ones set above.
      adContainer.addView(adView);

      adView.loadAd();
      return;
    }
    boolean bl4 = Intrinsics.areEqual(ret != null ? ret.getBannerBackup() : null, AdType.IronSource.name());
    if (bl4) {
      IronSourceInterstitialManager ironSourceAdLoader = coordinator.ironSourceAds;

      Activity activity1 = activity;

      FrameLayout adContainer = container;
      Objects.requireNonNull(ironSourceAdLoader);
      Intrinsics.checkNotNullParameter(activity1, "activity");
      Intrinsics.checkNotNullParameter(adContainer, "adContainer");

      IronSourceBannerLayout bannerLayout = IronSource.createBanner(activity1, ISBannerSize.BANNER);
      Intrinsics.checkNotNullExpressionValue(bannerLayout, "IronSource.createBanner(activity, ISBannerSize.BANNER)");
      AdModel adModel3 = ironSourceAdLoader.adModel;
      // The init call gets the banner value from the ad model, or null, and is limited to the
      // banner unit; it runs before the load call below.
      IronSource.init(activity1, adModel3 != null ? adModel3.getBanner() : null, IronSource.AD_UNIT.BANNER);

      adContainer.removeAllViews();
      adContainer.addView(bannerLayout);
      IronSource.loadBanner(bannerLayout);
      return;
    }
    boolean bl5 = Intrinsics.areEqual(ret != null ? ret.getBannerBackup() : null, AdType.StartApp.name());
    if (bl5) {
      StartAppAdLoader startAppAdLoader = coordinator.startAppAds;

      Activity activity1 = activity;

      FrameLayout adContainer = container;
      Objects.requireNonNull(startAppAdLoader);
      Intrinsics.checkNotNullParameter(activity1, "activity");
      Intrinsics.checkNotNullParameter(adContainer, "adContainer");

      Activity ctx = activity1;
      // The StartApp banner is built from the activity alone; no id from the ad model is used.
      BannerStandard adView = new BannerStandard(ctx);

      adContainer.removeAllViews();
      adContainer.addView(adView, AdManager.fullWidthParams);
      adView.showBanner();
    }
  }

  @Override
  public void onAdLoaded() {
    super.onAdLoaded();
    // On success the container is emptied and the primary Google view is added at full width.
    container.removeAllViews();
    FrameLayout layout = container;
    layout.addView(adView, AdManager.fullWidthParams);
  }
}
