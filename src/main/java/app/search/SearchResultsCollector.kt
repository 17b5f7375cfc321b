/*
 * Wraps a fixed list as one page of paging data and submits it to the search view model.
 */
package app.search

import androidx.paging.PagingData
import com.quavavo.frogmcpe.view.SearchActivitysuwarti

class SearchResultsCollector(
	private val activity: SearchActivitysuwarti,
	private val items: List<Any>,
) {
	suspend fun collectResults() {
		activity.searchVM.submitData(PagingData.from(items))
	}
}
