package com.quavavo.frogmcpe

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.quavavo.frogmcpe.view.MainActivity
import com.quavavo.wildmod.frogmcpe.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start: Robolectric hosts the app here. It creates the App from the manifest; this sets up the
 * startup provider as a device would, opens MainActivity against the config server and prints the screen.
 * Run by the README's start command, not by the test suite.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.vp)
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if ((pager.findViewById<RecyclerView>(R.id.rv_item)?.childCount ?: 0) > 0) break
            Thread.sleep(50)
        }
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        val rows = pager.findViewById<RecyclerView>(R.id.rv_item)
        println("\ntitle:  " + activity.findViewById<Toolbar>(R.id.main_tb).title)
        println("tabs:   " + (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        println("rows:   " + (0 until (rows?.childCount ?: 0)).map { (rows!!.getChildAt(it) as TextView).text })
        println("banner: " + activity.findViewById<FrameLayout>(R.id.banner_ad_container).let { c ->
            (0 until c.childCount).map { c.getChildAt(it).javaClass.name }
        })
    }
}
