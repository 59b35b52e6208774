/*
 * Hosts a paged list of trips with an empty-state, error and loading screen, leaving the
 * empty-state texts and extra setup to subclasses. After the view is created, the pieces are wired
 * in order: setup, view wiring, flow observers, a load-state listener and an error observer.
 * Paging data from pagingViewModel goes into the TripsAdapter held in tripHistoryViewModel, and
 * the adapter's refresh load state is passed back to pagingViewModel. Its uiState then picks which
 * layout is shown. The swipe-refresh flag is shared state: the render methods read it to decide
 * whether to keep the list on screen.
 */
package com.melrivo.triphistory.ui.tripHistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import com.melrivo.common.viewBinding
import com.melrivo.triphistory.R
import com.melrivo.triphistory.adapter.RetryLoadStateAdapter
import com.melrivo.triphistory.databinding.FragmentTripHistoryBinding
import com.melrivo.triphistory.TripHistory.TripHistoryKoinComponent
import com.melrivo.triphistory.ui.TripDetailsActivity
import com.melrivo.triphistory.util.showToast
import com.melrivo.uicommon.extentions.setGone
import com.melrivo.uicommon.extentions.setVisible
import com.melrivo.vtcservice.core.model.domain.Trips
import com.melrivo.vtcservice.core.util.EventObserver
import com.melrivo.vtcservice.core.util.events.ClickListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Subclasses supply title and subtitle for the empty state and implement initDependencies.
 */
abstract class BaseTripHistoryFragment : Fragment(), TripHistoryKoinComponent {

    private val binding by viewBinding {
        FragmentTripHistoryBinding.inflate(layoutInflater)
    }

