package com.quavavo.frogmcpe.model

/** One ad network's unit ids, named after its [AdType]. */
data class AdModel(
    val name: String? = null,
    val banner: String? = null,
    val interstitial: String? = null,
    val rewarded: String? = null,
    val nativeAd: String? = null,
    val appOpen: String? = null
)
