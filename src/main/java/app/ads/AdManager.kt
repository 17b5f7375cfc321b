/*
 * Picks and shows interstitial and rewarded ads, using AdMob first and falling back to the backup
 * network that the remote ad rule names. A loading dialog is opened before each show attempt, and
 * the chosen path is handed that dialog to close. `assignAdModels` should run before the load and
 * show methods, because `adModel` supplies the AdMob unit IDs and the backup loaders get their
 * models there. `loadInterstitial` preloads the AdMob ad into `interstitialAd` ahead of time.
 * `loadRewardedAd` loads a rewarded ad on demand and reports the outcome through a two-flag
 * callback.
 */
package app.ads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ProcessLifecycleOwner
import app.remote.AdRemoteSource
import app.search.AdLoadingState
import com.applovin.mediation.ads.MaxRewardedAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.ironsource.mediationsdk.IronSource
import com.startapp.sdk.adsbase.StartAppAd
import com.quavavo.frogmcpe.App
import com.quavavo.frogmcpe.adssuwarti.AppOpenAds
import com.quavavo.frogmcpe.model.AdModel
import com.quavavo.frogmcpe.model.AdType
import com.unity3d.ads.UnityAds
import kotlin.jvm.internal.Ref

/**
 * Holds the AdMob state itself and delegates each backup network to the loader passed in for it.
 */
