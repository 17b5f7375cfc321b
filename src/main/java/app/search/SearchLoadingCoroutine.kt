/*
 * Mirrors the search view model's paging load state onto the activity's swipe-refresh spinner,
 * showing it only while a refresh loads.
 */
package app.search

import androidx.paging.LoadState
import com.quavavo.frogmcpe.view.SearchActivitysuwarti
import kotlinx.coroutines.flow.collectLatest

class SearchLoadingCoroutine(
	private val activity: SearchActivitysuwarti,
) {
	suspend fun run() {
		activity.searchVM.loadStateFlow.collectLatest {
			val binding = activity.binding
			binding.swrItem.isRefreshing = it.refresh is LoadState.Loading
		}
	}
}
