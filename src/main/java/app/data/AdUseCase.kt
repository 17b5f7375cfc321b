package app.data

import app.analytics.AdAnalytics
import app.config.AdConfig
import app.remote.AdRemoteSource
import app.remote.AdStorage
import app.remote.prefs.AdPreferences

/** Built by AdUseCaseFactory from the ad parts; no caller uses a member of it yet. */
@Suppress("UNUSED_PARAMETER")
class AdUseCase(
    source: AdRemoteSource,
    analytics: AdAnalytics,
    preferences: AdPreferences,
    config: AdConfig,
    storage: AdStorage
)
