/*
 * Fetches the remote ad config with a GET on the relative path config.
 */
package app.network

import app.config.AdConfig
import retrofit2.http.GET

interface ApiService {
    @GET("config")
    suspend fun getConfig(): AdConfig
}
