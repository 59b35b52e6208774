/*
 * Shows the promotions screen, whose contents are driven by the view model's uiState flow.
 * observeState maps each PromoState to one show* method, and each of those sets the visibility of
 * the success, empty, error, location and loading views. Location is requested as soon as the view
 * is set up, and a received location triggers a promo refresh. Promo clicks, the enter-code banner
 * and the empty-state button open reused bottom sheets, whose update callbacks reload promos
 * through the view model.
 */
package com.melrivo.notification_center.superapp.ui

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.mobile_services.LocationProvider
import com.melrivo.mobile_services.common.LocationError
import com.melrivo.mobile_services.common.YLocation
import com.melrivo.notification_center.NotificationCenter
import com.melrivo.notification_center.StringResources
import com.melrivo.notification_center.common.utils.addFilterChip
import com.melrivo.notification_center.common.utils.hasLocationPermission
import com.melrivo.notification_center.common.utils.openAppSettings
import com.melrivo.notification_center.databinding.FragmentPromotionsBinding
import com.melrivo.notification_center.superapp.domain.model.Promo
import com.melrivo.notification_center.superapp.ui.adapter.PromoAdapter
import com.melrivo.notification_center.superapp.ui.sheet.EnterPromoCodeBottomSheet
import com.melrivo.notification_center.superapp.ui.sheet.PromoCodeDetailsBottomSheet
import com.melrivo.notification_center.superapp.ui.state.EmptyStateType
import com.melrivo.notification_center.superapp.ui.state.PromoState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class PromotionsFragment : Fragment(), NotificationCenter.KoinComponentHolder {

    private val viewModel by viewModel<PromotionsViewModel>()

    /**
     * Created lazily on first use, which is normally requestLocation3 during setupViews, or an
     * earlier forwarded activity or permission result.
     */
    private val locationService by lazy {
        LocationProvider()
    }

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment is created. The callback runs on return from the app settings screen and
     * requests location only if permission is now granted.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (hasLocationPermission(requireContext())) {
                locationService.requestLocation()
            }
        }
    /**
     * Action buttons are handled by the view model, while row taps open the details sheet.
     */
    private val promoAdapter by lazy {
        PromoAdapter(
            onPromoAction = { viewModel.onPromoActionClick(it) },
            onPromoClick = { showDetails(it) }
        )
    }

    /**
     * One instance of each sheet is kept for the fragment's lifetime and shown again, so the
     * isAdded checks below prevent showing an instance that is already attached.
     */
    private val detailsSheet by lazy {
        PromoCodeDetailsBottomSheet()
    }
    private val promoCodeSheet by lazy {
        EnterPromoCodeBottomSheet()
    }

    /**
     * Assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPromotionsBinding

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to the location provider, which decides from requestCode whether
        // it is its own request.
        locationService.handleGpsResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentPromotionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards runtime permission results so the provider can continue its permission flow.
        locationService.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupRecyclerView() {
        binding.promotionsRv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = promoAdapter
        }
        setupScrollListener()
    }

    private fun setupScrollListener() {
        // While the list is being dragged or flung, the shadows are shown and both header cards
        // are raised to 8. At idle they are hidden and reset to 0. onScrolled can also fire at
        // idle, for example after a layout change, which the else branch covers.
        binding.promotionsRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if(recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    setShadowVisible(true)
                    setElevation(8f)
                } else {
                    setShadowVisible(false)
                    setElevation()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    setShadowVisible(false)
                    setElevation()
                }
            }
        })
    }

    /**
     * The filter card stays visible here so the user can switch to another filter from an empty
     * result. Retry here calls NotificationCenter, not the view model.
     */
    private fun showDefaultEmptyState() {
        binding.promoFilterCv.isVisible = true
        binding.successViews.isVisible = false
        binding.emptyPromos.root.isVisible = true
        binding.errorView.root.isVisible = false
        binding.locationNotAllowed.root.isVisible = false
        binding.loadingView.isVisible = false
        binding.loadingView.stopShimmer()
        setShadowVisible(false)
        setElevation()
        binding.emptyPromos.retryButton.setOnClickListener(::onRetryClick)
        binding.emptyPromos.addPromoCodeButton.root.setOnClickListener(::onPromoCodeClick)
    }

    private fun onRetryClick(v: View?) {
        NotificationCenter.requireInstance().onAction()
    }


    private fun onPromoCodeClick(v: View?) {
        showPromoCodeSheet()
    }

    private fun showPromoCodeSheet() {
        // Showing a DialogFragment that is already added throws, hence the isAdded guard.
        if (!promoCodeSheet.isAdded) promoCodeSheet.show(
            parentFragmentManager,
            "EnterPromoCodeBottomSheet"
        )
        promoCodeSheet.setOnUpdated {
            // 99999 is the chip id of the promo code filter
            if (viewModel.selectedFilter == 99999) {
                viewModel.getPromos()
            } else {
                // check chip, observer will handle
                binding.promoFilter.check(99999)
            }
        }
    }

    private fun showErrorState() {
        // Unlike the empty state, the error state hides the whole filter card.
        binding.promoFilterCv.isVisible = false
        binding.successViews.isVisible = false
        binding.emptyPromos.root.isVisible = false
        binding.locationNotAllowed.root.isVisible = false
        binding.loadingView.isVisible = false
        binding.loadingView.stopShimmer()
        binding.errorView.root.isVisible = true
        binding.errorView.retryButton.setOnClickListener(::onErrorRetryClick)
        setShadowVisible(false)
        setElevation()
    }

    private fun onErrorRetryClick(v: View?) {
        // The error retry goes to the view model, whereas the empty-state retry goes to
        // NotificationCenter.
        viewModel.onRetry()
    }

    private fun setupFilterChips(filters: List<Pair<String, Int>>) {
        // Chips are rebuilt on every success state. Each pair holds a label and a chip id. The
        // previously selected id is then re-checked, which may call the listener from
        // setupFilterListener with that same id.
        binding.promoFilter.removeAllViews()
        for ((filter, chipId) in filters) {
            binding.promoFilter.addFilterChip(filter, chipId)
        }
        binding.promoFilter.check(viewModel.selectedFilter)
    }

    /**
     * flowWithLifecycle only collects once the view lifecycle is STARTED, which is after
     * onViewCreated. By the time the first state arrives, the filter listener set just below is
     * already in place.
     */
    private fun setupViews() {
        setupRecyclerView()
        observeState()
        setupFilterListener()

        // setup location permission
        requestLocation3()
        binding.locationNotAllowed.allowButton.setOnClickListener(::onLocationClick)
    }

    private fun onLocationClick(v: View?) {
        locationService.requestLocation()
    }

    private fun showLoadingState() {
        // Only the chip group is hidden while loading. The visibility of promoFilterCv is left as
        // the previous state set it.
        binding.promoFilter.isVisible = false
        binding.successViews.isVisible = false
        binding.emptyPromos.root.isVisible = false
        binding.locationNotAllowed.root.isVisible = false
        binding.loadingView.isVisible = true
        binding.errorView.root.isVisible = false
        binding.loadingView.startShimmer()
        setShadowVisible(false)
        setElevation()
    }

    private fun showLocationEmptyState() {
        // The filter card and chip visibility are left unchanged here.
        binding.successViews.isVisible = false
        binding.emptyPromos.root.isVisible = false
        binding.locationNotAllowed.root.isVisible = true
        binding.errorView.root.isVisible = false
        binding.loadingView.isVisible = false
        binding.loadingView.stopShimmer()
        setShadowVisible(false)
        setElevation()
    }

    private fun observeState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { state ->
                    when (state) {
                        is PromoState.Empty -> handleState(state)
                        is PromoState.Error -> showErrorState()
                        is PromoState.Loading -> showLoadingState()
                        is PromoState.Success -> showSuccessState(state)
                    }
                }
        }
    }

    private fun handleState(state: PromoState.Empty) {
        when (state.state) {
            EmptyStateType.DEFAULT_EMPTY_STATE -> showDefaultEmptyState()
            EmptyStateType.LOCATION_EMPTY_STATE -> showLocationEmptyState()
            // Notification-empty uses the same layout and buttons as the default empty state.
            EmptyStateType.NOTIFICATION_EMPTY_STATE -> showDefaultEmptyState()
        }
    }

    private fun setupFilterListener() {
        binding.promoFilter.setOnCheckedStateChangeListener { group, _ ->
            viewModel.onFilterChecked(group.checkedChipId)
        }
        binding.addPromoCodeBtn.root.setOnClickListener(::onPromoCodeBannerClick)
    }

    private fun onPromoCodeBannerClick(v: View) {
        showPromoCodeSheet()
    }


    private fun showDetails(promo: Promo) {
        // The selected promo's id is passed to the sheet under SELECTED_PROMO_ID. Once the sheet
        // reports an update, the whole list is reloaded.
        val bundle = Bundle()
        bundle.putString("SELECTED_PROMO_ID", promo.id)
        detailsSheet.arguments = bundle
        if (!detailsSheet.isAdded) detailsSheet.show(
            parentFragmentManager,
            "PromoCodeDetailsBottomSheet"
        )
        detailsSheet.setOnUpdated {
            viewModel.getPromos()
        }
    }

    private fun scrollToTopIfNotEmpty(data: List<Promo>) {
        // The list scrolls to the top only when it has items. Any exception from the scroll call
        // is swallowed.
        try {
            if (data.isNotEmpty()) {
                binding.promotionsRv.smoothScrollToPosition(0)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The default of 0 flattens both header cards. The scroll listener passes 8f while the list is
     * moving.
     */
    private fun setElevation(value: Float = 0f) {
        binding.promoFilterCv.elevation = value
        binding.addPromoCodeCv.elevation = value
    }


    private fun requestLocation3() {
        // The localized text is passed as the rationale message for the location permission.
        val title = getString(StringResources.notification_location)
        locationService.init(
            fragment = this@PromotionsFragment,
            rationalMessage = title,
            listener = object : YLocation.LocationListener {
                override fun onPositionReceived(locationError: LocationError) {
                    // If the user chose never to ask again, the app settings screen opens through
                    // locationPermissionLauncher. Other errors are ignored.
                    if (locationError == LocationError.PERMISSION_NEVER_ASK_AGAIN) {
                        openAppSettings(requireContext(), locationPermissionLauncher)
                    }
                }

                override fun onLocationChanged(location: Location) {
                    super.onLocationChanged(location)
                    // Each location update triggers a promo refresh.
                    viewModel.refreshPromos()
                }
            }
        )
    }

    /**
     * The top and bottom shadows always change together.
     */
    private fun setShadowVisible(isVisible: Boolean) {
        binding.topShadow.isVisible = isVisible
        binding.bottomShadow.isVisible = isVisible
    }

    private fun showSuccessState(state: PromoState.Success) {
        // Example: a success state with 3 filters shows the list and chips, submits cachedPromos,
        // scrolls to the top if any exist, then replaces the chips with 3 new ones and re-checks
        // selectedFilter.
        binding.promoFilter.isVisible = true
        binding.successViews.isVisible = true
        binding.errorView.root.isVisible = false
        binding.emptyPromos.root.isVisible = false
        binding.locationNotAllowed.root.isVisible = false
        binding.loadingView.isVisible = false
        binding.loadingView.stopShimmer()
        promoAdapter.submitList(state.cachedPromos)
        scrollToTopIfNotEmpty(state.cachedPromos)
        setShadowVisible(false)
        setElevation()
        setupFilterChips(state.filters)
    }

}
