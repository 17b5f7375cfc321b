/*
 * Reacts to the full-screen lifecycle of an app-open ad by keeping the static
 * AppOpenAds.isShowingAd flag in step. Once the ad is dismissed, it clears the spent ad on the
 * owning AppOpenAds and fetches a replacement.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.quavavo.frogmcpe.adssuwarti.AppOpenAds;

public final class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenAds appOpenAds;

    public void onAdDismissedFullScreenContent() {
        AppOpenAds ads = this.appOpenAds;
        ads.appOpenAd = null;
        AppOpenAds.isShowingAd = false;
        ads.fetchAd();
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
        AppOpenAds.isShowingAd = true;
    }

    public AppOpenAdCallback(AppOpenAds ads) {
        super();
        this.appOpenAds = ads;
    }
}