    /**
     * Resolved through Koin's lazy viewModel delegate on first access, so it is scoped to this
     * fragment.
     */
    protected val pagingViewModel: TripHistoryViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before any later step reads pagingViewModel, so subclass setup is in place before
        // the view model is first resolved.
        initDependencies()
        setupViews()
        observeStates()
        bindPagingListener()
        observeErrors()
    }

    protected abstract fun initDependencies()

    /**
     * Held at fragment level, so the same adapter and its items survive when the view is destroyed
     * and recreated; tapping a trip opens TripDetailsActivity for that trip.
     */
    private val tripHistoryViewModel by lazy {
        TripsAdapter(
            ClickListener { trip: Trips ->
                val intent = TripDetailsActivity.createIntent(requireContext(), trip)
                startActivity(intent)
            }
        )
    }

    private fun setupViews() {

        with(binding) {
            bindEmptyState()
            bindAdapter()
            setupSwipeRefresh()
            setupBackButton()
        }

    }

    private fun FragmentTripHistoryBinding.bindAdapter() {
        // The footer's retry callback retries the failed load through the adapter, and its error
        // callback reports a generic error through pagingViewModel.
        recyclerView.adapter = tripHistoryViewModel.withLoadStateFooter(
            RetryLoadStateAdapter(
                retry = { tripHistoryViewModel.retry() },
                onError = { pagingViewModel.showUnknownError() },
            )
        )
    }

    /**
     * Kept in a single val so bindPagingListener can remove the exact instance it added. Only the
     * refresh state is forwarded, together with whether the adapter currently holds no items.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadStates ->

        pagingViewModel.handleLoadState(
            state = loadStates.refresh,
            isEmpty = tripHistoryViewModel.isEmpty(),
        )
    }

    private fun bindPagingListener() {
        // The adapter outlives the view, so without this removal each view recreation would
        // register the listener again.
        tripHistoryViewModel.removeLoadStateListener(loadStateListener)
        tripHistoryViewModel.addLoadStateListener(loadStateListener)
    }

    private fun observeErrors() {

        pagingViewModel.error.observe(viewLifecycleOwner,
            EventObserver {
                showToast(
                    requireContext(),
                    getString(R.string.error)
                )
            })
    }

    private fun observePagingData() {
        // Both collectors run in the view lifecycle scope and are cancelled when the view is
        // destroyed; collectLatest drops an unfinished submit when newer paging data arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            pagingViewModel.pagingData.collectLatest { pagingData ->
                tripHistoryViewModel.submitData(pagingData)
            }
        }
    }

    private fun observeStates() {
        observePagingData()
        observeViewState()
    }

    private fun observeViewState() {
        viewLifecycleOwner.lifecycleScope.launch {
            pagingViewModel.uiState.collectLatest { screenState: ScreenState ->
                when (screenState) {
                    is ScreenState.Loading -> renderLoading()
                    is ScreenState.Available -> renderContent()
                    is ScreenState.Empty -> renderEmpty()
                    is ScreenState.Error -> renderError()
                }
            }
        }
    }

    abstract val title: String
    abstract val subtitle: String

    private fun FragmentTripHistoryBinding.onRefresh() {
        // Set before refresh so that showLoadingState and showErrorState can tell a
        // pull-to-refresh apart from a first load.
        swipeRefresh.isRefreshing = true
        tripHistoryViewModel.refresh()
    }

    private fun FragmentTripHistoryBinding.setupSwipeRefresh() {
        swipeRefresh.setOnRefreshListener {
            onRefresh()
        }

        swipeRefresh.setColorSchemeColors(
            ResourcesCompat.getColor(
                requireContext().resources,
                R.color.brand_600_p,
                requireContext().theme,
            )
        )
    }

    private fun FragmentTripHistoryBinding.bindEmptyState() {
        emptyStateTitle.text = title
        emptyStateDescription.text = subtitle
    }

    private fun FragmentTripHistoryBinding.setupBackButton() {
        // Despite the method name, this wires the error layout's retry button, which retries
        // failed loads on the adapter.
        retryButton.setOnClickListener {
            onRetryClick(it)
        }
    }

    private fun onRetryClick(view: View) {
        tripHistoryViewModel.retry()
    }

    private fun renderEmpty() {
        with(binding) {
            showEmptyState()
        }
    }

    private fun renderError() {
        with(binding) { showErrorState() }
    }

    private fun renderContent() {
        with(binding) { showContentState() }
    }

    private fun renderLoading() {
        with(binding) { showLoadingState() }
    }

    /**
     * The empty state stays refreshable: swipe is re-enabled so the user can pull to load again.
     */
    private fun FragmentTripHistoryBinding.showEmptyState() {
        swipeRefresh.isRefreshing = false
        swipeRefresh.isEnabled = true
        emptyStateLayout.setVisible()
        loadingIndicator.setGone()
        recyclerView.setGone()
        errorLayout.setGone()
    }

    private fun FragmentTripHistoryBinding.showErrorState() {
        emptyStateLayout.setGone()
        // A failed pull-to-refresh on a non-empty list keeps the list and only reports the error
        if (swipeRefresh.isRefreshing && !tripHistoryViewModel.isEmpty()) {
            swipeRefresh.isEnabled = true
            swipeRefresh.isRefreshing = false
            pagingViewModel.showUnknownError()
        } else {
            // Swipe is disabled while the full-screen error shows, so the retry button is the way
            // out of this state.
            swipeRefresh.isEnabled = false
            errorLayout.setVisible()
            recyclerView.setGone()
            loadingIndicator.setGone()
        }
    }

    private fun FragmentTripHistoryBinding.showContentState() {
        // Every path out of loading clears the spinner and re-enables swipe, so a finished refresh
        // never leaves the indicator running.
        swipeRefresh.isRefreshing = false
        swipeRefresh.isEnabled = true
        emptyStateLayout.setGone()
        errorLayout.setGone()
        recyclerView.setVisible()
        loadingIndicator.setGone()
    }

    private fun FragmentTripHistoryBinding.showLoadingState() {
        // The full-screen indicator is only shown when no pull-to-refresh on existing items is running
        if (!swipeRefresh.isRefreshing || tripHistoryViewModel.isEmpty()) {
            swipeRefresh.isEnabled = false
            recyclerView.setGone()
            loadingIndicator.setVisible()
        }
        // Empty and error layouts are hidden in both branches, so a refresh over existing items
        // keeps only the list visible.
        emptyStateLayout.setGone()
        errorLayout.setGone()
    }
}