class AdManager(
    val application: Application,
    val context: Context,
    @JvmField val appPreference: AdRemoteSource,
    @JvmField val fanAds: FacebookInterstitialManager,
    @JvmField val unityAds: UnityAdLoader,
    @JvmField val applovinMaxAds: InterstitialAdManager,
    @JvmField val ironSourceAds: IronSourceInterstitialManager,
    @JvmField val startAppAds: StartAppAdLoader
) {

    /**
     * The AdMob entry from the last list that contained one; while null, the load calls pass a
     * null unit ID.
     */
    var adModel: AdModel? = null
    @JvmField var nativeAd: NativeAd? = null
    /**
     * Written only by the `loadInterstitial` callbacks. A null value makes `showInterstitial`
     * switch to the backup network.
     */
    @JvmField var interstitialAd: InterstitialAd? = null
    /**
     * Created at most once, so its lifecycle registration in `assignAdModels` happens only once.
     */
    private var appOpenAds: AppOpenAds? = null

    /**
     *  show interstitial ad
     *
     */
    fun showInterstitial(
        activity: Activity,
        fm: FragmentManager,
        forceShow: Boolean = false,
        isUnityAds: (Boolean) -> Unit
    ) {
        // Shows only on every interval-th count, with a default interval of 10 when no rule
        // exists. For example, count 20 gives 20 % 10 == 0 and shows, while count 13 gives 3 and
        // skips unless `forceShow` is set.
        val adShowCount = appPreference.getAdShowCount()
        val interval = appPreference.getAdRule()?.interval ?: 10
        if (!(adShowCount % interval == 0 || forceShow)) {
            isUnityAds(false)
            return
        }

        // The dialog opens before any network is tried, so every branch below must close it,
        // either directly or through the loader it is handed.
        val adLoadingState = AdLoadingState()
        adLoadingState.show(fm, "")
        // The `?.` makes this do nothing when no ad is loaded. The callback is set before `show`
        // so that it is in place when the ad's events fire.
        interstitialAd?.fullScreenContentCallback =
            InterstitialContentCallback(this, adLoadingState, isUnityAds, activity)
        if (interstitialAd != null) {
            interstitialAd?.show(activity)
        } else {
            Log.d("interestial", "The interstitial ad wasn't ready yet.")
            // The rule's text is matched against `AdType` enum names. A null rule or an unknown
            // name falls to the `else` branch.
            when (appPreference.getAdRule()?.interstitialBackup) {

                AdType.Fan.name -> {
                    fanAds.loadInterstitialAd(adLoadingState, isUnityAds)
                }

                AdType.Unity.name -> {
                    unityAds.loadInterstitial(activity, adLoadingState)
                    // Unlike the other branches, Unity reports `true` right away, before its load
                    // finishes, instead of passing `isUnityAds` to the loader.
                    isUnityAds(true)
                }

                AdType.ApplovinMax.name -> {
                    applovinMaxAds.loadInterstitial(activity, adLoadingState, isUnityAds)
                }

                AdType.IronSource.name -> {
                    ironSourceAds.loadInterstitial(activity, adLoadingState, isUnityAds)
                }

                AdType.StartApp.name -> {
                    startAppAds.loadInterstitial(adLoadingState, isUnityAds)
                }

                else -> {
                    // No backup is configured, so the dialog closes here and the caller gets
                    // `false`.
                    adLoadingState.dismiss(false, false)
                    isUnityAds(false)
                }
            }
        }

    }

    /**
     * // Load the interstitial ad for admob
     */
    fun loadInterstitial(
    ) {
        // The result arrives later through the callback. `showInterstitial` only sees an ad if
        // this load finished before the show call.
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            context,
            adModel?.interstitial,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Handle the error
                    Log.d("interestial", "failed")
                    // Clearing the field on failure also drops any earlier loaded ad, so the next
                    // show goes to the backup.
                    this@AdManager.interstitialAd = null
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    // The interstitial ad is ready to be displayed.
                    Log.d("interestial", "Ad was loaded")
                    this@AdManager.interstitialAd = ad
                }
            })
    }

    /**
     * Assigns each network's ad model by its name.
     * On the first call, also picks the AdMob model and sets up app-open ads.
     */
    fun assignAdModels(
        adModelNew: List<AdModel>
    ) {

        // Only the first call that finds an AdMob entry sets this up. If the list lacks one,
        // adModel stays null and the next call runs this block again, which only updates the ad
        // unit ID of the app-open ads registered the first time.
        if (adModel == null) {

            // `find` returns the first entry with a matching name, or null if there is none.
            adModel = adModelNew.find { it.name == AdType.AdMob.name }


            (appOpenAds ?: AppOpenAds(application as App).also { appOpenAds = it }.apply {
                // Register activity lifecycle callbacks and observe the process lifecycle
                myApplication.registerActivityLifecycleCallbacks(this)
                // The elvis operator binds looser than `.also` and `.apply`, so this registration
                // runs only on a newly created instance. A reused instance only gets its ad unit
                // ID updated below.
                ProcessLifecycleOwner.get().lifecycle.addObserver(this)
            }).apply {

                // Set ad unit ID or use test ID if not provided
                adUnitId = adModel?.appOpen ?: "ca-app-pub-3940256099942544/3419835294"
                Log.d("AppOpenAd", adUnitId)
            }


        }

        // These run on every call and overwrite each loader's model, with null if its entry is
        // missing. `startAppAds` gets no model here.
        fanAds.adModel = adModelNew.find { it.name == AdType.Fan.name }
        unityAds.adModel = adModelNew.find { it.name == AdType.Unity.name }
        applovinMaxAds.adModel = adModelNew.find { it.name == AdType.ApplovinMax.name }
        ironSourceAds.adModel = adModelNew.find { it.name == AdType.IronSource.name }

    }


    companion object {
        /**
         * One shared params object for views that take the full width and wrap their height. Any
         * change to it affects every view that uses it.
         */
        @JvmField val fullWidthParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

    }

    /**
     * Nothing is cached: each call opens a dialog and loads a new AdMob rewarded ad, which is
     * shown as soon as it loads. The callback's second flag is `true` when no AdMob ad could be
     * shown.
     */
    fun loadRewardedAd(
        activity: Activity,
        fm: FragmentManager,
        adShowCallback: (Boolean, Boolean) -> Unit
    ) {
        // A mutable box shared between the load callback and `rewardShowAction`, so the action
        // sees the ad stored in it after the load completes.
        val rewardedAdRef = Ref.ObjectRef<RewardedAd?>()
        rewardedAdRef.element = null
        val adLoadingState = AdLoadingState()
        adLoadingState.show(fm, "")
        // Built before the load so that both the success path and the failure paths can reuse it.
        val rewardShowAction = RewardShowAction(
            adRef = rewardedAdRef,
            callback = adShowCallback,
            activity = activity,
            adLoadingState
        )

        // Create an AdRequest object. It contains targeting information and other configurations.
        val adRequest = AdRequest.Builder().build()

        RewardedAd.load(
            context,
            adModel?.rewarded,
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    Log.d("--rewarded ad", "loaded")
                    // Assign the loaded ad to rewardedAd reference
                    rewardedAdRef.element = ad
                    rewardShowAction.showRewardedAd()
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Fall back to the configured backup network for rewarded ads
                    when (appPreference.getAdRule()?.rewardBackup) {
                        AdType.Unity.name -> {
                            val unityAd = unityAds.adModel
                            // Shows only when a Unity rewarded unit is configured and ready.
                            if (unityAd != null && UnityAds.isReady(unityAd.rewarded)) {
                                UnityAds.show(activity)
                                adLoadingState.dismiss()
                            } else {
                                // No Unity ad to show: dismiss the dialog and report (false, true).
                                rewardShowAction.showRewardedAd()
                            }
                        }

                        AdType.ApplovinMax.name -> {
                            // The handler gets the same box as the ad, together with the dialog
                            // and `adShowCallback`, so the listener can reach the ad and report
                            // the outcome.
                            val maxRewardedAdRef = Ref.ObjectRef<MaxRewardedAd?>()
                            val rewardedAd = MaxRewardedAd.getInstance(
                                applovinMaxAds.adModel?.rewarded,
                                activity
                            )
                            maxRewardedAdRef.element = rewardedAd
                            rewardedAd.setListener(
                                MaxRewardedAdHandler(
                                    adLoadingState,
                                    maxRewardedAdRef,
                                    adShowCallback
                                )
                            )
                            rewardedAd.loadAd()
                            Log.d("Applovinmax", "Reward ad is loading.")
                        }

                        AdType.IronSource.name -> {
                            // The listener is registered before `showRewardedVideo`, so it gets
                            // that call's events and holds the dialog and callback.
                            IronSource.init(activity, ironSourceAds.adModel?.rewarded, IronSource.AD_UNIT.REWARDED_VIDEO)
                            IronSource.setRewardedVideoListener(IronSourceRewardedListener(adLoadingState, adShowCallback))
                            IronSource.showRewardedVideo("DefaultRewardedVideo")
                        }

                        AdType.StartApp.name -> {
                            // The ad instance is passed into its own load callback together with
                            // the dialog and `adShowCallback`.
                            val rewardedVideo = StartAppAd(startAppAds.context);
                            rewardedVideo.loadAd(
                                StartAppAd.AdMode.REWARDED_VIDEO,
                                StartAppRewardCallback(adLoadingState, adShowCallback, rewardedVideo)
                            )
                        }

                        else -> {
                            // The box is still null here, so `showRewardedAd` closes the dialog
                            // and reports (false, true).
                            rewardShowAction.showRewardedAd()

                        }
                    }

                }
            })
    }

    /**
     * Implements `() -> Unit`, so it can be passed wherever a plain function is expected; `invoke`
     * and `showRewardedAd` do the same thing.
     */
    class RewardShowAction(
        private val adRef: Ref.ObjectRef<RewardedAd?>,
        private val callback: (Boolean, Boolean) -> Unit,
        private val activity: Activity,
        private val loadingDialog: AdLoadingState
    ) : () -> Unit {
        override fun invoke() {
            showRewardedAd()
        }

        fun showRewardedAd() {
            // Shared with `RewardEarnedListener`, so the dismiss callback can report whether the
            // reward was earned.
            val rewarded = Ref.BooleanRef()
            rewarded.element = false
            // The dialog closes first on every path, whether an ad is shown or not.
            loadingDialog.dismiss()

            val ad = adRef.element
            if (ad != null) {
                ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                    // A full watch sets the flag before dismissal and reports (true, false).
                    // Closing early reports (false, false).
                    override fun onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        Log.d("--rewarded ad", "Ad was dismissed.")
                        // Cleared so that this single-use ad is not shown again through the shared
                        // box.
                        adRef.element = null
                        callback(rewarded.element, false)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // Called when ad fails to show.
                        Log.d("--rewarded ad", "Ad failed to show.")
                        adRef.element = null
                        // A failure to show is reported the same way as having no ad: (false,
                        // true).
                        callback(false, true)
                    }

                    override fun onAdShowedFullScreenContent() {
                        // Called when ad is showed.
                        Log.d("--rewarded ad", "Ad showed fullscreen content.")
                    }
                }
                ad.show(activity, RewardEarnedListener(rewarded))
            } else {
                callback(false, true)
            }
        }

        /**
         * Its only job is to set the shared flag once the SDK grants the reward.
         */
        class RewardEarnedListener(
            private val rewarded: Ref.BooleanRef
        ) : OnUserEarnedRewardListener {
            override fun onUserEarnedReward(rewardItem: RewardItem) {
                Log.d("--rewarded ad", "User earned the reward.")
                rewarded.element = true
            }
        }
    }


}
