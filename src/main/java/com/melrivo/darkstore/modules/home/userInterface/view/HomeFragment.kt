package com.melrivo.darkstore.modules.home.userInterface.view

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.melrivo.darkstore.di.containers.modules.home.presentation.HomeViewModelFactoryProvider
import com.melrivo.darkstore.di.containers.modules.home.presentation.SetSectionViewModelFactoryProvider
import com.melrivo.darkstore.modules.home.userInterface.presenter.HomeViewModel
import com.melrivo.darkstore.modules.home.userInterface.presenter.StoreDetailsState
import com.melrivo.darkstore.modules.home.userInterface.presenter.HomeViewModel2
import com.melrivo.darkstore.modules.home.userInterface.presenter.model.CartSummary
import com.melrivo.darkstore.modules.home.userInterface.presenter.model.StoreDetailsUiState
import com.melrivo.darkstore.utils.ViewState
import com.melrivo.darkstore.utils.makeVisible
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * This class represents the main screen of the application
 */
class HomeFragment : Fragment() {

    /**
     * the view model that holds the home screen state
     */
    private val viewModel: HomeViewModel by viewModels {
        // Scoped to this fragment, so the instance survives configuration changes. The factory
        // supplies its dependencies.
        HomeViewModelFactoryProvider.getHomeViewModelFactory()
    }

    /**
     * the view model that controls the retry state of the screen
     */
    private val viewVisibilityHandler: HomeViewModel2 by viewModels {
        // A separate fragment-scoped view model owns the retry state and the retry callbacks.
        SetSectionViewModelFactoryProvider.getSetSectionViewModelFactory()
    }

    /**
     * This nested class is responsible for listen all the events that happen in the
     * view model and react depending on the event
     * it acts like a bridge between the ui and the view model
     */
    inner class ScreenEventCollector : FlowCollector<StoreDetailsUiState?> {
        /**
         * this function gets called when we have a new ui event
         * @param value the new event
         */
        override suspend fun emit(value: StoreDetailsUiState?) {
            handleNewScreenEvents(value)
        }

        /**
         * This function handles the new ui event from the view model
         * and tells the view model once the event is handled
         * @param event the ui event from the view model
         */
        private fun handleNewScreenEvents(event: StoreDetailsUiState?) {
            // A null value means there is no pending event. It is skipped without any view model
            // call.
            event?.let {
                viewModel.apply {
                    when (it) {
                        is StoreDetailsUiState.PopularProductsChanged -> refreshSection(Section.POPULAR_PRODUCTS)
                        StoreDetailsUiState.Unknown -> refreshStoreStatus()
                        is StoreDetailsUiState.StoreOpeningSoon -> openingSoon(it)
                        is StoreDetailsUiState.Hidden -> reloadStore()
                        is StoreDetailsUiState.StoreInfoRequested -> showStoreInfo()
                        StoreDetailsUiState.StoreClosed -> showStoreClosed()
                        StoreDetailsUiState.StoreReopened -> reloadStore()
                        StoreDetailsUiState.ScheduleRequested -> loadStoreSchedule()
                        StoreDetailsUiState.DialogConfirmed -> {
                            // The dialog is dismissed before the confirm handler runs, so the
                            // handler runs with no dialog showing.
                            dismissDialog()
                            onDialogConfirmed()
                        }
                        StoreDetailsUiState.DialogCancelled -> {
                            // As with confirm, the dialog is dismissed first, then the cancel
                            // handler runs.
                            dismissDialog()
                            onDialogCancelled()
                        }
                        StoreDetailsUiState.DialogDismissed -> dismissDialog()
                        StoreDetailsUiState.RecommendedProductsChanged -> refreshSection(Section.RECOMMENDED_PRODUCTS)
                        StoreDetailsUiState.SecondaryBannersChanged -> refreshSection(Section.SECONDARY_BANNERS)
                        StoreDetailsUiState.FrequentlyPurchasedProductsChanged -> refreshSection(Section.FREQUENTLY_PURCHASED_PRODUCTS)
                        StoreDetailsUiState.CustomProductsCarouselsChanged -> {
                            // A single carousel event refreshes both custom carousel sections.
                            refreshSection(Section.CUSTOM_PRODUCTS_CAROUSEL_ONE)
                            refreshSection(Section.CUSTOM_PRODUCTS_CAROUSEL_OTHER)
                        }
                        else -> Unit
                    }
                    // Runs after every non-null event, including those the else branch ignores, so
                    // the view model is always told that the event was consumed. It is not called
                    // for null.
                    onUiEventHandled()
                }
            }
        }
    }

