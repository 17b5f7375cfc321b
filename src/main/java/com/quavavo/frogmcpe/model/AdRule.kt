package com.quavavo.frogmcpe.model

/** How often interstitials show, and which [AdType] backs up each format when AdMob has no ad. */
data class AdRule(
    val interval: Int = 10,
    val interstitialBackup: String? = null,
    val rewardBackup: String? = null,
    val bannerBackup: String? = null,
    val nativeBackup: String? = null
)
