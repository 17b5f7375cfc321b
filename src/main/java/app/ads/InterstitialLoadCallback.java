/*
 * Load callback for a Google interstitial that shows the ad as soon as it loads. On success it
 * resets the shared loading state, attaches an InterstitialShowCallback that reuses this object's
 * fields, and shows the ad on the stored activity. On failure it tries the interstitial backups in
 * the same order as the show-failure path. When no backup matches, only false is reported and the
 * loading state is left as it was.
 */
package app.ads;

import android.app.Activity;

import app.search.AdLoadingState;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.quavavo.frogmcpe.model.AdRule;
import com.quavavo.frogmcpe.model.AdType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
  public final AdManager coordinator;

  public final AdLoadingState state;

  public final Function1<? super Boolean, Unit> callback;

  public final Activity activity;

  public  InterstitialLoadCallback(AdManager adManager, AdLoadingState adLoadingState, Function1<? super Boolean, Unit> function1, Activity activity) {
    coordinator = adManager;
    state = adLoadingState;
    callback = function1;
    this.activity = activity;
  }

  @Override
  public void onAdFailedToLoad(LoadAdError adError) {
    Intrinsics.checkNotNullParameter(adError, "adError");
    AdRule ret = coordinator.appPreference.getAdRule();

    boolean bl = Intrinsics.areEqual(ret != null ? ret.getInterstitialBackup() : null, AdType.Fan.name());
    if (bl) {
      coordinator.fanAds.loadInterstitialAd(state, callback);
      return;
    }
    boolean bl2 = Intrinsics.areEqual(ret != null ? ret.getInterstitialBackup() : null, AdType.Unity.name());
    if (bl2) {
      coordinator.unityAds.loadInterstitial(activity, state);
      callback.invoke(Boolean.TRUE);
      return;
    }
    boolean bl3 = Intrinsics.areEqual(ret != null ? ret.getInterstitialBackup() : null, AdType.ApplovinMax.name());
    if (bl3) {
      coordinator.applovinMaxAds.loadInterstitial(activity, state, callback);
      return;
    }
    boolean bl4 = Intrinsics.areEqual(ret != null ? ret.getInterstitialBackup() : null, AdType.IronSource.name());
    if (bl4) {
      coordinator.ironSourceAds.loadInterstitial(activity, state, callback);
      return;
    }
    boolean bl5 = Intrinsics.areEqual(ret != null ? ret.getInterstitialBackup() : null, AdType.StartApp.name());
    if (bl5) {
      coordinator.startAppAds.loadInterstitial(state, callback);
      return;
    }
    // The state is not reset on this path, unlike the show-failure path, so any loading flag set
    // by the caller stays as it was.
    callback.invoke(Boolean.FALSE);
  }

  @Override
  public void onAdLoaded(InterstitialAd interstitialAd) {
    InterstitialAd interstitialAd2 = interstitialAd;
    Intrinsics.checkNotNullParameter(interstitialAd2, "interstitialAd");
    state.update(false, false);
    // The full-screen callback is attached before show, so that dismissal and show-failure events
    // reach it.
    interstitialAd2.setFullScreenContentCallback(new InterstitialShowCallback(this));
    interstitialAd2.show(activity);
  }
}
