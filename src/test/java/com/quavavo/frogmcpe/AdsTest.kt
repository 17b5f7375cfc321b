/*
 * Checks the ad flow against AdManager instances built from a given AdRule: interstitial pacing,
 * the backup network used when AdMob fails for each format, rewarded results, native rendering and
 * the app-open lifecycle. Each check builds its own manager through adManager, so one rule never
 * carries into another check. Listener callbacks are fired directly in place of real network
 * events. idle() runs posted main-looper work before the assertions.
 */
package com.quavavo.frogmcpe

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.AdFallbackListener
import app.ads.AdManager
import app.ads.AppOpenAdCallback
import app.ads.BannerAdListener
import app.ads.FacebookNativeContainerListener
import app.ads.InterstitialContentCallback
import app.ads.InterstitialLoadCallback
import app.ads.InterstitialShowCallback
import app.ads.IronSourceRewardedListener
import app.ads.MaxRewardedAdHandler
import app.ads.NativeAdLoadedHandler
import app.databinding.LargeNativeAdBinding
import app.databinding.NativeAdBinding
import app.search.AdLoadingState
import com.applovin.mediation.ads.MaxAdView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.ironsource.mediationsdk.model.Placement
import com.quavavo.frogmcpe.adssuwarti.AppOpenAds
import com.quavavo.frogmcpe.model.AdRule
import com.startapp.sdk.ads.banner.bannerstandard.BannerStandard
import com.unity3d.services.banners.BannerView
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class AdsTest : AppTest() {
    /**
     * Every network except AdMob, in enum order. The banner check zips these with their view
     * classes in the same order.
     */
    private val backups = listOf("Fan", "Unity", "ApplovinMax", "IronSource", "StartApp")

    @Test
    fun interstitialsShowOnceInEachIntervalOfRequestsOrWhenForced() {
        // Unity reports true at once, so a true result means an attempt was made.
        val ads = adManager(AdRule(interval = 3, interstitialBackup = "Unity"))
        val activity = activity()
        // the Unity backup reports true at once: an attempt; false is a skipped request
        fun show(force: Boolean = false) = Ref.BooleanRef().also { r -> ads.showInterstitial(activity, activity.supportFragmentManager, force) { r.element = it } }.element
        // With interval 3, requests 1 and 4 show and 2, 3 and 5 are skipped: only the first
        // request of each block of three.
        assertEquals(listOf(true, false, false, true, false), (1..5).map { show() })
        // The sixth request would be skipped under interval 3, but force makes it an attempt.
        assertTrue(show(force = true))
    }

    @Test
    fun interstitialBackupsReachTheRuleNetworkAndDismissTheLoadingDialog() {
        val activity = activity()
        val fm = activity.supportFragmentManager
        for (backup in backups) {
            // Interval 1 makes every request eligible, so each show reaches the backup path.
            val ads = adManager(AdRule(interval = 1, interstitialBackup = backup))
            val results = mutableListOf<Boolean>()
            ads.showInterstitial(activity, fm) { results += it }
            // a shown AdMob interstitial that fails to show goes to the same backup
            val dialog = AdLoadingState().also { it.show(fm, "") }
            InterstitialContentCallback(ads, dialog, { results += it }, activity).onAdFailedToShowFullScreenContent(AdError(0, "", ""))
            // and so does one loaded by InterstitialLoadCallback
            InterstitialShowCallback(InterstitialLoadCallback(ads, dialog, { results += it }, activity)).onAdFailedToShowFullScreenContent(AdError(0, "", ""))
            idle()
            // Three results per backup come from the direct show, the content callback and the
            // load callback. All three are true only for Unity and false for every other backup.
            assertEquals(backup, List(3) { backup == "Unity" }, results)
            // Whatever the outcome, no AdLoadingState may stay attached to the fragment manager.
            assertTrue(backup, activity.loadingDialogs().isEmpty())
        }
        val ads = adManager(AdRule(interval = 1, interstitialBackup = "ApplovinMax"))
        ads.showInterstitial(activity, fm) {}
        // The MAX backup leaves an interstitial object on applovinMaxAds.
        assertNotNull(ads.applovinMaxAds.interstitialAd)
        // with no rule there is no backup: the caller hears false and the loading dialog is gone
        val none = mutableListOf<Boolean>()
        val noRule = adManager(null)
        noRule.showInterstitial(activity, fm) { none += it }
        InterstitialContentCallback(noRule, AdLoadingState().also { it.show(fm, "") }, { none += it }, activity).onAdFailedToShowFullScreenContent(AdError(0, "", ""))
        idle()
        // Both the direct show and the failed content callback report false.
        assertEquals(listOf(false, false), none)
        assertTrue(activity.loadingDialogs().isEmpty())
    }

    @Test
    fun bannerBackupsReplaceTheContainerAndAdMobBannerReplacesThem() {
        val activity = activity()
        // The view each backup is expected to put into the container, matched by position to
        // backups.
        val views = listOf(com.facebook.ads.AdView::class, BannerView::class, MaxAdView::class, IronSourceBannerLayout::class, BannerStandard::class)
        for ((backup, view) in backups.zip(views)) {
            val adView = AdView(activity)
            val container = FrameLayout(activity).apply { addView(View(activity)) }
            val listener = BannerAdListener(adView, adManager(AdRule(bannerBackup = backup)), container, activity)
            listener.onAdFailedToLoad(LoadAdError(3, "", ""))
            // The failed AdMob load replaces the existing child with the backup's view, so exactly
            // one child remains.
            assertEquals(backup, view.java, container.getChildAt(0).javaClass)
            assertEquals(1, container.childCount)
            // A later AdMob load takes the container back with the AdView itself.
            listener.onAdLoaded()
            assertSame(adView, container.getChildAt(0))
        }
        val container = FrameLayout(activity)
        BannerAdListener(AdView(activity), adManager(null), container, activity).onAdFailedToLoad(LoadAdError(3, "", ""))
        // Without a rule nothing is added after the failure.
        assertEquals(0, container.childCount)
    }

    @Test
    fun rewardedAdsReportTheRewardOrThatNoAdCouldBeShown() {
        val activity = activity()
        // A null backup means none. Every case here expects exactly one (false, true) result: no
        // reward, and no ad could be shown.
        for (backup in listOf(null, "Unity", "ApplovinMax", "IronSource", "StartApp")) {
            val results = mutableListOf<Pair<Boolean, Boolean>>()
            adManager(AdRule(rewardBackup = backup)).loadRewardedAd(activity, activity.supportFragmentManager) { r, none -> results += r to none }
            idle()
            assertEquals(backup, listOf(false to true), results)
            assertTrue(backup, activity.loadingDialogs().isEmpty())
        }
        // a loaded AdMob ad: the reward earned while it shows is reported when it is dismissed
        val ad = object : RewardedAd() {
            var callback: FullScreenContentCallback? = null
            override fun getFullScreenContentCallback() = callback
            override fun setFullScreenContentCallback(cb: FullScreenContentCallback?) { callback = cb }
            override fun show(a: Activity, l: OnUserEarnedRewardListener) {
                l.onUserEarnedReward(object : RewardItem { override fun getAmount() = 1; override fun getType() = "coin" })
                callback!!.onAdDismissedFullScreenContent()
            }
        }
        val results = mutableListOf<Pair<Boolean, Boolean>>()
        val dialog = AdLoadingState().also { it.show(activity.supportFragmentManager, "") }
        // The ad is passed through a Ref. Invoking the action shows it and reports (true, false):
        // reward earned, and an ad was shown.
        AdManager.RewardShowAction(Ref.ObjectRef<RewardedAd?>().apply { element = ad }, { r, none -> results += r to none }, activity, dialog).invoke()
        assertEquals(listOf(true to false), results)
        // MAX's display callbacks no longer throw before its reward
        val handler = MaxRewardedAdHandler(dialog, Ref.ObjectRef<Any>(), { r: Boolean, none: Boolean -> results += r to none })
        // The calls follow MAX's order: displayed, video started, rewarded, hidden. Only the final
        // result is checked.
        handler.onAdDisplayed(null); handler.onRewardedVideoStarted(null); handler.onUserRewarded(null, null); handler.onAdHidden(null)
        assertEquals(true to false, results.last())
        // an ironSource video played to the end reports its reward once, and opening reports nothing
        results.clear()
        // Opened, started and ended must report nothing. The reward and the close together must
        // yield exactly one result.
        IronSourceRewardedListener(dialog, { r: Boolean, none: Boolean -> results += r to none }).run {
            onRewardedVideoAdOpened(); onRewardedVideoAdStarted(); onRewardedVideoAdEnded(); onRewardedVideoAdRewarded(Placement()); onRewardedVideoAdClosed()
        }
        assertEquals(listOf(true to false), results)
    }

    /**
     * A native ad with fixed assets. icon decides whether an icon image exists, and destroy
     * records the call so that replacing the ad can be checked.
     */
    private class TestNativeAd(private val icon: Boolean) : NativeAd() {
        var destroyed = false
        override fun getHeadline() = "Frog game"
        override fun getBody() = "Jump"
        override fun getCallToAction() = "Install"
        override fun getAdvertiser(): String? = null
        override fun getPrice(): String? = null
        override fun getStore() = "Store"
        override fun getStarRating() = 4.5
        override fun getIcon(): Image? = if (icon) object : Image() { override fun getDrawable() = null } else null
        override fun getMediaContent() = object : MediaContent { override fun getVideoController() = VideoController() }
        override fun destroy() { destroyed = true }
    }

    @Test
    fun aLoadedNativeAdRendersIntoTheContainerAndReplacesTheLastOne() {
        val activity = activity()
        val ads = adManager(null)
        val main = NativeAdBinding.inflate(activity.layoutInflater)
        val large = LargeNativeAdBinding.inflate(activity.layoutInflater)
        val handler = NativeAdLoadedHandler(ads, main, large, null)
        val first = TestNativeAd(icon = true)
        handler.onNativeAdLoaded(first)
        // The second load must destroy the first ad.
        handler.onNativeAdLoaded(TestNativeAd(icon = false))
        assertTrue(first.destroyed)
        // The large layout becomes the container's only child.
        assertSame(large.root, main.adContainer.getChildAt(0))
        assertEquals(1, main.adContainer.childCount)
        assertEquals("Frog game", large.adHeadline.text)
        // The ad's 4.5 double rating appears as 4.5f on the rating bar.
        assertEquals(4.5f, large.adStars.rating)
        assertEquals(View.VISIBLE, large.adStore.visibility)
        // A null icon and a null advertiser hide their views, while the store, which has a value,
        // stays visible.
        assertEquals(View.GONE, large.adIcon.visibility)
        assertEquals(View.GONE, large.adAdvertiser.visibility)
    }

    @Test
    fun nativeBackupsLoadFromTheRuleNetwork() {
        val activity = activity()
        val container = FrameLayout(activity)
        val max = adManager(AdRule(nativeBackup = "ApplovinMax"))
        // A native failure under the MAX rule must create MAX's native loader.
        AdFallbackListener(max, container, activity).onAdFailedToLoad(LoadAdError(3, "", ""))
        assertNotNull(max.applovinMaxAds.nativeAdLoader)
        val fan = adManager(AdRule(nativeBackup = "Fan")).fanAds
        FacebookNativeContainerListener(fan, com.facebook.ads.NativeAd(activity, "p"), container).onAdLoaded(null)
        // The Facebook container listener sizes the added view to fanAds.adHeight.
        assertEquals(fan.adHeight, container.getChildAt(0).layoutParams.height)
    }

    @Test
    fun appOpenAdsShowWhenTheAppComesToTheForegroundThenFetchTheNext() {
        val activity = activity()
        val appOpen = AppOpenAds(app).apply { adUnitId = "o" }
        val ad = object : AppOpenAd() {
            var callback: FullScreenContentCallback? = null
            var shownOn: Activity? = null
            override fun getFullScreenContentCallback() = callback
            override fun setFullScreenContentCallback(cb: FullScreenContentCallback?) { callback = cb }
            override fun show(a: Activity) { shownOn = a }
        }
        // A ready ad is placed directly, so the foreground event has something to show.
        appOpen.appOpenAd = ad
        // The activity is started first because the ad is shown on it when the process lifecycle
        // reaches onStart.
        appOpen.onActivityStarted(activity)
        appOpen.onStart(ProcessLifecycleOwner.get())
        assertSame(activity, ad.shownOn)
        ad.callback!!.onAdShowedFullScreenContent()
        assertTrue(AppOpenAds.isShowingAd)
        ad.callback!!.onAdDismissedFullScreenContent()
        // After dismissal, the AppOpenAdCallback is in place, the used ad is cleared and
        // isShowingAd is false again.
        assertTrue(ad.callback is AppOpenAdCallback)
        assertNull(appOpen.appOpenAd)
        assertTrue(!AppOpenAds.isShowingAd)
    }
}
