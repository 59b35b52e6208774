/*
 * Shows the trip bookings as a paged list and switches between list, loading, empty and error
 * layouts. PagingData from viewModel.tripBookings is handed to the adapter through
 * viewModel.submitData. The adapter's load states go to the view model through loadStateListener,
 * and the view model returns a single LoadState through tripBookingsLoadState, which
 * observeDataState turns into a layout. The view model is fetched in onCreateView, before
 * onViewCreated registers the listener that calls it, and the listener is removed again in
 * onDestroyView.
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
import com.melrivo.vtcservice.core.model.domain.Trips
import com.melrivo.vtcservice.core.util.events.ClickListener
import com.melrivo.triphistory.R
import com.melrivo.triphistory.adapter.TripHistoryLoadStateAdapter
import com.melrivo.triphistory.adapter.TripHistoryPagingAdapter
import com.melrivo.triphistory.databinding.FragmentTripHistoryBinding
import com.melrivo.triphistory.viewModel.TripHistoryViewModel
import com.melrivo.common.extentions.gone
import com.melrivo.common.extentions.visible

class TripBookingsFragment : Fragment() {
    private lateinit var binding: FragmentTripHistoryBinding
    /**
     * Lazy and held by the fragment rather than the view, so the same adapter and its loaded pages
     * are reused when the view is recreated. A click on a trip opens TripDetailsActivity for that
     * trip.
     */
    private val pagingAdapter: TripHistoryPagingAdapter by lazy {
        TripHistoryPagingAdapter(ClickListener<Trips> {
            val intent = Intent(requireContext(), TripDetailsActivity::class.java).apply {
                // The trip is sent as a Parcelable under "trip.object", so TripDetailsActivity must read
                // the same key and parse the same type.
                putExtra("trip.object", it)
            }
            startActivity(intent)
        })
    }
    private lateinit var viewModel: TripHistoryViewModel
    /**
     * Kept as a field so that onDestroyView can remove the same instance that listenOnLoadState
     * added. A new lambda on each call could not be removed.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = {
        viewModel.setBookingsLoadStates(it)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentTripHistoryBinding.inflate(inflater)
        // Scoped to the activity, so this state lives as long as the host activity, not just this
        // fragment.
        viewModel = ViewModelProvider(requireActivity())[TripHistoryViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        initRecyclerView()
        // A swipe reloads the list from the first page and keeps the current items on screen while
        // it loads.
        binding.swipeRefresh.setOnRefreshListener(this::refreshData)
        binding.retryButton.setOnClickListener {
            pagingAdapter.retry()
        }
        viewModel.tripBookings.observe(viewLifecycleOwner) { data ->
            viewModel.submitData(pagingAdapter, data)
        }
        observeDataState()
        listenOnLoadState()
    }

    override fun onDestroyView() {
        pagingAdapter.removeLoadStateListener(loadStateListener)
        super.onDestroyView()
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The footer's first callback retries the failed page load. The second reports an
            // error through the view model instead of changing this fragment's layout.
            adapter = pagingAdapter.withLoadStateFooter(
                footer = TripHistoryLoadStateAdapter(
                    { pagingAdapter.retry() },
                    { viewModel.setErrorEvent() }
                )
            )
        }
    }

    private fun initUI() {
        binding.run {
            emptyStateTitle.text = getString(R.string.trip_booking_empty_state_title)
            emptyStateDescription.text =
                getString(R.string.trip_booking_empty_state_description)
            swipeRefresh.setColorSchemeColors(
                ResourcesCompat.getColor(
                    requireContext().resources, R.color.go_500_p, requireContext().theme
                )
            )
        }
    }

    private fun observeDataState() {
        viewModel.tripBookingsLoadState.observe(viewLifecycleOwner) {
            when (it) {
                is LoadState.Loading -> {
                    showLoading()
                }

                is LoadState.NotLoading -> {
                    // A finished load with zero items shows the empty state rather than an empty
                    // list.
                    if (pagingAdapter.isEmpty()) {
                        showEmptyState()
                    } else {
                        showList()
                    }
                }

                is LoadState.Error -> {
                    showError()
                }
            }
        }
    }

    private fun listenOnLoadState() {
        // Called on each onViewCreated and balanced by the removal in onDestroyView, so listeners
        // do not pile up when the view is recreated.
        pagingAdapter.addLoadStateListener(loadStateListener)
    }

    private fun refreshData() {
        // Sets the flag before the load state changes, so showLoading and showError treat this
        // reload as a pull-to-refresh.
        binding.swipeRefresh.isRefreshing = true
        pagingAdapter.refresh()
    }

    private fun showList() {
        binding.run {
            swipeRefresh.isRefreshing = false
            swipeRefresh.isEnabled = true
            emptyStateLayout.gone()
            errorLayout.gone()
            recyclerView.visible()
            loadingIndicator.gone()
        }

    }

    /**
     * The full-screen spinner replaces the list unless a pull-to-refresh runs over items already
     * loaded, and swipe is then disabled.
     */
    private fun showLoading() {
        binding.run {
            if (swipeRefresh.isRefreshing && !pagingAdapter.isEmpty()) {
                // Keep the list visible while pull-to-refresh is running
            } else {
                swipeRefresh.isEnabled = false
                recyclerView.gone()
                loadingIndicator.visible()
            }
            emptyStateLayout.gone()
            errorLayout.gone()
        }
    }

    private fun showEmptyState() {
        binding.run {
            swipeRefresh.isRefreshing = false
            swipeRefresh.isEnabled = true
            emptyStateLayout.visible()
            loadingIndicator.gone()
            recyclerView.gone()
            errorLayout.gone()
        }
    }

    /**
     * During a pull-to-refresh with items already shown, the list stays and only an error event is
     * raised. Otherwise the error layout replaces everything, and swipe is disabled so that
     * retrying goes through retryButton.
     */
    private fun showError() {
        binding.run {
            emptyStateLayout.gone()
            if (swipeRefresh.isRefreshing && !pagingAdapter.isEmpty()) {
                swipeRefresh.isEnabled = true
                swipeRefresh.isRefreshing = false
                viewModel.setErrorEvent()
            } else {
                swipeRefresh.isEnabled = false
                errorLayout.visible()
                recyclerView.gone()
                loadingIndicator.gone()
            }
        }
    }
}
