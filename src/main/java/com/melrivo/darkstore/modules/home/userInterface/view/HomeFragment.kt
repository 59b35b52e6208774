package com.melrivo.darkstore.modules.home.userInterface.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.melrivo.darkstore.R
import com.melrivo.darkstore.databinding.HomeFragmentBinding
import com.melrivo.darkstore.modules.categories.userInterface.view.CategoriesFragment
import com.melrivo.darkstore.modules.forYou.userInterface.view.ForYouFragment
import com.melrivo.darkstore.modules.onBoarding.storeClosedBottomSheet.userInterface.view.StoreClosedBottomSheet
import com.melrivo.darkstore.modules.onBoarding.storeSoonOpeningBottomSheet.userInterface.view.StoreSoonOpeningBottomSheet
import com.melrivo.darkstore.modules.onBoarding.welcomeBottomSheet.userInterface.view.WelcomeBottomSheet
import com.melrivo.darkstore.routers.home.HomeRouter
import com.melrivo.darkstore.utils.makeGone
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
class HomeFragment : Fragment(), HomeRouter {

    /**
     * The sections of the home screen, each hosted in its own child fragment container
     */
    enum class HomeTab {
        FOR_YOU,
        PROMO,
        RECIPE,
        POPULAR_PRODUCTS,
        RECOMMENDED_PRODUCTS,
        FREQUENTLY_PURCHASED_PRODUCTS,
        SECONDARY_BANNERS,
        CUSTOM_PRODUCTS_CAROUSEL_ONE,
        CUSTOM_PRODUCTS_CAROUSEL_OTHER
    }

    private var binding: HomeFragmentBinding? = null

