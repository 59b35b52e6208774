/*
 * Renders the home screen as one RecyclerView whose HeterogeneousAdapter maps each HomeWidget
 * subclass to its own binder. Depending on HomeContentUIState, it shows either the list, a loading
 * spacer, one of two error sections, a divider-only empty state or a location-services prompt.
 * onViewCreated builds the binders, starts collecting the activity-scoped HomeContentViewModel
 * state, may trigger the first fetch, and hands fetchData to HomeModule as its fetch action;
 * onDestroyView swaps that action for a no-op. Binder clicks are forwarded to HomeModule handlers
 * and analytics, while a second collector puts ongoing-activity Compose content into composeView.
 */
package com.melrivo.home.presentation.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.home.HomeModule
import com.melrivo.home.HomeModule.KoinHost
import com.melrivo.home.common.utils.isLocationAvailable
import com.melrivo.home.databinding.FragmentHomeContentBinding
import com.melrivo.home.domain.analytics.events.AnalyticsEvent
import com.melrivo.home.domain.model.Action
import com.melrivo.home.domain.model.ErrorType2
import com.melrivo.home.domain.model.HomeContentUIState
import com.melrivo.home.domain.model.HomeWidget
import com.melrivo.home.domain.model.Label
import com.melrivo.home.domain.model.toAnalyticsParams
import com.melrivo.home.presentation.home.adapter.banner.BannerAdapter
import com.melrivo.home.presentation.home.adapter.coming_soon_service.ComingSoonServiceAdapter
import com.melrivo.home.presentation.home.adapter.dynamicbanner.DynamicBannerAdapter
import com.melrivo.home.presentation.home.adapter.ofse.OfseListAdapter
import com.melrivo.home.presentation.home.adapter.ongoingactivity.OnGoingUserActivity
import com.melrivo.home.presentation.home.adapter.services.ServicesWidgetAdapter
import com.melrivo.home.presentation.home.adapter.singleservice.SingleServiceAction
import com.melrivo.home.presentation.home.adapter.singleservice.SingleServiceAdapter
import com.melrivo.home.presentation.home.adapter.slider.SliderAdapter
import com.melrivo.home.presentation.home.adapter.util.ScrollStateHolder
import com.melrivo.home.presentation.home.adapter.util.heterogeneousAdapter.HeterogeneousAdapter
import com.melrivo.home.presentation.home.adapter.util.heterogeneousAdapter.ViewBinder
import com.melrivo.home.presentation.home.adapter.wallet.WalletAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import timber.log.Timber

/**
 * Main home content fragment that displays the home screen
 */
internal class HomeContentFragment : Fragment(), KoinHost {
    
    /**
     * Assigned in onCreateView, so any method reading it earlier, including
     * setOnScrollStateChangeListener, throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentHomeContentBinding
    /**
     * Both view models are scoped to the host activity, so their state outlives this fragment's
     * view and is shared with anything else in that activity asking for the same types.
     */
    private val viewModel by activityViewModel<HomeContentViewModel>()
    private val ongoingActivityViewModel by activityViewModel<TripsAndOrdersViewModel>()
    /**
     * Created in setupAdapters; showSuccessState uses it, which is why observeHomeItemsList is
     * started only after setupAdapters.
     */
    private lateinit var adapter: HeterogeneousAdapter
    private lateinit var scrollStateHolder: ScrollStateHolder

    /**
     * Lazy, so one sheet instance exists per fragment instance and its isAdded flag can guard
     * against showing it twice.
     */
    private val comingSoonSheet by lazy {
        ComingSoonServiceBottomSheet()
    }

