/*
 * The ad networks that configs and backup rules refer to by name.
 */
package com.quavavo.frogmcpe.model

enum class AdType { AdMob, Fan, Unity, ApplovinMax, IronSource, StartApp }
