/*
 * Shows a paged list of past trips with pull-to-refresh, retry, and separate loading, empty, error
 * and list layouts. Each PagingData from the view model's tripHistory is handed back to the view
 * model along with the adapter to be submitted. The adapter's load states go to the view model
 * through loadStateListener, and the LoadState it publishes on tripHistoryLoadState picks which
 * layout to show. binding and viewModel are set in onCreateView, so they must exist before
 * onViewCreated wires anything.
 */
package com.melrivo.triphistory.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.melrivo.vtcservice.core.util.events.ClickListener
import com.melrivo.triphistory.R
import com.melrivo.triphistory.adapter.TripHistoryLoadStateAdapter
import com.melrivo.triphistory.adapter.TripHistoryPagingAdapter
import com.melrivo.triphistory.databinding.FragmentTripHistoryBinding
import com.melrivo.triphistory.viewModel.TripHistoryViewModel
import com.melrivo.common.extentions.gone
import com.melrivo.common.extentions.visible

class TripHistoryFragment : Fragment() {

    private lateinit var binding: FragmentTripHistoryBinding
    private lateinit var viewModel: TripHistoryViewModel
    /**
     * Kept as a field so onDestroyView can remove the exact instance that was added, because a new
     * lambda would not match the registered one.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadState ->
        viewModel.setHistoryLoadStates(loadState)
    }
    /**
     * Built lazily on first use, which is in onViewCreated, and then kept for the fragment's
     * lifetime, across view recreations. Tapping a trip opens TripDetailsActivity with that trip.
     */
    private val pagingAdapter: TripHistoryPagingAdapter by lazy {
        TripHistoryPagingAdapter(
            ClickListener { trip ->
                Intent(requireContext(), TripDetailsActivity::class.java).apply {
                    // The trip travels as a Parcelable under "trip.object"; TripDetailsActivity
                    // must read that same key.
                    putExtra("trip.object", trip)
                }.run {
                    startActivity(this)
                }
            }
        )
    }

    //region fragment override methods and initializations
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentTripHistoryBinding.inflate(inflater)
        // Scoped to the activity, so the view model outlives this fragment's view and is shared
        // with anything else in the same activity.
        viewModel = ViewModelProvider(requireActivity())[TripHistoryViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        initRecyclerView()
        binding.swipeRefresh.setOnRefreshListener {
            refreshData()
        }
        binding.retryButton.setOnClickListener {
            pagingAdapter.retry()
        }

        // Each PagingData emission is passed on with the adapter, and the view model performs the
        // submit.
        viewModel.tripHistory.observe(viewLifecycleOwner) {
            viewModel.submitData(pagingAdapter, it)
        }
        observeDataState()
        listenOnLoadState()
    }

    override fun onDestroyView() {
        // The adapter outlives the view and listenOnLoadState adds the listener on every
        // onViewCreated. Without this removal, listeners would pile up and each state change would
        // be forwarded several times.
        pagingAdapter.removeLoadStateListener(loadStateListener)
        super.onDestroyView()
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            // The footer reflects the state of appended pages. It gets two callbacks: one retries
            // the adapter, and the other raises the view model's error event.
            adapter = pagingAdapter.withLoadStateFooter(TripHistoryLoadStateAdapter(
                { pagingAdapter.retry() },
                { viewModel.setErrorEvent() }
            ))
        }
    }
    //endregion

    private fun initUI() {
        binding.apply {
            emptyStateTitle.text =
                getString(R.string.trip_history_empty_state_title)
            emptyStateDescription.text =
                getString(R.string.trip_history_empty_state_description)
            swipeRefresh.apply {
                // The refresh spinner colour is resolved against the current theme.
                setColorSchemeColors(
                    ResourcesCompat.getColor(
                        requireContext().resources,
                        R.color.go_500_p,
                        requireContext().theme
                    )
                )
            }
        }
    }

    //region DataState Changes
    private fun observeDataState() {
        viewModel.tripHistoryLoadState.observe(viewLifecycleOwner) {
            when (it) {
                is LoadState.NotLoading -> {
                    // A finished load with no items, such as a refresh that returned zero trips,
                    // shows the empty state instead of a blank list.
                    if (pagingAdapter.isEmpty()) {
                        showEmptyState()
                    } else {
                       showList()
                    }
                }
                is LoadState.Loading -> showLoading()
                is LoadState.Error -> showError()
            }
        }
    }

    //endregion

    private fun listenOnLoadState() {
        pagingAdapter.addLoadStateListener(loadStateListener)
    }

    private fun refreshData() {
        // Setting this flag matters because showLoading and showError read isRefreshing to decide
        // whether to keep the existing list on screen.
        binding.swipeRefresh.isRefreshing = true
        pagingAdapter.refresh()
    }

    //region state UI
    private fun showList() {
        binding.apply {
            swipeRefresh.apply {
                // Stops the spinner and re-enables the pull gesture, which showLoading or
                // showError may have disabled.
                isRefreshing = false
                isEnabled = true
            }
            emptyStateLayout.gone()
            errorLayout.gone()
            recyclerView.visible()
            loadingIndicator.gone()
        }
    }

    private fun showLoading() {
        binding.apply {
            // The full-screen loader is used only when the user is not pulling to refresh or there
            // is nothing to show. For example, a swipe over 20 loaded trips leaves the list
            // visible with only the swipe spinner running.
            if (!swipeRefresh.isRefreshing || pagingAdapter.isEmpty()) {
                // Disabling the swipe gesture stops a pull-to-refresh from being started while the
                // full-screen loader is shown.
                swipeRefresh.isEnabled = false
                recyclerView.gone()
                loadingIndicator.visible()
            }
            emptyStateLayout.gone()
            errorLayout.gone()
        }
    }

    private fun showEmptyState() {
        binding.apply {
            swipeRefresh.apply {
                isRefreshing = false
                isEnabled = true
            }
            emptyStateLayout.visible()
            loadingIndicator.gone()
            recyclerView.gone()
            errorLayout.gone()
        }
    }

    private fun showError() {
        binding.emptyStateLayout.gone()
        // This uses the same test as showLoading. Without a pull-to-refresh in progress, or when
        // the adapter is empty, the error layout replaces the whole content.
        if (!binding.swipeRefresh.isRefreshing || pagingAdapter.isEmpty()) {
            binding.swipeRefresh.isEnabled = false
            binding.errorLayout.visible()
            binding.recyclerView.gone()
            binding.loadingIndicator.gone()
        } else {
            // A failed refresh over an existing list only reports the error and keeps the list
            binding.swipeRefresh.isEnabled = true
            binding.swipeRefresh.isRefreshing = false
            viewModel.setErrorEvent()
        }
    }
    //endregion
}
