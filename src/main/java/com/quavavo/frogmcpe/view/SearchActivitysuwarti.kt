/*
 * Searches resources as the user types, reusing the item-tab layout with a query field inserted
 * above the list. onCreate attaches the adapter to the list and starts a loading coroutine. On
 * each text change it cancels the previous search job, then launches a new one that hands the
 * repository's results to SearchResultsCollector. Every job runs in lifecycleScope, so it ends
 * with the activity.
 */
package com.quavavo.frogmcpe.view

import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import app.ads.AdManager
import app.databinding.FragmentItemTabBinding
import app.di.AppRepositoryImpl
import app.search.SearchLoadingCoroutine
import app.search.SearchResultsCollector
import app.search.adapter.ResourceAdapter
import app.viewmodel.TabViewModel
import com.quavavo.wildmod.frogmcpe.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Finds the shipped resources by title; a result opens the detail screen. */
class SearchActivitysuwarti : AppCompatActivity() {
    private val adManager: AdManager by inject()
    private val repository: AppRepositoryImpl by inject()
    private val tabViewModel: TabViewModel by viewModel()
    private var search: Job? = null

    lateinit var binding: FragmentItemTabBinding
    /**
     * Built lazily on first use. Tapping an item opens the detail screen for that Resource.
     */
    val searchVM by lazy {
        ResourceAdapter(adManager, tabViewModel.state) { startActivity(DetailActivitysuwarti.createIntent(this, it)) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentItemTabBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(R.string.search)
        val query = EditText(this).apply { hint = getString(R.string.search); isSingleLine = true }
        // Index 0 places the query field before the list inside the root.
        binding.root.addView(query, 0)
        // The swipe layout is disabled; results change only through the query field.
        binding.swrItem.isEnabled = false
        searchVM.attach(binding.rvItem)
        lifecycleScope.launch { SearchLoadingCoroutine(this@SearchActivitysuwarti).run() }
        // Each edit cancels the running search before starting the next. Without this, an older,
        // slower query could deliver its results after a newer one.
        query.doAfterTextChanged { text ->
            search?.cancel()
            search = lifecycleScope.launch {
                SearchResultsCollector(this@SearchActivitysuwarti, repository.search(text.toString())).collectResults()
            }
        }
    }
}
