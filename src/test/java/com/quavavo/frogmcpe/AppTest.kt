/*
 * Base class for the Robolectric checks. It provides the App, Koin lookups, main-looper draining,
 * a MockWebServer with canned config responses, plain activities, and AdManagers over a fixed
 * config. After each check, stopApp shuts the server down and stops Koin, so Koin can start again
 * for the next app and port 8080 is free.
 */
package com.quavavo.frogmcpe

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ads.AdManager
import app.ads.FacebookInterstitialManager
import app.ads.InterstitialAdManager
import app.ads.IronSourceInterstitialManager
import app.ads.StartAppAdLoader
import app.ads.UnityAdLoader
import app.config.AdConfig
import app.network.ApiService
import app.remote.AdRemoteSource
import app.remote.prefs.AdPreferences
import app.search.AdLoadingState
import com.quavavo.frogmcpe.model.AdModel
import com.quavavo.frogmcpe.model.AdRule
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the tests share: the app that Robolectric made from the manifest, and its config server. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app get() = RuntimeEnvironment.getApplication() as App
    inline fun <reified T : Any> koin(): T = GlobalContext.get().get()
    /**
     * Kept so that stopApp can shut down whichever server serve started.
     */
    private var server: MockWebServer? = null

    @After
    fun stopApp() {
        server?.shutdown()
        stopKoin()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds, while the network answers on other threads. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // Each pass drains the looper before it checks done. The loop fails once ten seconds pass
        // without done holding.
        while (idle().let { !done() }) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** The config server at the app's base URL (this machine, port 8080), answering in order. */
    fun serve(vararg responses: MockResponse) = MockWebServer().also { s ->
        responses.forEach(s::enqueue)
        // The fixed port matches the app's base URL, so only one server can run at a time until
        // stopApp frees the port.
        s.start(8080)
        server = s
    }

    fun json(body: String, code: Int = 200) = MockResponse().setResponseCode(code).setBody(body)

    /**
     * rule is inserted raw into the JSON, so callers pass a JSON object or keep the default null.
     */
    fun config(rule: String = "null") = json(
        """{"tabs":["Mods","Maps"],"ads":[{"name":"AdMob","banner":"b","interstitial":"i","rewarded":"r"},
        {"name":"Fan","nativeAd":"fan-native"}],"rule":$rule}"""
    )

    fun activity(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** An AdManager whose fetched config carries [rule]. */
    fun adManager(rule: AdRule?, ads: List<AdModel> = emptyList()): AdManager {
        val source = AdRemoteSource(object : ApiService {
            override suspend fun getConfig() = AdConfig(ads = ads, rule = rule)
        }, AdPreferences(app))
        // The fake ApiService answers at once, and the fetch finishes before the manager is built.
        runBlocking { source.getConfig() }
        return AdManager(app, app, source, FacebookInterstitialManager(app), UnityAdLoader(app),
            InterstitialAdManager(app), IronSourceInterstitialManager(app), StartAppAdLoader(app))
    }

    /**
     * The loading dialogs still attached to this activity.
     */
    fun FragmentActivity.loadingDialogs() = supportFragmentManager.fragments.filterIsInstance<AdLoadingState>()
}
