/*
 * Backs the resource tabs of a screen. The state flow holds the rows' lock, taps become one-shot
 * detail events, and load pages one type's shipped resources through an in-memory paging source.
 * Each returned pager flow is cached in the view model's scope, so collecting it again reuses the
 * pages already loaded.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import app.data.AdRepository
import app.di.AppRepositoryImpl
import com.quavavo.frogmcpe.model.Resource
import com.quavavo.frogmcpe.model.ResourceType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** Shared by the tabs of one screen: the lock state, the row events and each tab's paged list. */
class TabViewModel(val repository: AdRepository, private val resources: AppRepositoryImpl) : ViewModel() {

    sealed class AdState {
        /** No rewarded ad watched yet: the rows are locked. */
        object Loading : AdState()
        object Unlocked : AdState()
    }

    sealed class ResourceItemState {
        data class Detail(val resource: Resource) : ResourceItemState()
    }

    /** Hands its content out once, to the first observer that asks. */
    class Event<out T>(private val content: T) {
        private var handled = false

        /**
         * A second call returns null, so a detail opened once is not opened again when an observer
         * subscribes anew, for example after a rotation.
         */
        fun getContentIfNotHandled(): T? = if (handled) null else content.also { handled = true }
    }

    /**
     * Starts locked, so every tab shows locked rows until a rewarded ad unlocks them.
     */
    val state = MutableStateFlow<AdState>(AdState.Loading)

    private val _events = MutableLiveData<Event<ResourceItemState>>()
    val events: LiveData<Event<ResourceItemState>> = _events

    fun update(adState: AdState) {
        state.value = adState
    }

    fun onItemClick(resource: Resource) {
        _events.value = Event(ResourceItemState.Detail(resource))
    }

    fun load(type: ResourceType): Flow<PagingData<Any>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE)) { ListPagingSource(resources.getResources(type)) }.flow.cachedIn(viewModelScope)

    /** Pages through a list by position. */
    private class ListPagingSource(private val items: List<Any>) : PagingSource<Int, Any>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
            val start = params.key ?: 0
            // With 12 items and loads of 5, the keys 0, 5 and 10 give items 0–4, 5–9 and 10–11.
            // After the last page, end equals 12, so the next key is null.
            val end = minOf(start + params.loadSize, items.size)
            return LoadResult.Page(items.subList(start, end), null, if (end < items.size) end else null)
        }

        // Null makes a refresh start again from the first item.
        override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null
    }

    companion object {
        const val PAGE_SIZE = 5
    }
}
