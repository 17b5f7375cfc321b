package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Attached by InterstitialLoadCallback. Dismissal resets the shared state and reports false; a
 * failure to show goes to the rule's backup network, as InterstitialContentCallback does.
 */
public final class InterstitialShowCallback extends FullScreenContentCallback {
  public final InterstitialLoadCallback loadCallback;

  public  InterstitialShowCallback(InterstitialLoadCallback interstitialLoadCallback) {
    loadCallback = interstitialLoadCallback;
  }

  @Override
  public void onAdDismissedFullScreenContent() {
    loadCallback.state.update(false, false);
    loadCallback.callback.invoke(Boolean.FALSE);
  }

  @Override
  public void onAdFailedToShowFullScreenContent(AdError p0) {
    new InterstitialContentCallback(loadCallback.coordinator, loadCallback.state, loadCallback.callback, loadCallback.activity).onAdFailedToShowFullScreenContent(p0);
  }

  @Override
  public void onAdShowedFullScreenContent() {}
}
