// Stand-in for the ironSource SDK: no ad server, loads and shows report no ad.
package com.ironsource.mediationsdk;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import java.util.function.BiConsumer;
public class IronSource {
    public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL, OFFERWALL, BANNER }
    private static RewardedVideoListener rewarded;
    private static InterstitialListener interstitial;
    private static <T> void noAd(T l, BiConsumer<T, IronSourceError> c) {
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> c.accept(l, new IronSourceError(509, "No ads to show")));
    }
    public static void init(Activity a, String appKey, AD_UNIT... units) {}
    public static void onPause(Activity a) {}
    public static void onResume(Activity a) {}
    public static void setRewardedVideoListener(RewardedVideoListener l) { rewarded = l; }
    public static void showRewardedVideo(String placement) { noAd(rewarded, RewardedVideoListener::onRewardedVideoAdShowFailed); }
    /**
     * Always false; the SDK reports whether a rewarded video is ready to show.
     */
    public static boolean isRewardedVideoAvailable() { return false; }
    public static void setInterstitialListener(InterstitialListener l) { interstitial = l; }
    public static void loadInterstitial() { noAd(interstitial, InterstitialListener::onInterstitialAdLoadFailed); }
    public static void showInterstitial(String placement) { noAd(interstitial, InterstitialListener::onInterstitialAdShowFailed); }
    public static IronSourceBannerLayout createBanner(Activity a, ISBannerSize size) { return new IronSourceBannerLayout(a); }
    /**
     * Loads nothing and calls no listener, where the SDK fills the banner layout.
     */
    public static void loadBanner(IronSourceBannerLayout banner) {}
}
