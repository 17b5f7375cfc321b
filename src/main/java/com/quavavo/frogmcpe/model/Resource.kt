package com.quavavo.frogmcpe.model

import java.io.Serializable

/** A listed item; Serializable so that it travels in an Intent. */
data class Resource(val title: String, val description: String, val type: ResourceType) : Serializable
