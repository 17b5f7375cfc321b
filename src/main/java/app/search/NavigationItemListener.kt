/*
 * Handles the drawer menu: the search item starts the search activity, and every selection closes
 * the drawer.
 */
package app.search

import android.app.Activity
import android.content.Intent
import android.view.MenuItem
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import com.quavavo.frogmcpe.view.SearchActivitysuwarti
import com.quavavo.wildmod.frogmcpe.R

/** The drawer's menu: its item opens the search screen, and the drawer closes. */
class NavigationItemListener(private val activity: Activity) : NavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.nav_search) {
            activity.startActivity(Intent(activity, SearchActivitysuwarti::class.java))
        }
        activity.findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawers()
        // Returning true marks the item as handled, including items that only close the drawer.
        return true
    }
}
