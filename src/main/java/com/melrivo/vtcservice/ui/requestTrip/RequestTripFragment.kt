/*
 * Runs the trip request screen: a draggable bottom sheet that pages through service families, with
 * a header, coupon and payment controls, and Compose buttons over a map. onViewCreated wires the
 * sheet callback, pager, size observers and fixed Compose content, then click and result
 * listeners, then observeViewModel. Each state emission goes through renderState, which pushes
 * every part of RequestTripScreenState into its view, while one-shot events go through
 * collectState to open dialogs, the date picker or a URL. Whenever the view model publishes a
 * collapsed list height, or the fixed layout or tabs resize, updateScreenElementsPositions
 * recomputes the sheet peek height, margins and button offsets and reports the peek height back as
 * map padding.
 */
package com.melrivo.vtcservice.ui.requestTrip

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.common.viewBinding
import com.melrivo.uicommon.extentions.setGone
import com.melrivo.uicommon.extentions.setVisible
import com.melrivo.uicommon.ui.date_picker.DatePickerBottomSheet
import com.melrivo.uicommon.ui.date_picker.DatePickerListener
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.core.util.EventObserver
import com.melrivo.vtcservice.databinding.FragmentRequestTripBinding
import com.melrivo.vtcservice.MelrivoVtc.KoinAware
import com.melrivo.vtcservice.domain.model.CouponErrorReason
import com.melrivo.vtcservice.ui.chooseService.adapter.ServiceFamilyPagerAdapter
import com.melrivo.vtcservice.ui.common.ObservingFragment
import com.melrivo.vtcservice.ui.common.showOutageMessageBottomSheet
import com.melrivo.vtcservice.ui.requestTrip.compose.DateUiState
import com.melrivo.vtcservice.ui.requestTrip.compose.PaymentMethodButtonState
import com.melrivo.vtcservice.ui.requestTrip.compose.TipButtonState
import com.melrivo.vtcservice.ui.requestTrip.compose.TripRequestButtonProperties
import com.melrivo.vtcservice.ui.requestTrip.paymentError.PaymentErrorBottomSheet
import com.melrivo.vtcservice.ui.requestTrip.requestagain.error.AddressNotAvailableDialogFragment
import com.melrivo.vtcservice.ui.requestTrip.requestagain.error.ServiceNotAvailableDialogFragment
import com.melrivo.vtcservice.ui.requestTrip.requestagain.error.listenForResult
import com.melrivo.vtcservice.ui.requestTrip.requestagain.error.setServiceNotAvailableListener
import com.melrivo.vtcservice.ui.switchProfileConfirmation.SwitchProfileConfirmationFragment
import com.melrivo.vtcservice.ui.switchProfileConfirmation.listenForConfirmation
import com.melrivo.vtcservice.utils.awaitHeightAfterTransition
import com.melrivo.vtcservice.utils.clampHalfExpandedRatio
import com.melrivo.vtcservice.utils.disableNestedScrolling
import com.melrivo.vtcservice.utils.observeSizeChanges
import com.melrivo.vtcservice.utils.showDialogIfNotAdded
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date
import kotlin.coroutines.coroutineContext

class RequestTripFragment : ObservingFragment(), KoinAware {

    /**
     * Inflated from the fragment's own layoutInflater; onCreateView only hands back its root and
     * never uses the container it is given.
     */
    internal val binding by viewBinding { FragmentRequestTripBinding.inflate(layoutInflater) }
    /**
     * Resolved on first use in onViewCreated from serviceListBottomSheet, which must carry a
     * BottomSheetBehavior, or BottomSheetBehavior.from throws.
     */
    internal val bottomSheetBehavior by lazy {
        BottomSheetBehavior.from(binding.serviceListBottomSheet)
    }
    /**
     * A single instance is kept so that the object added in onViewCreated is the same one removed
     * in onDestroyView.
     */
    private val bottomSheetCallback by lazy {
        BottomSheetStateCallback(this)
    }

