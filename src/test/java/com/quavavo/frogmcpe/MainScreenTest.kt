/*
 * Robolectric tests build MainActivity, wait for its tab lists to fill, and check the title, tab
 * titles, row lock prefixes, banner, unlocking after rewarded-ad outcomes, one list collector per
 * tab, Unity listener removal and the double back press. Most tests give serve a config and then
 * poll with waitFor, since rows appear only after setup() returns. rows finds a list inside the
 * pager, and unity reads a tab's private adsListener by reflection so tests can feed it Unity
 * finish states directly.
 */
package com.quavavo.frogmcpe

import android.Manifest
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.search.tabs.BaseTabFragment
import com.quavavo.frogmcpe.view.DetailActivitysuwarti
import com.quavavo.frogmcpe.view.MainActivity
import com.quavavo.wildmod.frogmcpe.R
import com.unity3d.ads.IUnityAdsListener
import com.unity3d.ads.UnityAds
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class MainScreenTest : AppTest() {
    private fun open() = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * Searches under the pager, so it is null until a tab's view is attached; that is why callers
     * use a safe call while waiting.
     */
    private fun MainActivity.rows() = findViewById<ViewPager>(R.id.vp).findViewById<RecyclerView>(R.id.rv_item)
    /** The listener that a tab registers with the Unity SDK. */
    private fun BaseTabFragment.unity() = BaseTabFragment::class.java.getDeclaredField("adsListener").apply { isAccessible = true }.get(this) as IUnityAdsListener

    @Test
    fun showsTitleTabsRowsAndBannerFromTheConfigServer() {
        serve(config("""{"bannerBackup":"Fan"}"""))
        val activity = open()
        val pager = activity.findViewById<ViewPager>(R.id.vp)
        waitFor { (activity.rows()?.childCount ?: 0) > 0 }
        assertEquals("Mod Library", activity.findViewById<Toolbar>(R.id.main_tb).title)
        assertEquals(listOf("Mods", "Maps"), (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it) })
        // The escaped prefix marks a locked row; the later tests treat its removal as the sign of
        // unlocking.
        assertEquals("\uD83D\uDD12 Frog Companion", (activity.rows().getChildAt(0) as TextView).text)
        // AdMob's banner has no fill, so the rule's backup fills the container
        val banner = activity.findViewById<FrameLayout>(R.id.banner_ad_container)
        // The AdMob AdView posts a no-fill failure from loadAd, while the Fan AdView's loadAd does
        // nothing, so the Fan view stays the container's first child.
        assertTrue(banner.getChildAt(0) is com.facebook.ads.AdView)
    }

    @Test
    fun aLockedRowUnlocksWhenNoRewardedAdCanBeShownAndOpensTheDetail() {
        serve(config())
        val activity = open()
        waitFor { (activity.rows()?.childCount ?: 0) > 0 }
        activity.rows().getChildAt(1).performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        // nextStartedActivity removes the intent it returns, so the check after the second click
        // sees only the start that click makes.
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(DetailActivitysuwarti::class.java.name, detail.component!!.className)
        assertTrue(activity.loadingDialogs().isEmpty())
        // The click on row 1 also clears row 0's prefix, so unlocking is not limited to the
        // clicked row; the redraw is asynchronous, hence the wait.
        waitFor { (activity.rows().getChildAt(0) as TextView).text == "Frog Companion" }
        // unlocked rows open at once
        activity.rows().getChildAt(0).performClick()
        idle()
        assertEquals(DetailActivitysuwarti::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun unitysCompletedVideoDrawsTheTabsRowsUnlockedAndItsErrorSaysSomethingHappened() {
        serve(config())
        val activity = open()
        waitFor { (activity.rows()?.childCount ?: 0) > 0 }
        val tab = activity.supportFragmentManager.fragments.filterIsInstance<BaseTabFragment>().first()
        val rows = tab.requireView().findViewById<RecyclerView>(R.id.rv_item)
        val unity = tab.unity()
        unity.onUnityAdsFinish("r", UnityAds.FinishState.ERROR)
        assertEquals(app.getString(R.string.something_happened), ShadowToast.getTextOfLatestToast())
        assertEquals("\uD83D\uDD12 Frog Companion", (rows.getChildAt(0) as TextView).text)
        unity.onUnityAdsFinish("r", UnityAds.FinishState.COMPLETED)
        assertEquals(app.getString(R.string.unlocked), ShadowToast.getTextOfLatestToast())
        // The toast is immediate but the redraw is not, so poll until no laid-out row keeps the
        // prefix.
        waitFor { (0 until rows.childCount).none { (rows.getChildAt(it) as TextView).text.startsWith("\uD83D\uDD12") } }
    }

    @Test
    fun aTabKeepsOneListCollectorWhenItsViewIsMadeAgainOrItResumesAndLeavesUnityWhenDestroyed() {
        serve(config())
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = screen.get()
        waitFor { (activity.rows()?.childCount ?: 0) > 0 }
        val fm = activity.supportFragmentManager
        val tab = fm.fragments.filterIsInstance<BaseTabFragment>().first()
        // Counts the active child jobs of the tab's lifecycleScope; a coroutine launched there
        // stays a child while it runs.
        fun collectors() = tab.lifecycleScope.coroutineContext.job.children.count()
        val before = collectors()
        // as the pager does with a tab two pages away, then the screen pauses and resumes
        fm.beginTransaction().detach(tab).commitNow()
        fm.beginTransaction().attach(tab).commitNow()
        screen.pause().resume()
        idle()
        // An equal count shows that neither the new view nor the resume launched another coroutine
        // in lifecycleScope.
        assertEquals(before, collectors())
        waitFor { activity.rows().childCount > 0 }
        screen.pause().stop().destroy()
        val listeners = UnityAds::class.java.getDeclaredField("listeners").apply { isAccessible = true }.get(null) as Set<*>
        assertFalse(listeners.contains(tab.unity()))
    }

    @Test
    fun withTheServerDownTheDefaultConfigGivesNoTabsAndTheStoredNameIsTheTitle() {
        // commit() writes APK_NAME synchronously before the activity is built, so the screen can
        // read it during setup.
        koin<app.remote.prefs.AdPreferences>().sharedPreferences.edit().putString("APK_NAME", "Stored").commit()
        val activity = open()
        waitFor { shadowOf(activity).lastRequestedPermission != null }
        assertEquals(0, activity.findViewById<ViewPager>(R.id.vp).adapter!!.count)
        assertEquals("Stored", activity.findViewById<Toolbar>(R.id.main_tb).title)
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
    }

    @Test
    fun backTwiceExits() {
        val activity = open()
        activity.onBackPressed()
        assertEquals("Please Press again to Exit", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // Robolectric's clock does not move between the presses, so this one counts as the second
        // press and finishes the activity.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
