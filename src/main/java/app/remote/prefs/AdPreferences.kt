/*
 * Exposes the app-private preferences file ad_preferences, where the interstitial show count is
 * kept.
 */
package app.remote.prefs

import android.content.Context
import android.content.SharedPreferences

class AdPreferences(context: Context) {
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("ad_preferences", Context.MODE_PRIVATE)
}