    private fun dataBinding(): HomeFragmentBinding = requireNotNull(binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made with its factory before the sections, which read it from this fragment, ask for it.
        viewVisibilityHandler.state
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = HomeFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The container view of a home section, or null when the view is not created
     */
    private fun sectionView(tab: HomeTab): View? = binding?.run {
        when (tab) {
            HomeTab.FOR_YOU -> forYouFragment
            HomeTab.PROMO -> promoInfoFragment
            HomeTab.RECIPE -> recipesFragment
            HomeTab.POPULAR_PRODUCTS -> popularProductsFragment
            HomeTab.RECOMMENDED_PRODUCTS -> recommendedProductsFragment
            HomeTab.FREQUENTLY_PURCHASED_PRODUCTS -> frequentlyPurchasedProducts
            HomeTab.SECONDARY_BANNERS -> secondaryBannersFragment
            HomeTab.CUSTOM_PRODUCTS_CAROUSEL_ONE -> customProductsCarouselOneFragment
            HomeTab.CUSTOM_PRODUCTS_CAROUSEL_OTHER -> customProductsCarouselOtherFragment
        }
    }

    /**
     * Shows the section and scrolls the home content to it
     */
    fun selectTab(tab: HomeTab) {
        val section = sectionView(tab) ?: return
        makeVisible(section)
        binding?.successView?.post { binding?.successView?.smoothScrollTo(0, section.top) }
    }

    /**
     * Opens a section: it is shown and scrolled to
     */
    fun openTab(tab: HomeTab) = selectTab(tab)

    /**
     * Hides a section that has nothing to show
     */
    fun hideSection(tab: HomeTab) {
        sectionView(tab)?.let { makeGone(it) }
    }

    /**
     * A section reports it cannot be shown; it is hidden
     */
    fun onTabUnavailable(tab: HomeTab) = hideSection(tab)

    private fun showRetry() {
        binding?.let {
            makeVisible(it.networkErrorView.root)
            makeGone(it.successView)
        }
    }

    private fun hideRetry() {
        binding?.let {
            makeGone(it.networkErrorView.root)
            makeVisible(it.successView)
        }
    }

    private fun showOpeningSoon(isOpeningSoon: Boolean) {
        binding?.let {
            if (isOpeningSoon) makeVisible(it.darkStoreSoonOpening.root) else makeGone(it.darkStoreSoonOpening.root)
        }
    }

    private fun showCartSummary(cartSummary: CartSummary) {
        binding?.let {
            // The header names the store; the loading placeholder inside it is hidden.
            it.incToolBar.incView.tvTitle.text = cartSummary.displayName
            makeGone(it.incToolBar.incLoading.root)
            makeVisible(it.incToolBar.incView.root, it.successView)
        }
    }

    /**
     * Opens a destination of the market's nav graph from the home screen
     */
    private fun navigate(actionId: Int) {
        // A second tap after the screen has left the home finds no such action: it is only logged.
        runCatching { findNavController().navigate(actionId) }.onFailure { it.printStackTrace() }
    }

    // A category tap (categories, for-you) has selected its category: its products open.
    override fun navigateBack() = navigate(R.id.action_homeFragment_to_productsFragment)

    // A recipe without a web page, or a secondary banner, has saved its id: its details open.
    override fun openCart() = navigate(R.id.action_homeFragment_to_recipeDetailsFragment)

    // "Show all" has saved its carousel: the carousel's products list opens.
    override fun openProfile() = navigate(R.id.action_homeFragment_to_carouselDetailsFragment)

    // A product tap has saved the product: its details open.
    override fun openOrders() = navigate(R.id.action_global_product_details)

    override fun gotoProductDetails() = navigate(R.id.action_global_product_details)

    // The promotions' "show all" has saved the promotions carousel: its products list opens.
    override fun gotoPromotionsList() = navigate(R.id.action_homeFragment_to_carouselDetailsFragment)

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
            event ?: return
            // Consumed first, so that a state the handling below sets at once is not cleared.
            viewModel.clearRedirection()
            when (event) {
                // The market's start: the session is saved, then the store's status is read.
                StoreDetailsUiState.Unknown -> viewModel.loadOpeningSoonState()
                is StoreDetailsUiState.StoreOpeningSoon -> {
                    showOpeningSoon(event.isOpeningSoon)
                    if (event.isOpeningSoon) StoreSoonOpeningBottomSheet().show(childFragmentManager, "StoreSoonOpeningBottomSheet")
                    else viewModel.loadGeneralInfo()
                }
                StoreDetailsUiState.Hidden -> {
                    hideRetry()
                    viewModel.handleOnBoardingMessages()
                }
                // The welcome sheet reports the store's status as it closes (with the home still shown).
                StoreDetailsUiState.Blocked -> WelcomeBottomSheet { isOpen ->
                    if (view == null) Unit else if (!isOpen) showStoreClosed() else viewModel.homeScreenRedirection()
                }.show(childFragmentManager, "WelcomeBottomSheet")
                StoreDetailsUiState.Unavailable -> showStoreClosed()
                // Proceed, or the categories fetched on the first launch: the start route is read.
                StoreDetailsUiState.Maintenance, StoreDetailsUiState.Error -> viewModel.homeScreenRedirection()
                StoreDetailsUiState.Offline -> navigate(R.id.action_homeFragment_to_searchFragment)
                StoreDetailsUiState.Closed -> navigate(R.id.action_homeFragment_to_productsFragment)
                // Features turned off in the store's flags
                StoreDetailsUiState.Refreshing -> hideSection(HomeTab.POPULAR_PRODUCTS)
                StoreDetailsUiState.Loaded -> hideSection(HomeTab.RECOMMENDED_PRODUCTS)
                StoreDetailsUiState.Expired -> hideSection(HomeTab.SECONDARY_BANNERS)
                StoreDetailsUiState.Empty -> hideSection(HomeTab.FREQUENTLY_PURCHASED_PRODUCTS)
                StoreDetailsUiState.Loading -> {
                    hideSection(HomeTab.CUSTOM_PRODUCTS_CAROUSEL_ONE)
                    hideSection(HomeTab.CUSTOM_PRODUCTS_CAROUSEL_OTHER)
                }
                else -> Unit
            }
        }
    }

    private fun showStoreClosed() {
        StoreClosedBottomSheet { viewModel.homeScreenRedirection() }.show(childFragmentManager, "StoreClosedBottomSheet")
    }

    /**
     * This nested class is responsible for listen for the general info event from the view model
     * and react depending on the event
     * it acts like a bridge between the ui and the view model
     */
    inner class GeneralInfoStateCollector : FlowCollector<ViewState<CartSummary>?> {

        /**
         * this function gets called when we have a new general info event
         * @param value the new event
         */
        override suspend fun emit(value: ViewState<CartSummary>?) {
            handleGeneralInfoState(value)
        }

        /**
         * This function handles the event from the view model
         * @param state the event from the view model
         */
        private fun handleGeneralInfoState(state: ViewState<CartSummary>?) {
            when (state) {
                null, ViewState.Idle -> Unit
                is ViewState.Loading -> dataBinding().incToolBar.apply {
                    // Both the loading container and its inner view are made visible, because
                    // showing only the inner view would stay hidden if the container is gone.
                    makeVisible(root)
                    makeVisible(incLoading.root)
                }
                is ViewState.Data -> dataBinding().apply {
                    // A Data state holding null data leaves the cart summary as it was.
                    state.data?.let { cartSummary ->
                        showCartSummary(cartSummary)
                        // With the store known, every section that asked to be loaded is run.
                        viewVisibilityHandler.clearRetryCallbacks()
                        (childFragmentManager.findFragmentById(R.id.categories_fragment) as? CategoriesFragment)?.loadCategories()
                        (childFragmentManager.findFragmentById(R.id.for_you_fragment) as? ForYouFragment)?.loadOnPreDraw()
                    }
                }
                ViewState.Empty -> {
                    // Empty hides the retry view but still registers loadGeneralInfo as the retry
                    // action. Because requiresInternet is false, the retry does not wait for
                    // connectivity.
                    hideRetry()
                    viewVisibilityHandler.addRetryCallback(
                        viewModel::loadGeneralInfo, showRetry = false
                    )
                }
                ViewState.Error -> {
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
        // The market's back (GoBackEventUseCase) pops this navigation.
        viewModel.initNavController(findNavController())
        dataBinding().networkErrorView.retryButton.setOnClickListener {
            hideRetry()
            viewModel.loadGeneralInfo()
        }
        // The market's start, once per home: the store that the host configured is saved as the
        // session before the store's details and sections are asked for.
        if (viewModel.generalInfo.value == ViewState.Idle) {
            viewModel.handleHomeScreenOpened()
            viewModel.handleDarkStoreModuleStart()
        }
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
                viewVisibilityHandler.state.collect(ErrorStateCollector())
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
                viewModel.generalInfo.collect(GeneralInfoStateCollector())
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
                viewModel.redirection.collect(ScreenEventCollector())
            }
        }
    }
}
