/*
 * Drives a start screen whose content sits in a bottom sheet and follows the view model's state
 * and events. onViewCreated attaches the bottom sheet behaviour, wires the click listeners and a
 * size observer, registers the state and event observers, and installs the Compose destination
 * button; only then does it call onScreenCreated and refreshPlaceAddress. Each state emission
 * reapplies the loading visibility, the discount section, the user initial and the internet
 * status, which slides bottomErrorComposeView in or out. Events either open the outage bottom
 * sheet or swap the location button icon. User taps are forwarded to the view model and are not
 * handled here.
 */
package com.melrivo.vtcservice.ui.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.common.ui.ext.slideIn
import com.melrivo.common.ui.ext.animateTopToBottom
import com.melrivo.common.viewBinding
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.core.util.EventObserver
import com.melrivo.vtcservice.databinding.BottomSheetStartBinding
import com.melrivo.vtcservice.domain.model.DestinationType
import com.melrivo.vtcservice.ui.common.ObservingFragment
import com.melrivo.vtcservice.ui.common.showOutageMessageBottomSheet
import com.melrivo.vtcservice.ui.utils.setComposeContent
import com.melrivo.vtcservice.utils.addStatusBarTopMargin
import com.melrivo.vtcservice.utils.observeSizeChanges
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class StartFragment : ObservingFragment(), MelrivoVtc.KoinAware {

    private val viewModel: StartViewModel by viewModel()

    /**
     * Used as the duration for both slideIn and animateTopToBottom, so the error view shows and
     * hides at the same pace.
     */
    private val debounceDelayMillis = 500L

    /**
     * Slides bottomErrorComposeView out and sets it to GONE only in the animation's trailing
     * lambda, so the view stays visible while it animates.
     */
    private fun hideDestinationButton() {
        binding.bottomErrorComposeView.apply {
            animateTopToBottom(debounceDelayMillis) { visibility = View.GONE }
        }
    }

    private val binding by viewBinding { BottomSheetStartBinding.inflate(layoutInflater) }

    /**
     * With a voucher applied, the banner is shown and the coupon icon and counter are hidden.
     * Otherwise the banner is INVISIBLE, keeping its space, and the counter appears only for a
     * positive count: 3 shows "3", while 0 hides it.
     */
    private fun updateDiscountSection(isVoucherApplied: Boolean, availableCoupons: Int) {
        binding.discountBanner.cardView.visibility = if (isVoucherApplied) View.VISIBLE else View.INVISIBLE
        binding.couponsListIcon.visibility = if (isVoucherApplied) View.GONE else View.VISIBLE

        binding.discountsNbTv.apply {
            text = availableCoupons.toString()
            visibility = if (!isVoucherApplied && availableCoupons > 0) View.VISIBLE else View.GONE
        }
    }

    private fun setUserInitial(initial: Char) {
        // With the state default ' ', this shows a blank initial.
        binding.usernameInitial.text = initial.toString()
    }

    private fun handleInternetStatus(internetAvailabilityStatus: InternetAvailabilityStatus) {
        // AVAILABLE hides the error view and NOT_AVAILABLE shows it; any other status leaves the
        // view as it is.
        when (internetAvailabilityStatus) {
            InternetAvailabilityStatus.AVAILABLE -> {
                hideDestinationButton()
            }

            InternetAvailabilityStatus.NOT_AVAILABLE -> {
                showDestinationButton()
            }

            else -> {}
        }
    }

    /**
     * Loading and content swap places; content uses INVISIBLE rather than GONE, so it stays laid
     * out while hidden.
     */
    private fun setContentVisibility(isLoading: Boolean) {
        binding.childLoading.root.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.childSuccess.root.visibility =
            if (isLoading) View.INVISIBLE else View.VISIBLE
    }

    private fun setupBottomSheet() {
        // Requires the childSuccess root to be a direct child of a CoordinatorLayout whose params
        // already carry a BottomSheetBehavior. The cast fails otherwise, and
        // BottomSheetBehavior.from throws when the params hold no such behavior.
        val params = binding.childSuccess.root.layoutParams as CoordinatorLayout.LayoutParams
        params.behavior = BottomSheetBehavior.from(binding.childSuccess.root)
    }

    private fun onBannerClick(view: View) {
        // Refreshes the address before asking the view model to show the user's location.
        viewModel.refreshPlaceAddress()
        viewModel.showUserLocation()
    }

    private fun onBottomButtonClick(view: View) {
        viewModel.handleBackButtonClick()
    }

    private fun onProfileClick(view: View) {
        viewModel.handleProfileButtonClick()
    }

    private fun setupClickListeners() {
        binding.childSuccess.apply {
            binding.discountBanner.root.setOnClickListener {
                onTextDiscountDetailsClick(
                    it
                )
            }
            binding.couponsListIcon.setOnClickListener { onCouponsClick(it) }
        }
    }

    private fun onTextDiscountDetailsClick(view: View) {
        viewModel.handleTextDiscountDetailsClick()
    }

    private fun onCouponsClick(view: View) {
        viewModel.handleVouchersButtonClick()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view comes from the binding delegate, which is built with the fragment's own
        // layoutInflater; the inflater and container passed in are not used.
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so it can repeat while the view stays alive, unlike
        // onScreenCreated, which runs once per view creation.
        viewModel.handleFragmentStarted()
    }

    private fun observeState() {
        // Bound to viewLifecycleOwner, so updates stop with the view; each emission reapplies all
        // four sections from the full state.
        viewModel.viewState.observe(viewLifecycleOwner) {
            setContentVisibility(it.isLoading)
            updateDiscountSection(it.isVoucherApplied, it.availableCoupons)
            setUserInitial(it.userInitial)
            handleInternetStatus(it.internetAvailabilityStatus)
        }
        // Event observation is registered here, so calling observeState also sets up event
        // handling.
        observeEvents()
    }

    private fun setupDestinationButton() {
        with(binding.childSuccess.destinationButtonCompose) {
            setComposeContent {
                MelrivoTheme {
                    DestinationButton {
                        // Tapping the Compose button asks the view model to switch to the
                        // pickup/destination screen with DestinationType.DESTINATION.
                        viewModel.changeMainViewStateToPickupDestinationScreen(DestinationType.DESTINATION)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            setupBottomSheet()
            setupClickListeners()
            setupSliderListener()
            // Observers are registered before onScreenCreated and refreshPlaceAddress are called,
            // so state and events from those calls reach this view.
            observeState()
            setupDestinationButton()
            viewModel.onScreenCreated()

            mainFabMyPosition.setOnClickListener(::onBannerClick)
            backButtonLayout.button.apply {
                addStatusBarTopMargin()
                setOnClickListener(::onBottomButtonClick)
            }
            viewModel.refreshPlaceAddress()

            profileCard.apply {
                addStatusBarTopMargin()
                setOnClickListener(::onProfileClick)
            }

        }
    }

    private fun setupSliderListener() {
        // Each size change of the bottom sheet content is forwarded as the new size; the second
        // lambda value is ignored.
        binding.childSuccess.root.observeSizeChanges { newSize, _ ->
            viewModel.onLayoutChange(newSize)
        }
    }

    private fun observeEvents() {
        viewModel.uiEvents.observe(viewLifecycleOwner, EventObserver {
            // StartEvent is sealed, so this when must cover every subclass; adding an event means
            // adding a branch here.
            when (it) {
                is StartEvent.ShowServerOutageErrorMessageDialog -> showOutageMessageBottomSheet()
                is StartEvent.UpdateLocationPermissionsEvent -> {
                    // A true status shows the location icon; false shows the grey no-location
                    // icon.
                    if (it.status) binding.mainFabMyPosition.setImageResource(R.drawable.map_icn_localisation)
                    else binding.mainFabMyPosition.setImageResource(R.drawable.ic_no_location_grey)
                }
            }

        })
    }

    private fun showDestinationButton() {
        binding.bottomErrorComposeView.apply {
            // Made visible before the content is set and the slide-in starts, so the animation
            // runs on a shown view.
            visibility = View.VISIBLE
            setContent {
                StartFragmentSingletons.themePreviewContent()
            }
            slideIn(debounceDelayMillis)
        }
    }
}
