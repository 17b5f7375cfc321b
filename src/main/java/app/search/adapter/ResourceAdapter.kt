package app.search.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdManager
import app.viewmodel.TabViewModel.AdState
import com.quavavo.frogmcpe.model.Resource
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The rows of a resource list. While [state] is [AdState.Loading] the rows are locked: a tap asks for
 * a rewarded ad, and the reward (or no ad to show) unlocks every row and opens the tapped one.
 */
class ResourceAdapter(
    private val adManager: AdManager,
    private val state: MutableStateFlow<AdState>,
    private val onClick: (Resource) -> Unit
) : PagingDataAdapter<Any, ResourceAdapter.Row>(DIFF) {

    class Row(val view: TextView) : RecyclerView.ViewHolder(view)

    // A row's lock is not part of its item, so rows are drawn again with the current lock state
    // after each update of the pages, a refresh of equal items included.
    init { addOnPagesUpdatedListener { notifyItemRangeChanged(0, itemCount) } }

    /** Paging 3.3's name for the load states. */
    val loadStates get() = loadStateFlow

    fun attach(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = this
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(TextView(parent.context).apply { setPadding(32, 32, 32, 32); textSize = 18f })

    override fun onBindViewHolder(holder: Row, position: Int) {
        val resource = getItem(position) as? Resource ?: return
        val locked = state.value is AdState.Loading
        holder.view.text = if (locked) "\uD83D\uDD12 ${resource.title}" else resource.title
        holder.view.setOnClickListener {
            if (state.value !is AdState.Loading) return@setOnClickListener onClick(resource)
            val activity = holder.view.context as FragmentActivity
            adManager.loadRewardedAd(activity, activity.supportFragmentManager) { rewarded, noAd ->
                if (rewarded || noAd) {
                    state.value = AdState.Unlocked
                    notifyItemRangeChanged(0, itemCount)
                    onClick(resource)
                }
            }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        }
    }
}