    /**
     * This nested class is responsible for listen for the general info event from the view model
     * and react depending on the event
     * it acts like a bridge between the ui and the view model
     */
    inner class GeneralInfoStateCollector : FlowCollector<ViewState<CartSummary>> {

        /**
         * this function gets called when we have a new general info event
         * @param value the new event
         */
        override suspend fun emit(value: ViewState<CartSummary>) {
            handleGeneralInfoState(value)
        }

        /**
         * This function handles the event from the view model
         * @param state the event from the view model
         */
        private fun handleGeneralInfoState(state: ViewState<CartSummary>) {
            when (state) {
                is ViewState.Loading -> dataBinding().loadingLayout.apply {
                    // Both the loading container and its inner view are made visible, because
                    // showing only the inner view would stay hidden if the container is gone.
                    makeVisible(root)
                    makeVisible(loadingView.root)
                }
                is ViewState.Data -> dataBinding().apply {
                    // A Data state holding null data leaves the cart summary as it was.
                    state.data?.let { cartSummary ->
                        showCartSummary(cartSummary)
                    }
                }
                is ViewState.Empty -> {
                    // Empty hides the retry view but still registers loadGeneralInfo as the retry
                    // action. Because requiresInternet is false, the retry does not wait for
                    // connectivity.
                    hideRetry()
                    viewVisibilityHandler.addRetryCallback(
                        viewModel::loadGeneralInfo, showRetry = false
                    )
                }
                is ViewState.Error -> {
                    // Error shows retry and registers the same reload, this time gated on
                    // connectivity.
                    showRetry()
                    viewVisibilityHandler.addRetryCallback(
                        retryCallback = viewModel::loadGeneralInfo,
                        showRetry = true
                    )
                }
            }
        }
    }

    /**
     * This nested class is responsible for listen for the error event from the view model
     * and react depending on the event
     * it acts like a bridge between the ui and the view model
     */
    inner class ErrorStateCollector : FlowCollector<StoreDetailsState?> {

        /**
         * this function gets called when we have a new error event
         * @param value the new event
         */
        override suspend fun emit(value: StoreDetailsState?) {
            handleState(value)
        }

        /**
         * This function handles the event from the view model
         * @param state the event from the view model
         */
        private fun handleState(state: StoreDetailsState?) {
            // Null retry states are ignored, so the retry view keeps its current visibility.
            state?.let {
                when (it) {
                    StoreDetailsState.ShowRetry -> showRetry()
                    StoreDetailsState.HideRetry -> hideRetry()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvents()
        // Start the postponed enter transition once the view is about to be drawn
        view.doOnPreDraw { startPostponedEnterTransition() }
    }

    /**
     * Here we register our event flow collectors to the flows in the view models
     */
    private fun observeEvents() {
        observeErrorState()
        observeGeneralInfoState()
        observeScreenEvents()
    }

    /**
     * Collects the retry state while the view is started
     */
    private fun observeErrorState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on each return, with
            // a new collector each time. Scoping to viewLifecycleOwner ends it when the view is
            // destroyed, not the fragment.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewVisibilityHandler.storeDetailsState.collect(ErrorStateCollector())
            }
        }
    }

    /**
     * Collects the general info state while the view is started
     */
    private fun observeGeneralInfoState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Same lifecycle rule as the retry state, so general info updates are not applied
            // while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.generalStoreInfo.collect(GeneralInfoStateCollector())
            }
        }
    }

    /**
     * Collects the ui events while the view is started
     */
    private fun observeScreenEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Same lifecycle rule, so UI events are only handled while the view is at least
            // STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect(ScreenEventCollector())
            }
        }
    }
}
