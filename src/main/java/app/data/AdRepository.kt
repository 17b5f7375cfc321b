package app.data

import app.config.AdConfig
import app.remote.AdRemoteSource
import com.quavavo.frogmcpe.model.AdModel
import com.quavavo.frogmcpe.model.ResourceType

/** The tabs and ad models from the fetched config, or from [config], the default, when the fetch fails. */
class AdRepository(private val config: AdConfig, private val remoteSource: AdRemoteSource) {
    private suspend fun current() = remoteSource.getConfig() ?: config

    suspend fun getTabConfig(): List<ResourceType> = current().tabs

    suspend fun getAdModels(): List<AdModel> = current().ads

    suspend fun getAll(): List<AdModel> = getAdModels()
}
