/*
 * Checks the Koin-wired data layer. It covers the Retrofit ApiService against the mock config
 * server, the repository's fallback and reuse of the config, the stored show count, and the makeup
 * of the network objects. failure runs a suspending call and returns the ApiError it threw, so
 * checks can read its cause or code.
 */
package com.quavavo.frogmcpe

import app.data.AdRepository
import app.data.AdUseCase
import app.di.AppRepositoryImpl
import app.network.ApiError
import app.network.ApiService
import app.network.ErrorCallAdapterFactory
import app.remote.AdRemoteSource
import com.google.gson.stream.MalformedJsonException
import com.quavavo.frogmcpe.model.ResourceType
import kotlinx.coroutines.runBlocking
import n.h0.a.GsonConverterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit

class DataTest : AppTest() {
    /**
     * If the call succeeds or throws another type, the cast itself throws and the check fails.
     */
    private fun failure(block: suspend () -> Unit): ApiError =
        runCatching { runBlocking { block() } }.exceptionOrNull() as ApiError

    @Test
    fun theConfigComesOverHttpThroughTheClientTheStrictConverterAndTheErrorAdapter() {
        // Responses served in order: a valid config with interval 4, unquoted keys, two documents
        // in one body, and a 500.
        val server = serve(config("""{"interval":4}"""), json("{tabs:[]}"), json("{} {}"), json("oops", 500))
        val api = koin<ApiService>()
        val config = runBlocking { api.getConfig() }
        assertEquals(listOf(ResourceType.Mods, ResourceType.Maps), config.tabs)
        assertEquals(4, config.rule!!.interval)
        val request = server.takeRequest()
        assertEquals("/api/config", request.path)
        assertEquals("application/json", request.getHeader("Accept"))
        // The strict reader rejects unquoted keys, and the error arrives wrapped in ApiError.
        assertTrue(failure { api.getConfig() }.cause is MalformedJsonException)
        // a second document after the first one is an error too, not dropped
        assertTrue(failure { api.getConfig() }.cause is MalformedJsonException)
        // An HTTP error status is carried as the code.
        assertEquals(500, failure { api.getConfig() }.code)
        // the server is gone: no answer at all
        server.shutdown()
        // With no response at all, code is 0.
        assertEquals(0, failure { api.getConfig() }.code)
    }

    @Test
    fun theRepositoryKeepsTheFetchedConfigAndFallsBackToTheDefaultUntilAFetchSucceeds() {
        // The first fetch gets a 503, so tabs fall back to empty. getAll then fetches again and
        // succeeds. The later tab read uses that config without a third request, as the count of 2
        // shows.
        val server = serve(json("", 503), config())
        val repository = koin<AdRepository>()
        runBlocking {
            assertEquals(emptyList<ResourceType>(), repository.getTabConfig())
            assertEquals(listOf("AdMob", "Fan"), repository.getAll().map { it.name })
            assertEquals(listOf(ResourceType.Mods, ResourceType.Maps), repository.getTabConfig())
        }
        assertEquals(2, server.requestCount)
    }

    @Test
    fun theShowCountCountsEachRequestAndIsKept() {
        val source = koin<AdRemoteSource>()
        // Each call returns the current count and then increments it: 0, 1, 2.
        assertEquals(listOf(0, 1, 2), List(3) { source.getAdShowCount() })
        // A new source continues at 3, so the count is kept in storage, not held by one instance.
        assertEquals(3, AdRemoteSource(koin(), koin()).getAdShowCount())
    }

    @Test
    fun theFactoriesBuildTheNetworkAndDataClasses() {
        assertEquals(listOf(HttpLoggingInterceptor::class.java, koin<Interceptor>().javaClass),
            koin<OkHttpClient>().interceptors.map { it.javaClass })
        val retrofit = koin<Retrofit>()
        assertEquals("http://localhost:8080/api/", retrofit.baseUrl().toString())
        assertSame(koin<OkHttpClient>(), retrofit.callFactory())
        assertTrue(retrofit.callAdapterFactories().first() is ErrorCallAdapterFactory)
        // One factory comes before Gson. Gson accepts every response type, so any factory after it
        // would never be asked.
        assertTrue(retrofit.converterFactories()[1] is GsonConverterFactory)
        // The repository is a single shared instance, while the use case is created anew on each
        // lookup.
        assertSame(koin<AdRepository>(), koin<AdRepository>())
        assertNotSame(koin<AdUseCase>(), koin<AdUseCase>())
        val resources = koin<AppRepositoryImpl>()
        // The shipped Maps, in their listed order.
        assertEquals(listOf("Swamp Village", "Mangrove Maze", "Lily Lake Parkour"), resources.getResources(ResourceType.Maps).map { it.title })
    }
}
