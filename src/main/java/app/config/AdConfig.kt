package app.config

import com.quavavo.frogmcpe.model.AdModel
import com.quavavo.frogmcpe.model.AdRule
import com.quavavo.frogmcpe.model.ResourceType

/** The remote config document; the defaults make the empty config used while the server can't be reached. */
data class AdConfig(
    val tabs: List<ResourceType> = emptyList(),
    val ads: List<AdModel> = emptyList(),
    val rule: AdRule? = null
)
