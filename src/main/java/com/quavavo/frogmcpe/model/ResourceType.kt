package com.quavavo.frogmcpe.model

/** The kinds of resources, one tab each; the name is the tab's title. */
enum class ResourceType { Mods, Maps, Skins, Textures }