    /**
     * Each call adds another listener to the list. The first value tests for a scroll offset of
     * exactly 0; the callback value is true when the list cannot scroll further up.
     */
    fun setOnScrollStateChangeListener(onScrollStateChangeListener: (Boolean) -> Unit) {
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val isScrolledToTop = binding.list.computeVerticalScrollOffset() == 0
                ongoingActivityViewModel.getVisibilityFlow().value = isScrolledToTop
                onScrollStateChangeListener(!recyclerView.canScrollVertically(-1))
            }
        })
    }

    /**
     * Reached only for a successful, empty result while location is available; the divider alone
     * stays visible.
     */
    private fun showEmptyState() = with(binding) {
        list.isVisible = false
        spacer.isVisible = false
        bannerSection.root.isVisible = false
        listSection.root.isVisible = false
        divider.isVisible = true
        composeSection.root.isVisible = false
    }

    /**
     * Any other ErrorType2 value leaves visibility exactly as the previous state set it.
     */
    private fun showErrorState(error: ErrorType2) = with(binding) {
        when (error) {
            ErrorType2.NO_INTERNET_ERROR -> {
                list.isVisible = false
                spacer.isVisible = false
                bannerSection.root.isVisible = false
                // This section holds btnRetry, which is wired to onRefreshClicked.
                listSection.root.isVisible = true
                divider.isVisible = false
                composeSection.root.isVisible = false
            }

            ErrorType2.SERVER_ERROR -> {
                list.isVisible = false
                spacer.isVisible = false
                // This section holds retryButton, which is wired to onRetryClicked.
                bannerSection.root.isVisible = true
                listSection.root.isVisible = false
                divider.isVisible = false
                composeSection.root.isVisible = false
            }

            else -> {}
        }
    }

    private fun fetchData() {
        // Density is read on every call, so a fetch uses the current display metrics.
        val density = resources.displayMetrics.density
        viewModel.fetchData(density)
    }

    private fun showComingSoonSheet() {
        // Does nothing when the sheet is already attached or the view model has no coming-soon
        // widget to show.
        if (!comingSoonSheet.isAdded && viewModel.getComingSoonWidget() != null) {
            comingSoonSheet.show(
                parentFragmentManager, "ComingSoonServiceBottomSheet"
            )
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate, so it happens once per fragment instance rather than once per view
        // recreation.
        ongoingActivityViewModel.registerPermissionLauncher(this)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeContentBinding.inflate(inflater, container, false)
        // Ties data-binding observation to the view's lifecycle, and homeState exposes the view
        // model to layout expressions.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.homeState = viewModel
        // Launched here because binding is already assigned; the collector is cancelled with the
        // view lifecycle.
        observeOngoingUserActivityState()
        return binding.root
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
        // Replaces the stored action so HomeModule no longer holds a lambda calling fetchData on a
        // fragment that has no view.
        HomeModule.requireInstance().setFetchAction {}
    }
    
    override fun onResume() {
        super.onResume()
        // Runs on every resume, unlike the displayed event in onViewCreated, which fires once per
        // view creation.
        trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before observeHomeItemsList, because rendering a success state reads adapter.
        setupAdapters(savedInstanceState)
        observeHomeItemsList()

        // Without this flag no fetch starts here, and the screen shows whatever the
        // activity-scoped view model already holds.
        if (HomeModule.requireInstance().shouldLoadBalance) {
            fetchData()
        }
        HomeModule.requireInstance().setFetchAction { fetchData() }
        bindClickListeners()
        HomeModule.requireInstance().trackEvent(AnalyticsEvent.MELRIVO_HOME_SCREEN_DISPLAYED)
    }

    
    /**
     * These three handlers differ only in the SingleServiceAction variant they build; each reads
     * getDarkStore() at click time, not when the binder was created.
     */
    private fun onSingleServiceClick(action: Action, singleServiceType: String) {
        val singleServiceEvent = SingleServiceAction.ActionItem(
            action, singleServiceType,
            singleServiceData = viewModel.getDarkStore()
        )
        dispatchSingleServiceEvent(singleServiceEvent)
    }

    private fun dispatchSingleServiceEvent(singleServiceEvent: SingleServiceAction) {
        HomeModule.requireInstance().onSingleServiceClick(singleServiceEvent)
    }

    private fun onSingleServiceLabelClick(label: Label, singleServiceType: String) {
        val singleServiceEvent = SingleServiceAction.LabelItem(
            label,
            singleServiceType,
            singleServiceData = viewModel.getDarkStore()
        )
        dispatchSingleServiceEvent(singleServiceEvent)
    }

    private fun onComingSoonServiceClick(action: Action, singleServiceType: String) {
        val singleServiceEvent = SingleServiceAction.SearchItem(
            action, singleServiceType,
            singleServiceData = viewModel.getDarkStore()
        )
        dispatchSingleServiceEvent(singleServiceEvent)
    }
    
    private fun trackScreenView() {
        viewModel.trackHomeScreen()
    }
    
    private fun bindClickListeners() = with(binding) {
        // Retry and refresh both refetch with the current density and differ only in the analytics
        // event they log.
        bannerSection.retryButton.setOnClickListener(::onRetryClicked)
        listSection.btnRetry.setOnClickListener(::onRefreshClicked)
        composeSection.btnAllow.setOnClickListener(::onLocationServicesClicked)
    }
    
    private fun onRetryClicked(v: View) {
        HomeModule.requireInstance().trackEvent(AnalyticsEvent.SA_HOME_SCREEN_ERROR_RETRY_CLICKED)
        viewModel.fetchData(resources.displayMetrics.density)
    }
    
    private fun onRefreshClicked(v: View) {
        HomeModule.requireInstance().trackEvent(AnalyticsEvent.REFRESH_INTERNET_CONNECTION)
        viewModel.fetchData(resources.displayMetrics.density)
    }
    
    private fun onLocationServicesClicked(v: View) {
        HomeModule.requireInstance().trackEvent(AnalyticsEvent.TURN_ON_LOCATION_SERVICES)
        // When onTurnOnLocation is null the click only logs the analytics event.
        HomeModule.requireInstance().onTurnOnLocation?.invoke()
    }
    
    private fun setupAdapters(savedInstanceState: Bundle?) {
        // Built from the saved bundle and shared with SliderAdapter.
        scrollStateHolder = ScrollStateHolder(savedInstanceState)
        
        // Keyed by the concrete HomeWidget subclass; the value is the binder used for items of
        // that class.
        val bindings = mutableMapOf<Class<out HomeWidget>, ViewBinder<*, *>>()
        
        // The slider and banner callbacks are identical: forward the banner action with its
        // platform, then log the same deals-and-discounts event with the banner's params.
        val sliderAdapter = SliderAdapter(scrollStateHolder) { banner, platform ->
            HomeModule.requireInstance().onEventStringClick(banner.action, platform)
            viewModel.trackEvent(
                AnalyticsEvent.ON_CLICK_ON_DEALS_AND_DISCOUNTS_BANNER, banner.toAnalyticsParams()
            )
        }
        
        val bannerAdapter = BannerAdapter { banner, platform ->
            HomeModule.requireInstance().onEventStringClick(banner.action, platform)
            viewModel.trackEvent(
                AnalyticsEvent.ON_CLICK_ON_DEALS_AND_DISCOUNTS_BANNER, banner.toAnalyticsParams()
            )
        }
        
        // The view model is notified before HomeModule receives the clicked data.
        val servicesAdapter = ServicesWidgetAdapter { data ->
            viewModel.onPlatformClick(data.platform, data.service)
            HomeModule.requireInstance().onModelClick(data)
        }
        
        // Receives the view lifecycle owner, tying whatever it observes to this view rather than
        // the fragment.
        val walletAdapter = WalletAdapter(viewModel, viewLifecycleOwner)
        
        val comingSoonAdapter = ComingSoonServiceAdapter(
            onClick = ::showComingSoonSheet
        )
        
        val ofseAdapter = OfseListAdapter(
            onClick = { action ->
                HomeModule.requireInstance().onEventClick(action)
            }
        )
        
        val singleServiceAdapter = SingleServiceAdapter(
            onClick = ::onSingleServiceClick,
            onSearchClick = ::onComingSoonServiceClick,
            onClickLabel = ::onSingleServiceLabelClick
        )
        
        val dynamicBannerAdapter = DynamicBannerAdapter(
            onClick = { action ->
                HomeModule.requireInstance().onEventSecondaryClick(action)
            }
        )
        
        // Register all view binders
        bindings[HomeWidget.SliderWidget::class.java] = sliderAdapter
        bindings[HomeWidget.BannerWidget::class.java] = bannerAdapter
        bindings[HomeWidget.ServicesWidget::class.java] = servicesAdapter
        bindings[HomeWidget.WalletWidget::class.java] = walletAdapter
        bindings[HomeWidget.ComingSoonServiceWidget::class.java] = comingSoonAdapter
        bindings[HomeWidget.OFSEWidget::class.java] = ofseAdapter
        bindings[HomeWidget.SingleServiceWidget::class.java] = singleServiceAdapter
        bindings[HomeWidget.DynamicBannerWidget::class.java] = dynamicBannerAdapter

        adapter = HeterogeneousAdapter(bindings)
        
        binding.list.adapter = adapter
    }
    
    @SuppressLint("NotifyDataSetChanged")
    private fun showSuccessState(state: HomeContentUIState) {
        binding.list.isVisible = true
        binding.spacer.isVisible = false
        binding.bannerSection.root.isVisible = false
        binding.listSection.root.isVisible = false
        binding.divider.isVisible = false
        binding.composeSection.root.isVisible = false
        
        // notifyDataSetChanged after submitList forces every visible item to rebind, even where
        // items are unchanged.
        adapter.submitList(state.data)
        adapter.notifyDataSetChanged()
        try {
            // The scroll runs 100 ms later on a coroutine, after this call has returned, so each
            // successful render ends with the list at position 0.
            lifecycleScope.launch {
                delay(100)
                binding.list.scrollToPosition(0)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
    
    private fun showLoading() {
        // During loading only the spacer is visible.
        binding.list.isVisible = false
        binding.spacer.isVisible = true
        binding.bannerSection.root.isVisible = false
        binding.listSection.root.isVisible = false
        binding.divider.isVisible = false
        binding.composeSection.root.isVisible = false
    }
    
    private fun showOfflineState() {
        // Setting GONE directly has the same effect as isVisible = false elsewhere; only
        // composeSection, which holds btnAllow, is shown.
        binding.list.visibility = View.GONE
        binding.spacer.visibility = View.GONE
        binding.bannerSection.root.visibility = View.GONE
        binding.listSection.root.visibility = View.GONE
        binding.divider.visibility = View.GONE
        binding.composeSection.root.visibility = View.VISIBLE
        // Notifies the view model each time this state is rendered, not just the first time.
        viewModel.onLocationServicesDisabled()
    }
    
    private fun renderState(state: HomeContentUIState) {
        // Branch order decides conflicts. For example, success with items and loading true still
        // shows the list, because the first branch wins. Success with an empty list and a non-null
        // error shows the error. With success false, loading false and no error, the else branch
        // shows loading.
        when {
            state.success && state.data.isNotEmpty() -> showSuccessState(state)
            state.loading -> showLoading()
            state.error != null -> showErrorState(state.error)
            // isLocationAvailable may be evaluated twice in one pass, and the two empty-list
            // branches split only on its result.
            state.success && state.data.isEmpty() && requireContext().isLocationAvailable() -> showEmptyState()
            state.success && state.data.isEmpty() && !requireContext().isLocationAvailable() -> showOfflineState()
            else -> showLoading()
        }
    }
    
    private fun observeHomeItemsList() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest runs in the view lifecycle scope without repeatOnLifecycle, so
            // rendering continues while the view is stopped.
            viewModel.state.collectLatest { homeUIState ->
                renderState(homeUIState)
            }
        }
    }

    private fun observeOngoingUserActivityState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the fragment's view is started. The Compose content is set
            // only while there are ongoing items; with none, the view keeps whatever it last
            // showed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                ongoingActivityViewModel.activityState.collectLatest {
                    if (ongoingActivityViewModel.hasItems()) {
                        // The strategy is set before setContent so the composition is disposed
                        // when the view tree's lifecycle is destroyed.
                        binding.composeView.setViewCompositionStrategy(
                            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                        )
                        // Every emission that has items calls setContent again, replacing the
                        // previous composition with a fresh one.
                        binding.composeView.setContent {
                            MelrivoTheme {
                                OnGoingUserActivity(ongoingActivityViewModel)
                            }
                        }
                    }
                }
            }
        }
    }
}
