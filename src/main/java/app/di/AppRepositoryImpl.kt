package app.di

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quavavo.frogmcpe.model.Resource
import com.quavavo.frogmcpe.model.ResourceType
import com.quavavo.wildmod.frogmcpe.R

/** The resources that the app ships, read from res/raw/resources.json. */
class AppRepositoryImpl(app: Application) {
    private val resources: List<Resource> = app.resources.openRawResource(R.raw.resources).reader().use {
        Gson().fromJson(it, object : TypeToken<List<Resource>>() {}.type)
    }

    fun getResources(type: ResourceType): List<Resource> = resources.filter { it.type == type }

    /** The resources whose title holds [query], ignoring case; a blank query finds none. */
    fun search(query: String): List<Resource> =
        if (query.isBlank()) emptyList() else resources.filter { it.title.contains(query.trim(), ignoreCase = true) }
}
