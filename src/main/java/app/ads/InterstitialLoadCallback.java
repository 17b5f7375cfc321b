package app.ads;

import android.app.Activity;

import app.search.AdLoadingState;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.quavavo.frogmcpe.model.AdRule;
import com.quavavo.frogmcpe.model.AdType;

/**
 * Shows the interstitial on the stored activity as soon as it loads. On load failure it tries the
 * backup network named in the ad rule.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
  public final AdManager coordinator;

  public final AdLoadingState state;

  public final j.t.a.l_2 callback;

  public final Activity activity;

  public  InterstitialLoadCallback(AdManager adManager, AdLoadingState adLoadingState, j.t.a.l_2 function1, Activity activity) {
    coordinator = adManager;
    state = adLoadingState;
    callback = function1;
    this.activity = activity;
  }

  @Override
  public void onAdFailedToLoad(LoadAdError adError) {
    j.t.b.k_2.f(adError, "adError");
    AdRule ret = coordinator.appPreference.getAdRule();

    // This fallback chain matches InterstitialContentCallback's; change both together.
    boolean bl = j.t.b.k_2.a(ret != null ? ret.getInterstitialBackup() : null, AdType.Fan.name());
    if (bl) {
      coordinator.fanAds.loadInterstitialAd(state, callback);
      return;
    }
    boolean bl2 = j.t.b.k_2.a(ret != null ? ret.getInterstitialBackup() : null, AdType.Unity.name());
    if (bl2) {
      coordinator.unityAds.loadInterstitial(activity, state);
      // Unity's loader takes no callback, so true is reported straight away.
      callback.g(Boolean.TRUE);
      return;
    }
    boolean bl3 = j.t.b.k_2.a(ret != null ? ret.getInterstitialBackup() : null, AdType.ApplovinMax.name());
    if (bl3) {
      coordinator.applovinMaxAds.loadInterstitial(activity, state, callback);
      return;
    }
    boolean bl4 = j.t.b.k_2.a(ret != null ? ret.getInterstitialBackup() : null, AdType.IronSource.name());
    if (bl4) {
      coordinator.ironSourceAds.loadInterstitial(activity, state, callback);
      return;
    }
    boolean bl5 = j.t.b.k_2.a(ret != null ? ret.getInterstitialBackup() : null, AdType.StartApp.name());
    if (bl5) {
      coordinator.startAppAds.loadInterstitial(state, callback);
      return;
    }
    // With no rule or an unknown backup, the callback receives false.
    callback.g(Boolean.FALSE);
  }

  @Override
  public void onAdLoaded(InterstitialAd interstitialAd) {
    InterstitialAd interstitialAd2 = interstitialAd;
    j.t.b.k_2.f(interstitialAd2, "interstitialAd");
    // The state is reset before showing. The callback fires later, on dismissal, through
    // InterstitialShowCallback.
    state.update(false, false);
    interstitialAd2.setFullScreenContentCallback(new InterstitialShowCallback(this));
    interstitialAd2.show(activity);
  }
}
