/*
 * Handles the full-screen events of a Google interstitial that is already showing. A dismissal
 * resets the shared loading state, reports false, and asks the coordinator to load the next
 * interstitial. A failure to show is passed to the interstitial backup named in the stored ad
 * rule, and most backups receive the caller's callback to report through. Once the ad shows, the
 * coordinator's reference to it is dropped.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import app.search.AdLoadingState;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.quavavo.frogmcpe.model.AdRule;
import com.quavavo.frogmcpe.model.AdType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InterstitialContentCallback extends FullScreenContentCallback {
  public final AdManager coordinator;

  public final AdLoadingState state;

  public final Function1<? super Boolean, Unit> callback;

  public final Activity activity;

  public  InterstitialContentCallback(AdManager adManager, AdLoadingState adLoadingState, Function1<? super Boolean, Unit> function1, Activity activity) {
    coordinator = adManager;
    state = adLoadingState;
    callback = function1;
    this.activity = activity;
  }

  @Override
  public void onAdDismissedFullScreenContent() {
    Log.d("interestial", "Ad was dismissed.");
    state.update(false, false);
    callback.invoke(Boolean.FALSE);
    // State and callback are settled before the next load starts.
    coordinator.loadInterstitial();
  }

  @Override
  public void onAdFailedToShowFullScreenContent(AdError p0) {
    Log.d("interestial", "Ad failed to show.");
    AdRule ret = coordinator.appPreference.getAdRule();

    boolean bl = Intrinsics.areEqual(ret != null ? ret.getInterstitialBackup() : null, AdType.Fan.name());
    if (bl) {
      coordinator.fanAds.loadInterstitialAd(state, callback);
      return;
    }
    boolean bl2 = Intrinsics.areEqual(ret != null ? ret.getInterstitialBackup() : null, AdType.Unity.name());
    if (bl2) {
      coordinator.unityAds.loadInterstitial(activity, state);
      // The Unity loader is given no callback, so true is reported here as soon as its load
      // starts.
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
    // This is reached when there is no rule or the backup names none of the five networks.
    state.update(false, false);
    callback.invoke(Boolean.FALSE);
  }

  @Override
  public void onAdShowedFullScreenContent() {
    Log.d("interestial", "Ad showed fullscreen content.");
    // Cleared once the ad is on screen, so the same ad object is not shown again from the
    // coordinator.
    coordinator.interstitialAd = null;
  }
}
