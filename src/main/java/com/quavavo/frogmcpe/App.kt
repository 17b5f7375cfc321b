/*
 * Starts Koin when the application is created and declares the app's object graph. The graph holds
 * the default config, an OkHttp client with logging and a JSON Accept header, Retrofit and its
 * config API, and the ad preferences. It also holds the remote source and repository, the ad
 * loaders, the ad manager and the two view models. A single definition is built on its first
 * request and then shared. The use case is a factory, so each request builds a new one.
 */
package com.quavavo.frogmcpe

import android.app.Application
import app.ads.AdManager
import app.ads.FacebookInterstitialManager
import app.ads.InterstitialAdManager
import app.ads.IronSourceInterstitialManager
import app.ads.StartAppAdLoader
import app.ads.UnityAdLoader
import app.analytics.AdAnalytics
import app.config.AdConfig
import app.data.AdRepository
import app.data.AdUseCase
import app.di.AdRepositoryFactory
import app.di.AdUseCaseFactory
import app.di.AppRepositoryFactory
import app.di.AppRepositoryImpl
import app.di.HttpClientFactory
import app.di.RetrofitFactory
import app.network.ApiService
import app.remote.AdRemoteSource
import app.remote.AdStorage
import app.remote.prefs.AdPreferences
import app.viewmodel.MagicFrogViewModel
import app.viewmodel.TabViewModel
import com.quavavo.wildmod.frogmcpe.R
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.definition.Definition
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Covers the unchecked casts of the factory objects to Definition types in the module.
 */
@Suppress("UNCHECKED_CAST")
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            // Registers this application as the context and Application that androidContext() and
            // androidApplication() return inside the definitions.
            androidContext(this@App)
            modules(appModule)
        }
    }

    /** The config server's address, a setting in the strings; it ends with a slash. */
    fun getBaseUrl(): String = getString(R.string.base_url)

    private val appModule = module {
        single { AdConfig() }
        single { HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC) }
        single<Interceptor> {
            // Adds Accept: application/json to each outgoing request, and header replaces any
            // Accept value already set.
            Interceptor { it.proceed(it.request().newBuilder().header("Accept", "application/json").build()) }
        }
        // These casts are unchecked, so a factory that returns another type fails only when its
        // definition is resolved.
        single(definition = HttpClientFactory.INSTANCE as Definition<OkHttpClient>)
        single(definition = RetrofitFactory.INSTANCE as Definition<Retrofit>)
        single { get<Retrofit>().create(ApiService::class.java) }
        single { AdPreferences(androidContext()) }
        single { AdRemoteSource(get(), get()) }
        single(definition = AdRepositoryFactory.INSTANCE as Definition<AdRepository>)
        single { AdAnalytics() }
        single { AdStorage() }
        factory(definition = AdUseCaseFactory.INSTANCE as Definition<AdUseCase>)
        single(definition = AppRepositoryFactory.INSTANCE as Definition<AppRepositoryImpl>)
        single { FacebookInterstitialManager(androidContext()) }
        single { UnityAdLoader(androidContext()) }
        single { InterstitialAdManager(androidContext()) }
        single { IronSourceInterstitialManager(androidContext()) }
        single { StartAppAdLoader(androidContext()) }
        single { AdManager(androidApplication(), androidContext(), get(), get(), get(), get(), get(), get()) }
        viewModel { MagicFrogViewModel(get(), get()) }
        viewModel { TabViewModel(get(), get()) }
    }
}
