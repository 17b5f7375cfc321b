/*
 * Shows a paged list of resources for the type each subclass picks, and unlocks content after a
 * rewarded ad is watched. Paging data flows from the shared TabViewModel through collectors into
 * the ResourceAdapter, whose load states drive the swipe-refresh spinner and the append progress
 * bar. Item clicks go back to the view model, and its Detail events open the detail activity. A
 * Unity ads listener, removed in onDestroy, turns a completed ad into a reload and an adapter
 * refresh.
 */
package app.search.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quavavo.frogmcpe.model.ResourceType
import com.quavavo.frogmcpe.view.DetailActivitysuwarti
import com.quavavo.wildmod.frogmcpe.R
import com.unity3d.ads.IUnityAdsListener
import com.unity3d.ads.UnityAds
import app.ads.AdManager
import app.databinding.FragmentItemTabBinding
import app.search.adapter.ResourceAdapter
import app.util.showMessage
import app.util.toVisibility
import app.viewmodel.TabViewModel
import app.viewmodel.TabViewModel.AdState
import app.viewmodel.TabViewModel.ResourceItemState
import app.viewmodel.TabViewModelLoadCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class BaseTabFragment : Fragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentItemTabBinding

    /**
     * Koin's sharedViewModel scopes this to the host activity, so every tab fragment in it shares
     * one TabViewModel.
     */
    private val viewModel: TabViewModel by sharedViewModel()

    /**
     * Handed to the adapter and given the repository's items in onCreate.
     */
    private val src: AdManager by inject()

    private val adsListener = object : IUnityAdsListener {

        override fun onUnityAdsError(p0: UnityAds.UnityAdsError?, p1: String?) {
            // Any ad error puts the ad state back to Loading.
            viewModel.update(AdState.Loading)
        }

        override fun onUnityAdsFinish(p0: String?, finishState: UnityAds.FinishState?) {
            // A missing finish state is handled like an error.
            if (finishState == null) {
                viewModel.update(AdState.Loading)
                return
            } else {
                // Other finish states, such as a skipped ad, do nothing.
                when (finishState){
                    UnityAds.FinishState.COMPLETED -> unlocked(this@BaseTabFragment)
                    UnityAds.FinishState.ERROR -> showMessage(this@BaseTabFragment, this@BaseTabFragment.getString(R.string.something_happened))
                    else -> {}
                }
            }
        }

        override fun onUnityAdsReady(p0: String?) {

        }

        override fun onUnityAdsStart(p0: String?) {

        }

    }

    // The list collector that onResume starts and onPause cancels
    private var resumedLoad: Job? = null

    /**
     * Built on first use, so the view model is available by then; clicks are forwarded to
     * viewModel.onItemClick.
     */
    private val adapter by lazy {
        ResourceAdapter(src, viewModel.state) { viewModel.onItemClick(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Waits until CREATED and is cancelled with the fragment's lifecycle.
        lifecycleScope.launchWhenCreated {
            src.assignAdModels(viewModel.repository.getAll())
        }
        UnityAds.addListener(adsListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binds the inflated layout's views by hand
        layoutInflater.inflate(R.layout.fragment_item_tab, null, false).apply {
            // A missing view fails here with its resource name rather than later as a null view;
            // the root cast throws if the layout root is not a LinearLayout.
            val pbAppend = findViewById<ProgressBar?>(R.id.pb_append) ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.pb_append)}")
            val rvItem = findViewById<RecyclerView?>(R.id.rv_item) ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.rv_item)}")
            val swrItem = findViewById<SwipeRefreshLayout?>(R.id.swr_item) ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.swr_item)}")
            binding = FragmentItemTabBinding(this as LinearLayout, pbAppend, rvItem, swrItem)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The job is kept so onPause can stop it; collectLatest cancels an unfinished submitData
        // when newer data arrives.
        resumedLoad = lifecycleScope.launchWhenCreated {
            viewModel.load(getResourceType()).collectLatest { adapter.submitData(it) }
        }
    }

    override fun onPause() {
        super.onPause()
        resumedLoad?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UnityAds.addListener(adsListener)
        adapter.attach(binding.rvItem)

        // A swipe refreshes the adapter, which sets its refresh state to Loading and so keeps the
        // spinner showing.
        binding.swrItem.setOnRefreshListener(adapter::refresh)
        // The view's scope ends these collectors when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.load(getResourceType()).collectLatest { adapter.submitData(it) }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            adapter.loadStates.collectLatest {
                binding.swrItem.isRefreshing = it.refresh is LoadState.Loading
                // The bottom progress bar shows only while the next page is appended.
                binding.pbAppend.visibility = toVisibility(it.append is LoadState.Loading)
            }
        }
        // Only non-null content from getContentIfNotHandled is used, and only Detail items start
        // the detail screen.
        viewModel.events.observe(viewLifecycleOwner, Observer {
            it?.getContentIfNotHandled()?.also { item ->
                if (item is ResourceItemState.Detail) {
                    startActivity(DetailActivitysuwarti.createIntent(this@BaseTabFragment.requireContext(), item.resource))
				}
			}
		})
    }

    /**
     * The returned type selects what viewModel.load pages in.
     */
    abstract fun getResourceType(): ResourceType

    override fun onDestroy() {
        // Stops ad callbacks from reaching this fragment after it is destroyed.
        UnityAds.removeListener(adsListener)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the view is gone; subclasses override onDestroyContent to release view-bound
        // state.
        onDestroyContent()
    }

    open fun onDestroyContent() {}

    // Runs after a rewarded ad has been watched to the end
    private fun unlocked(tab: BaseTabFragment) {
        showMessage(tab, tab.getString(R.string.unlocked))
        with(tab.viewModel){
            // viewModelScope keeps the reload running even if this fragment is destroyed.
            viewModelScope.launch(block = TabViewModelLoadCoroutine(this))
        }
        tab.adapter.refresh()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