    /**
     * Created once per fragment; updateServicesList replaces its serviceFamilies on each
     * successful render instead of building a new adapter.
     */
    private val servicesAdapter by lazy {
        ServiceFamilyPagerAdapter(this)
    }
    /**
     * The chosen date is forwarded as epoch milliseconds, and cancelling the picker cancels the
     * booking; confirming needs no extra handling here.
     */
    private val datePickerListener = object : DatePickerListener {
        override fun onDateSelected(date: Date) {
            viewModel.onSelectDate(date.time)
        }
        override fun onConfirm() {}

        override fun onCancel() {
            viewModel.cancelBooking()
        }

    }
    private val viewModel by viewModel<RequestTripViewModel>()
    /**
     * Holds the layout-change listener currently attached to the root, so each coupon render can
     * replace it instead of stacking another one.
     */
    private var layoutOffsetListener: View.OnLayoutChangeListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the callback registered in onViewCreated so it does not outlive the view.
        bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet callback is attached before any state is observed, so state changes caused by
        // the first render are reported to it.
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)

        // Tracked every time the view is created, so returning from the back stack counts again.
        viewModel.trackAnalyticsEvent()

        // Hidden and reset until a render selects a service with more than one place.
        binding.placeNumberView.apply {
            setGone()
            reset()
        }
        binding.viewPagerServiceFamily.apply {
            disableNestedScrolling()
            adapter = servicesAdapter
        }
        // Both observers go through onSizeChanged, which repositions everything using the last
        // published list height.
        binding.requestFixedLayout.observeSizeChanges { _, _ -> onSizeChanged() }
        binding.serviceFamiliesTabLayout.observeSizeChanges { _, _ -> onSizeChanged() }
        // The error view and the tabs get their Compose content once here, unlike the overlays
        // that renderState recomposes on every state.
        binding.errorLayout.setContent {
            MelrivoTheme {
                ViewCreatedContent(this@RequestTripFragment)
            }
        }
        binding.serviceFamiliesTabLayout.setContent {
            MelrivoTheme {
                RequestTripScreenContent(this@RequestTripFragment)()
            }
        }
        // A swipe reports the new page to the view model, and the selectedFamilyIndex that comes
        // back in state is applied again as currentItem.
        binding.viewPagerServiceFamily.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.updateServiceTypeStatus(position)
            }
        })
        // Click and fragment-result listeners are registered before observeViewModel, so dialog
        // results arriving with the first state are not missed.
        setupClickListeners()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            renderState(state)
        }
        observeEvents()
        // A reset always collapses the sheet, whatever state it was dragged to.
        viewModel.serviceListResetEvent.observeResource {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // Each published height starts a coroutine in the view lifecycle scope, because
        // positioning suspends until the fixed layout has settled its height.
        viewModel.serviceListHeightLiveData.observeResource {
            viewLifecycleOwner.lifecycleScope.launch {
                updateScreenElementsPositions(it)
            }
        }
    }

    private fun observeEvents() {
        viewModel.eventLiveData.observe(
            viewLifecycleOwner,
            EventObserver { event -> collectState(event) }
        )
    }

    /**
     * Maps each one-shot event to exactly one UI action; the EventObserver wrapper keeps an event
     * from being handled again after the view is recreated.
     */
    internal fun collectState(event: RequestTripEvent) {
        when (event) {
            is RequestTripEvent.LinkStateEvent -> openUrl(event.link)
            is RequestTripEvent.BookingTimeClickEvent -> showDatePicker(
                event.cancelButtonTextResId,
                event.bookingRange,
                event.bookingTime
            )
            is RequestTripEvent.TimingSlotsNotAvailableEvent -> showTimingSlotsErrorDialog()
            is RequestTripEvent.EPaymentErrorEvent -> showPaymentErrorDialog()
            is RequestTripEvent.ShowServerOutageErrorMessageDialog -> showOutageMessageBottomSheet()
            is RequestTripEvent.ShowPromoCodeNotValidBottomSheet -> showPromoCodeUnavailableSheet(event.reason)
            // Only applies a view-lifecycle dispose strategy to the tooltip view returned by the
            // binding helper.
            RequestTripEvent.ShowBookingNotAllowedToolTip -> setupComposeViewStrategy()
            RequestTripEvent.ShowServiceNotAvailableErrorDialog -> showServiceNotAvailableDialog()
            RequestTripEvent.ShowAddressNotAvailableErrorDialog -> showAddressNotAvailableDialog()
        }
    }

    /**
     * Ends with setupUi, so the result listeners are registered along with the click listeners.
     */
    private fun setupClickListeners() {
        binding.placeNumberView.setPlaceNumberChangeListener { viewModel.setNumberOfSeats(it) }
        binding.couponAppliedInclude.promoCodeBtnContainer.setOnClickListener(this::onCouponButtonClick)
        binding.couponAppliedInclude.btnPromoCodeClose.setOnClickListener(this::onPromoButtonClick)
        binding.notificationsCenterFab.setOnClickListener(this::onFabButtonClick)
        binding.privacyPolicy.setOnClickListener { viewModel.showPrivacyPolicyPage() }
        binding.termsAndConditions.setOnClickListener { viewModel.showTermsOfUsePage() }
        binding.miniPickupDestination.setClickPositionListener { position ->
            viewModel.handleTopBarClicked(position)
        }
        binding.centerMapFab.setOnClickListener(this::onCenterMapButtonClick)
        binding.miniPickupDestination.getBackButton().setOnClickListener(this::onBackButtonClick)

        setupUi()
    }

    //region render

    private fun renderState(state: RequestTripScreenState) {
        // Runs first because the header height it changes feeds into the sheet's peek height.
        updateHeaderVisibility(state.hasB2BProfile)
        val isLoading = state.serviceListScreenState is ServicesLoadState.LoadingState
        val isError = state.serviceListScreenState is ServicesLoadState.ErrorState
        // Null unless the list loaded, so the place count below falls back to 0 and keeps the seat
        // picker hidden.
        val screenState = state.serviceListScreenState as? ServicesLoadState.Success
        binding.progressBarRequest.isVisible = state.isRequestBarLoading

        // Loading of either the services list or the request bar counts as loading, which disables
        // the coupon close button and the coupon button.
        updatePaymentMethodSection(isLoading || state.isRequestBarLoading, state.couponState)
        updatePlaceNumberVisibility(screenState?.selectedService?.maxPlaces ?: 0, isError)

        renderRequestFooter(state.schedulingButtonProperties, state.tripRequestButtonProperties)
        renderServicePicker(state.paymentMethodButtonStatus, state.isPaymentMethodButtonClickable, isError)
        setMiniPickupDestinationTexts(state.pickupAddress, state.destinationAddress)
        updateBookingSwitch(state.isB2bSwitchChecked)
        updateServicesList(state.serviceListScreenState, state.selectedFamilyIndex)
        renderTopBanner(state.tipButtonStatus, isError, state.isB2bSwitchChecked)
        // The overlays are recomposed from the full state on every render.
        binding.cancelTipAmountCompose.setContent {
            SetupUiTheme(state, this@RequestTripFragment)
        }
        binding.invalidCouponCompose.setContent {
            CouponErrorDialogWrapper(state.invalidCouponPopupState, this@RequestTripFragment)()
        }
    }


    /**
     * Example: maxPlaces 4 with no error shows the picker capped at 4; maxPlaces 1 hides it and
     * leaves the previous cap unchanged, because the cap is only written above 1.
     */
    private fun updatePlaceNumberVisibility(lastPlaceNumber: Int, isError: Boolean) {
        if (lastPlaceNumber > 1 && isError.not()) binding.placeNumberView.isVisible = true
        else binding.placeNumberView.isVisible = false
        if (lastPlaceNumber > 1) binding.placeNumberView.maxNumberPlace = lastPlaceNumber
    }

    /**
     * Exactly one of the two profile buttons is visible, and the switch appears only alongside the
     * business-profile button.
     */
    private fun updateHeaderVisibility(hasB2BProfile: Boolean) {
        with(binding) {
            headerChooseServices.serviceChooserBtnProfile1.isVisible = !hasB2BProfile
            headerChooseServices.serviceChooserBtnProfile.isVisible = hasB2BProfile
            headerChooseServices.b2bSwitch.isVisible = hasB2BProfile
        }
    }

    /**
     * Recomposed on every render so the switch always reflects the checked value from state.
     */
    private fun updateBookingSwitch(isBusinessProfile: Boolean) {
        binding.headerChooseServices.b2bSwitch.setContent {
            ProfileSwitchWrapper(isBusinessProfile, this@RequestTripFragment)()
        }
    }

    private fun updatePaymentMethodSection(
        isLoading: Boolean,
        couponState: CouponState
    ) = with(binding) {
        // Each coupon state decides which of the applied chip, the coupon button and the count
        // badge are shown.
        when (couponState) {
            is CouponState.CouponApplied -> {
                couponAppliedInclude.root.setVisible()
                notificationsCenterFab.setGone()
                textCouponCount.setGone()
                couponAppliedInclude.btnPromoCodeClose.isEnabled = !isLoading
                // The label is only replaced when the view model returns text, otherwise the
                // previous label stays.
                viewModel.getAppliedCouponText()?.let { couponAppliedInclude.promoCodeBtnText.text = it }
            }

            is CouponState.CouponAvailable -> {
                couponAppliedInclude.root.setGone()
                notificationsCenterFab.setVisible()
                notificationsCenterFab.isEnabled = !isLoading
                // Example: a count of 3 shows the badge with "3" when nothing is loading; a count
                // of 0 hides it, though its text is still set.
                textCouponCount.isVisible = !isLoading && couponState.couponCount > 0
                textCouponCount.text = couponState.couponCount.toString()
            }

            CouponState.CouponForbidden -> {
                couponAppliedInclude.root.setGone()
                notificationsCenterFab.setGone()
                textCouponCount.setGone()
            }
        }
        // Anchor the center-map button to whichever element is currently shown above the bottom sheet
        layoutOffsetListener?.let { root.removeOnLayoutChangeListener(it) }
        // A fresh listener is built on every render with the current binding, after the previous
        // one is removed, so the root has at most one such listener.
        layoutOffsetListener = CoordinatorLayoutOffsetListener(binding, this@RequestTripFragment)
            .also { root.addOnLayoutChangeListener(it) }
    }

    private fun renderServicePicker(
        paymentMethod: PaymentMethodButtonState,
        isButtonClickable: Boolean,
        isError: Boolean
    ) {
        // The payment method picker is usable only when state allows clicks and the services list
        // is not in error.
        val pickerVisible = isButtonClickable && isError.not()
        binding.paymentMethodButton.setContent {
            PaymentMethodButtonWrapper(paymentMethod, pickerVisible, this@RequestTripFragment)()
        }
    }

    private fun renderTopBanner(
        tip: TipButtonState,
        isError: Boolean,
        isBusinessProfile: Boolean
    ) = binding.tipButton.setContent {
        // The arguments go in as profile flag, error flag, then tip state, which is a different
        // order from this function's parameters.
        TippingButtonStateTheme(isBusinessProfile, isError, tip, this@RequestTripFragment)
    }

    private fun renderRequestFooter(dateUiState: DateUiState, tripRequestButtonProperties: TripRequestButtonProperties) =
        binding.requestAndBookingButtons.setContent {
            TripRequestButtonTheme(tripRequestButtonProperties, dateUiState, this@RequestTripFragment)
        }

    private fun updateServicesList(
        serviceListScreenState: ServicesLoadState,
        selectedFamilyIndex: Int
    ) {
        with(binding) {
            // For each of the three states checked here, only its own view is shown: the list
            // container, the progress bar or the error layout.
            listOfServicesContainer.isVisible = serviceListScreenState is ServicesLoadState.Success
            progressBarServicesList.isVisible = serviceListScreenState is ServicesLoadState.LoadingState
            errorLayout.isVisible = serviceListScreenState is ServicesLoadState.ErrorState
            // An error collapses the sheet, loading leaves the pager as it was, and only a success
            // refreshes the tabs, pages and selection.
            if (serviceListScreenState is ServicesLoadState.ErrorState) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else if (serviceListScreenState != ServicesLoadState.LoadingState) {
                if (serviceListScreenState is ServicesLoadState.Success) {
                    serviceFamiliesTabLayout.isVisible = serviceListScreenState.areFamiliesVisible
                    servicesAdapter.serviceFamilies = serviceListScreenState.serviceFamilyList
                    viewPagerServiceFamily.apply {
                        // ViewPager2 rejects a limit of 0, so it is kept at least 1. Example: 3
                        // families give 2, so every page stays attached; 1 family gives 0, raised
                        // to 1.
                        offscreenPageLimit = (serviceListScreenState.serviceFamilyList.size - 1).coerceAtLeast(1)
                        // Set after the adapter data so the index refers to the new family list.
                        currentItem = selectedFamilyIndex
                    }
                }
            }
        }
    }

    //endregion

    //region Initialisations

    private fun setupUi() {
        // Registers the fragment-result listeners for the confirm dialog, the profile switch, the
        // discount choice and both request-again error dialogs.
        observeConfirmDialog()
        observeSwitchProfile()
        observeDiscountResult()
        observeRequestAgainErrorWithCancel()
        observeRequestAgainError()
    }
    //endregion

    //region Actions
    private fun openUrl(url: String) {
        // A browsable VIEW intent for the given link; if no activity can handle it nothing
        // happens, and if launching fails a long toast reports an error.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            data = Uri.parse(url)
        }
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            try {
                requireActivity().startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(
                    requireContext(),
                    R.string.an_error_occurred,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun onBackButtonClick(view: View) = requireActivity().onBackPressed()

    private fun onCouponButtonClick(view: View) = viewModel.onPromoCodeSelected()

    private fun onPromoButtonClick(view: View) = viewModel.onPromoButtonClicked()

    private fun onCenterMapButtonClick(view: View) = viewModel.handleMapCenterEvent()

    private fun onFabButtonClick(view: View) = viewModel.handleNotificationsClicked()

    // A size change of the fixed layout or the tabs places the screen elements again for the last list height.
    private fun onSizeChanged() {
        viewModel.serviceListHeightLiveData.value?.peekContent()?.let {
            viewLifecycleOwner.lifecycleScope.launch { updateScreenElementsPositions(it) }
        }
    }
    //endregion

    // Places the list, the error view and the floating buttons above the collapsed bottom sheet
    private suspend fun updateScreenElementsPositions(collapsedServiceListHeight: ServiceListHeight) {
        // Suspends until the helper yields the fixed layout's height, which is used as extra
        // bottom padding throughout.
        val padding = binding.requestFixedLayout.awaitHeightAfterTransition()
        // If the view lifecycle scope was cancelled while waiting, the views are left untouched.
        if (!coroutineContext.isActive) return
        // The tabs only add height while they are visible.
        val bookingFrameLayoutHeight =
            if (binding.serviceFamiliesTabLayout.isVisible) binding.serviceFamiliesTabLayout.height
            else 0
        val tripRequestLayoutHeight = binding.headerChooseServices.root.height
        // The collapsed list height arrives either as raw pixels or as a dimension resource
        // converted to pixels.
        val value = when (collapsedServiceListHeight) {
            is ServiceListHeight.Pixels -> collapsedServiceListHeight.value
            is ServiceListHeight.Resource -> resources.getDimensionPixelSize(collapsedServiceListHeight.resId)
        }

        // The pager and the error view both end above the fixed layout, offset by the sheet's
        // expanded offset.
        binding.viewPagerServiceFamily.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = bottomSheetBehavior.expandedOffset + padding
        }
        binding.errorLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = bottomSheetBehavior.expandedOffset + padding
        }
        // Example: tabs 120 px, header 200 px and list 400 px give 720; with 150 px of padding the
        // sheet peeks at 870 px.
        val peekHeight = bookingFrameLayoutHeight + tripRequestLayoutHeight + value

        bottomSheetBehavior.peekHeight = padding + peekHeight

        // Called only after the new peek height is in place, with the root view for the overall
        // height.
        bottomSheetBehavior.clampHalfExpandedRatio(binding.root)
        binding.notificationsCenterFab.apply {
            // Lifts the button above the peek area plus a third of its own height; with 720 px and
            // a 168 px button it moves up 776 px.
            translationY = -(measuredHeight / 3f + peekHeight)
        }
        binding.couponAppliedInclude.root.apply {
            translationY =
                -(peekHeight.toFloat() + resources.getDimensionPixelSize(R.dimen.request_trip_coupon_translation))
        }

        // Reports the behavior's peek height, padding included, so the map is padded by the full
        // collapsed sheet.
        viewModel.onMapPaddingChanged(bottomSheetBehavior.peekHeight)
    }

    private fun setMiniPickupDestinationTexts(pickup: String, destination: String) {
        binding.miniPickupDestination.apply {
            leftText = pickup
            rightText = destination
        }
    }

    //region Setup StandAlone
    private fun setupComposeViewStrategy() {
        // Tied to the fragment's view lifecycle, so the tooltip composition is disposed with the
        // view.
        binding.showBookingNotAllowedToolTip().setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner.lifecycle)
        )
    }

    /**
     * A profile switch confirmation result carries whether OK was pressed and an optional business
     * id.
     */
    private fun observeSwitchProfile() {
        listenForConfirmation { isOkClicked, businessId ->
            applyCouponCode(isOkClicked, businessId)
        }
    }

    private fun observeConfirmDialog() {
        // True from the confirm dialog requests the trip; any other answer cancels the booking.
        listenForButtonClicks {
            if (it) viewModel.requestTrip()
            else viewModel.cancelBooking()
        }
    }

    private fun observeDiscountResult() {
        // A chosen discount triggers the same view model call as the close button on the applied
        // coupon chip.
        listenForChooseDiscount {
            viewModel.onPromoButtonClicked()
        }
    }

    private fun applyCouponCode(
        isOkClicked: Boolean,
        businessId: String?
    ) {
        // A confirmed profile switch switches the trip category for the returned business id; a
        // refusal puts the switch back to the trip's category.
        if (isOkClicked) viewModel.switchProfile(businessId)
        else viewModel.refreshTripCategory()
    }

    private fun showDatePicker(
        cancelButtonTextResId: Int,
        bookingRange: ClosedRange<Long>?,
        bookingTime: Long?
    ) {
        // The initial date is only passed when a booking time exists, and the bounds only when a
        // range exists; both ends of the range are epoch milliseconds and inclusive.
        val bundle = Bundle().apply {
            putInt("themeDialog", R.style.VtcDatePickerDialogTheme)
            putString("bottomSheetTitle", this@RequestTripFragment.getString(R.string.schedule_a_ride))
            putString("cancelBtnText", this@RequestTripFragment.getString(cancelButtonTextResId))
            bookingTime?.let { putLong("bottomSheetInitDate", it) }
            bookingRange?.let {
                putLong("minDate", it.start)
                putLong("maxDate", it.endInclusive)
            }
        }

        DatePickerBottomSheet().apply {
            setListener(datePickerListener)
            arguments = bundle
            // Not cancellable by back press or outside touch, so it closes through its own
            // buttons, whose cancel path goes to cancelBooking.
            isCancelable = false
        }.let { datePicker ->
            datePicker.show(childFragmentManager, datePicker.tag)
        }
    }

    /**
     * Shown through showDialogIfNotAdded under a fixed tag, like the service, address and promo
     * code dialogs below.
     */
    private fun showTimingSlotsErrorDialog() =
        showDialogIfNotAdded("TimingSlotsErrorDialog", TimingSlotsErrorDialogFragment())

    private fun showPaymentErrorDialog() {
        // Unlike the dialogs around it, this sheet is shown directly each time the event arrives.
        PaymentErrorBottomSheet().also { bottomsheet ->
            bottomsheet.show(childFragmentManager, bottomsheet.tag)
        }
    }

    private fun showServiceNotAvailableDialog() {
        showDialogIfNotAdded("ServiceNotAvailableDialogFragment", ServiceNotAvailableDialogFragment())
    }

    private fun showAddressNotAvailableDialog() {
        showDialogIfNotAdded("AddressNotAvailableDialogFragment", AddressNotAvailableDialogFragment())
    }

    private fun showPromoCodeUnavailableSheet(reason: CouponErrorReason) {
        // The reason is handed to the sheet through its factory so it can explain why the promo
        // code failed.
        showDialogIfNotAdded(
            "TAG_PROMO_CODE_UNAVAILABLE_BOTTOM_SHEET",
            PromoCodeReasonBottomSheetFragment.newInstance(reason)
        )
    }

    private fun observeRequestAgainError() {
        // Service not available: select another service, or close.
        setServiceNotAvailableListener(
            { viewModel.resetServiceSelection() },
            { viewModel.handleExitClicked() }
        )
    }

    private fun observeRequestAgainErrorWithCancel() {
        // Address not available: modify the addresses, or close.
        listenForResult(
            { viewModel.handlePickupClicked() },
            { viewModel.handleExitClicked() }
        )
    }

    /**
     * Only reached from outside through showSwitchProfileOf in the companion.
     */
    private fun showSwitchProfileConfirmation() =
        showDialogIfNotAdded("SwitchProfileConfirmationFragment", SwitchProfileConfirmationFragment())
    //endregion

    internal fun viewModelOf(): RequestTripViewModel = viewModel

    /**
     * Static accessors that let code holding only the fragment reach its private view model,
     * bottom sheet behavior and profile switch dialog.
     */
    companion object {
        fun viewModelOf(fragment: RequestTripFragment): RequestTripViewModel = fragment.viewModel

        fun showSwitchProfileOf(fragment: RequestTripFragment) = fragment.showSwitchProfileConfirmation()

        fun bottomSheetBehaviorOf(fragment: RequestTripFragment) = fragment.bottomSheetBehavior
    }
}
