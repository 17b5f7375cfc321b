package app.remote

import android.util.Log
import app.config.AdConfig
import app.network.ApiService
import app.remote.prefs.AdPreferences
import com.quavavo.frogmcpe.model.AdRule
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** The remote config, fetched once and kept; a failed fetch is tried again on the next call. */
class AdRemoteSource(private val api: ApiService, private val preferences: AdPreferences) {
    private val lock = Mutex()
    private var config: AdConfig? = null

    /** The fetched config, or null while the server can't be reached. */
    suspend fun getConfig(): AdConfig? = lock.withLock {
        config ?: try {
            api.getConfig().also { config = it }
        } catch (e: Exception) {
            Log.e("AdRemoteSource", "config not fetched: ${e.message}")
            null
        }
    }

    fun getAdRule(): AdRule? = config?.rule

    /** How many interstitials were asked for before this one; this one is counted too. */
    fun getAdShowCount(): Int {
        val count = preferences.sharedPreferences.getInt(SHOW_COUNT, 0)
        preferences.sharedPreferences.edit().putInt(SHOW_COUNT, count + 1).apply()
        return count
    }

    private companion object {
        const val SHOW_COUNT = "ad_show_count"
    }
}
