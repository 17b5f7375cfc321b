/*
 * Robolectric tests for the detail, search and start-up screens: the detail screen's text and its
 * first interstitial request under a Fan backup rule, title search results for a query and for a
 * blank one, and ReviewFlowListener and AppUpdateInfoListener driven with Play Core's fakes.
 */
package com.quavavo.frogmcpe

import android.app.Activity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.AppUpdateInfoListener
import app.InAppUpdateHelper
import app.ads.AdManager
import app.data.AdRepository
import app.search.ReviewFlowListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.testing.FakeReviewManager
import com.quavavo.frogmcpe.model.Resource
import com.quavavo.frogmcpe.model.ResourceType
import com.quavavo.frogmcpe.view.DetailActivitysuwarti
import com.quavavo.frogmcpe.view.MainActivity
import com.quavavo.frogmcpe.view.SearchActivitysuwarti
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ScreensTest : AppTest() {
    @Test
    fun theDetailShowsTheResourceAndAsksForAnInterstitial() {
        serve(config("""{"interval":1,"interstitialBackup":"Fan","nativeBackup":"Fan"}"""))
        // Runs getAdModels to completion first, so the rules from this config are in place when
        // the detail screen makes its interstitial request.
        runBlocking { koin<AdRepository>().getAdModels() }
        val resource = Resource("Swamp Village", "A village", ResourceType.Maps)
        val activity = Robolectric.buildActivity(DetailActivitysuwarti::class.java,
            DetailActivitysuwarti.createIntent(app, resource)).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as LinearLayout
        assertEquals(listOf("Swamp Village", "A village"), (0..1).map { (content.getChildAt(it) as TextView).text })
        // the first request shows: AdMob has no interstitial, so the rule's Fan backup loads one,
        // which has no fill either, and the loading dialog is gone
        assertTrue(koin<AdManager>().fanAds.interstitialAdLazy.isInitialized())
        assertTrue(activity.loadingDialogs().isEmpty())
    }

    @Test
    fun searchFindsResourcesByTitleAndAnEmptyQueryFindsNone() {
        val activity = Robolectric.buildActivity(SearchActivitysuwarti::class.java).setup().get()
        val query = activity.binding.root.getChildAt(0) as EditText
        query.setText("frog s")
        waitFor { activity.searchVM.itemCount > 0 }
        // The query matches across the space while differing in case: each title contains "Frog
        // S", for example "Green Frog Skin".
        assertEquals(listOf("Green Frog Skin", "Tree Frog Skin", "Poison Dart Frog Skin"),
            activity.searchVM.snapshot().map { (it as Resource).title })
        // A blank query gives no results rather than matching every title.
        query.setText(" ")
        waitFor { activity.searchVM.itemCount == 0 }
    }

    @Test
    fun startUpAsksForAReviewAndStartsAnAvailableUpdate() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fake = FakeReviewManager(activity)
        var launched: ReviewInfo? = null
        // Delegates to the fake but records the ReviewInfo passed to launchReviewFlow and returns
        // an already completed task.
        val reviews = object : ReviewManager by fake {
            override fun launchReviewFlow(a: Activity, info: ReviewInfo): Task<Void> = Tasks.forResult<Void>(null).also { launched = info }
        }
        val request = fake.requestReviewFlow()
        ReviewFlowListener(activity, reviews).onComplete(request)
        // The listener must launch the flow with the very ReviewInfo that the request produced.
        assertSame(request.result, launched)
        val updates = FakeAppUpdateManager(activity).apply { setUpdateAvailable(2) }
        val helper = InAppUpdateHelper(activity)
        AppUpdateInfoListener(helper).onSuccess(updates.appUpdateInfo.result)
        // Robolectric records the intent-sender start, and its request code must be the helper's
        // own.
        assertEquals(helper.requestCode, shadowOf(activity).lastIntentSenderRequest.requestCode)
    }
}
