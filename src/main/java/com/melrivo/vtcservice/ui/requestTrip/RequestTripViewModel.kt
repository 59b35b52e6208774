package com.melrivo.vtcservice.ui.requestTrip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.melrivo.common.FeatureFlagSource
import com.melrivo.common.utils.update
import com.melrivo.payment.models.PaymentSession
import com.melrivo.storage.notificationCenter.model.Coupon2
import com.melrivo.vtcservice.ClickHandlers
import com.melrivo.vtcservice.FeatureFlag
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.core.util.ConsumableEvent
import com.melrivo.vtcservice.core.util.capitalizeWords
import com.melrivo.vtcservice.core.util.formatPrice
import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.ReloadSignals
import com.melrivo.vtcservice.domain.UIEventsProcessor
import com.melrivo.vtcservice.domain.analytics.AnalyticsProcessor
import com.melrivo.vtcservice.domain.model.ApiMessageFailure
import com.melrivo.vtcservice.domain.model.AppError
import com.melrivo.vtcservice.domain.model.CouponErrorReason
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.DestinationType
import com.melrivo.vtcservice.domain.model.MapPosition
import com.melrivo.vtcservice.domain.model.Tip
import com.melrivo.vtcservice.domain.model.estimation.BookingType
import com.melrivo.vtcservice.data.network.model.estimation.TripCategory
import com.melrivo.vtcservice.domain.model.estimation.TripEstimation
import com.melrivo.vtcservice.domain.repository.ResourceRepository
import com.melrivo.vtcservice.domain.usecases.estimation.GetDiscountCountUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetDiscountFlowUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetDiscountsFlowUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetSelectedServiceTypeUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetSelectedServiceUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationResultFlowUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationStateFlowUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.HandleCouponErrorsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.HasTripErrorUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.IsCouponApplicableUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.IsTripCategoryB2BUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.SelectServiceAndTypeUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.SetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.ShowTripEstimationErrorUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.TripEstimationUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.UpdateTripCategoryUseCase
import com.melrivo.vtcservice.domain.usecases.featureFlag.ServerOutageFeatureFlagUseCase
import com.melrivo.vtcservice.domain.usecases.map.InitializeMapUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.HandleBackNavigationEventUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.OpenPickupDestinationUseCase
import com.melrivo.vtcservice.domain.usecases.network.IsNetworkAvailableUseCase
import com.melrivo.vtcservice.domain.usecases.network.ObserveNetworkStatusUseCase
import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentDescriptionUseCase
import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentLabelUseCase
import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentSessionUseCase
import com.melrivo.vtcservice.domain.usecases.payment.ObservePaymentSessionUseCase
import com.melrivo.vtcservice.domain.usecases.payment.SavePaymentSessionUseCase
import com.melrivo.vtcservice.domain.usecases.payment.StartPaymentUseCase
import com.melrivo.vtcservice.domain.usecases.payment.UpdatePaymentSessionUseCase
import com.melrivo.vtcservice.domain.usecases.payment.ValidatePaymentMethodUseCase
import com.melrivo.vtcservice.domain.usecases.profile.IsUserProfileB2bUseCase
import com.melrivo.vtcservice.domain.usecases.tipping.GetTippingConfigUseCase
import com.melrivo.vtcservice.domain.usecases.tipping.HasTipConfigUseCase
import com.melrivo.vtcservice.domain.usecases.tipping.TipEvent
import com.melrivo.vtcservice.domain.usecases.tipping.TipEventTracker
import com.melrivo.vtcservice.domain.usecases.tripRequest.RequestTripUseCase
import com.melrivo.vtcservice.ui.RideHailingEntryPoint
import com.melrivo.vtcservice.ui.common.base.BaseViewModel2
import com.melrivo.vtcservice.ui.requestTrip.compose.DateUiState
import com.melrivo.vtcservice.ui.requestTrip.compose.PaymentMethodButtonState
import com.melrivo.vtcservice.ui.requestTrip.compose.TabsLayoutData
import com.melrivo.vtcservice.ui.requestTrip.compose.TipButtonState
import com.melrivo.vtcservice.ui.requestTrip.compose.TripButtonState
import com.melrivo.vtcservice.ui.requestTrip.compose.TripRequestButtonProperties
import com.melrivo.vtcservice.utils.DateFormatUtils
import com.melrivo.vtcservice.utils.cashPaymentLabel
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import timber.log.Timber
import java.util.Locale

class RequestTripViewModel constructor(
    private val featureFlagManager: FeatureFlagSource<FeatureFlag>,
    private val analyticsProcessor: AnalyticsProcessor,
    private val updateTripEstimationParamsUseCase: SetTripEstimationParamsUseCase,
    private val getTripEstimationParamsUseCase: GetTripEstimationParamsUseCase,
    private val resourceRepository: ResourceRepository,
    private val getPaymentMethodCodeUseCase: GetPaymentDescriptionUseCase,
    private val isUserProfileB2bUseCase: IsUserProfileB2bUseCase,
    private val observeActiveCouponUseCase: GetDiscountFlowUseCase,
    private val tripProgressEventsProcessor: ReloadSignals,
    private val getPaymentMethodIdUseCase: GetPaymentLabelUseCase,
    private val requestTripUseCase: RequestTripUseCase,
    private val observePaymentStateChangedUseCase: ObservePaymentSessionUseCase,
    private val uiEventsProcessor: UIEventsProcessor,
    private val getPaymentSessionUseCase: GetPaymentSessionUseCase,
    private val updatePaymentSessionUseCase: UpdatePaymentSessionUseCase,
    private val savePaymentSessionUseCase: SavePaymentSessionUseCase,
    private val centerMapUseCase: InitializeMapUseCase,
    private val tripEstimationUseCase: TripEstimationUseCase,
    private val getTippingConfigUseCase: GetTippingConfigUseCase,
    private val observeTripEstimationUseCase: GetTripEstimationResultFlowUseCase,
    private val deactivateCouponIfNotValidUseCase: HandleCouponErrorsUseCase,
    private val openPickupDestinationUseCase: OpenPickupDestinationUseCase,
    private val observeCouponCountUseCase: GetDiscountsFlowUseCase,
    private val selectPaymentMethodUseCase: StartPaymentUseCase,
    private val validatePaymentMethodUseCase: ValidatePaymentMethodUseCase,
    private val observeTripEstimationParamsUseCase: GetTripEstimationStateFlowUseCase,
    private val isTripCategoryB2BUseCase: IsTripCategoryB2BUseCase,
    private val selectServiceAndTypeUseCase: SelectServiceAndTypeUseCase,
    private val observeNetworkStatusUseCase: ObserveNetworkStatusUseCase,
    private val getNetworkStatusUseCase: IsNetworkAvailableUseCase,
    private val getSelectedServiceUseCase: GetSelectedServiceUseCase,
    private val switchTripCategoryUseCase: UpdateTripCategoryUseCase,
    private val openTripEstimationErrorScreenUseCase: ShowTripEstimationErrorUseCase,
    private val getSelectedServiceTypeUseCase: GetSelectedServiceTypeUseCase,
    private val isTippingConfigAvailableUseCase: HasTipConfigUseCase,
    private val observeCouponDeactivationReasonUseCase: GetDiscountCountUseCase,
    private val sendTipAnalyticsEventsUseCase: TipEventTracker,
    private val isValidCouponAppliedUseCase: IsCouponApplicableUseCase,
    private val isServerOutageFeatureEnabledUseCase: ServerOutageFeatureFlagUseCase,
    private val isTripRequestBookForSomeoneElseUseCase: HasTripErrorUseCase,
    private val mainViewStateHolder: MainViewStateHolder,
    private val handleBackNavigationEventUseCase: HandleBackNavigationEventUseCase,
    private val vtcClickHandler: ClickHandlers,
) : BaseViewModel2() {

    // Previous selection, restored when the user declines to remove the tip
    private var seatCount: Int? = null
    private var selectedServiceId: String? = null
    private var selectedServiceTypeId: String? = null

    private val stateLiveData = MutableLiveData(RequestTripScreenState())
    val state: LiveData<RequestTripScreenState> = stateLiveData

    val tabsLayoutData: LiveData<TabsLayoutData> by lazy {
        state.map { it.tabsLayoutData }
    }

    val estimationError: LiveData<EstimationUiState.Error?> by lazy {
        state.map { it.estimationState as? EstimationUiState.Error }
    }

    private val eventLiveData = MutableLiveData<ConsumableEvent<RequestTripEvent>>()
    val events: LiveData<ConsumableEvent<RequestTripEvent>> = eventLiveData

    private val requestTripEventBus: RequestTripEventBus by inject()

    val serviceListResetEvent: LiveData<ConsumableEvent<Unit>> by lazy {
        requestTripEventBus.serviceListResetRequests()
            .asLiveData(viewModelScope.coroutineContext)
            .map { ConsumableEvent(Unit) }
    }

    // Starts from a dimension resource until a pixel height arrives from the event bus.
    private val serviceListHeightLiveData = MutableLiveData(
        ConsumableEvent<ServiceListHeight>(
            ServiceListHeight.Resource(R.dimen.request_trip_service_list_collapsed_offset)
        )
    )
    val serviceListHeight: LiveData<ConsumableEvent<ServiceListHeight>>
        get() = serviceListHeightLiveData

    init {
        initB2bFeature()
        observeNetworkStatus()
        observeTripEstimationState()
        observeTripEstimationParams()
        observeCouponCount()
        observeCollapsedServiceListHeight()
        refreshTippingAvailability()
        observeCouponDeactivationReason()
        observeTripEstimationChanges()
    }

    fun updateServiceTypeStatus(index: Int) {
        stateLiveData.update { it.copy(selectedServiceFamilyIndex = index) }
    }

    fun handleServiceNotAvailable() {
        // The RequestAgain entry point gets a dialog. Every other entry point shows the inline
        // invalid-estimation error.
        if (mainViewStateHolder.getEntryPoint() is RideHailingEntryPoint.RequestAgain) {
            sendEvent(eventLiveData, RequestTripEvent.ShowServiceNotAvailableErrorDialog)
        } else {
            showInvalidEstimationError()
        }
    }

    fun handleTopBarClicked(position: MapPosition) {
        val destinationType = when (position) {
            MapPosition.LEFT -> DestinationType.PICKUP
            MapPosition.RIGHT -> DestinationType.DESTINATION
        }
        viewModelScope.launch {
            analyticsProcessor.trackTopBarClicked(position)
            openPickupDestinationUseCase(destinationType)
        }
    }

    // Returns the Job so callers can wait for or cancel the padding update.
    fun handleTotalHeightChanged(newBottomPadding: Int): Job = viewModelScope.launch {
        uiEventsProcessor.setMapPadding(newBottomPadding, "MAP_PADDING_UPDATE_JOB RequestTripViewModel")
    }

    private fun handleTripEstimationError(error: AppError) {
        if (error is ApiMessageFailure) {
            when (error.reason) {
                ApiMessageFailure.Reason.TRIP_RULE_NOT_VALID ->
                    sendEvent(eventLiveData, RequestTripEvent.ShowTripRuleNotValidDialog)

                ApiMessageFailure.Reason.BOOKING_DATE_ERROR,
                ApiMessageFailure.Reason.NO_DEFAULT_SERVICE_AVAILABLE,
                ApiMessageFailure.Reason.GET_DEFAULT_SERVICES_ERROR,
                ApiMessageFailure.Reason.AVAILABLE_SERVICES_ERROR,
                ApiMessageFailure.Reason.SERVICE_AVAILABILITY_ERROR -> showInvalidEstimationError()

                ApiMessageFailure.Reason.PICKUP_NOT_AVAILABLE,
                ApiMessageFailure.Reason.DESTINATION_NOT_AVAILABLE -> handleAddressNotAvailable()

                ApiMessageFailure.Reason.SERVICE_NOT_AVAILABLE,
                ApiMessageFailure.Reason.SERVICE_TYPE_NOT_AVAILABLE -> handleServiceNotAvailable()

                ApiMessageFailure.Reason.DISTANCE_NOT_ALLOWED -> showDistanceNotAllowedError()

                ApiMessageFailure.Reason.PICKUP_NOT_IN_RANGE,
                ApiMessageFailure.Reason.DESTINATION_NOT_IN_RANGE -> showLocationError()

                ApiMessageFailure.Reason.ERROR_IDENTICAL_SEQUENCE_STOPS -> showIdenticalSequenceStopsError()

                else -> openTripEstimationErrorScreenUseCase(error)
            }
        } else if (getNetworkStatusUseCase()) {
            showServerError()
        } else {
            showNetworkError()
        }
    }

    private fun handleTripRequestError(error: AppError) {
        if (error is ApiMessageFailure && error.reason == ApiMessageFailure.Reason.UNABLE_TO_RESERVE_ERROR) {
            sendEvent(eventLiveData, RequestTripEvent.ShowUnableToReserveDialog)
        } else {
            errorHandler.handle(error, true)
        }
        // Runs on both error paths, so the loading state clears whether the dialog or the generic
        // handler was used.
        stateLiveData.update { it.copy(isRequestingTrip = false) }
    }

    private suspend fun handleTripeEstimationSuccess(tripEstimation: TripEstimation) {
        // The default selection has to happen first so that the Success state below carries a
        // selected service and type.
        selectDefaultServiceIfNoAnyServiceSelected(tripEstimation)
        stateLiveData.update {
            it.copy(
                estimationState = EstimationUiState.Success(
                    tripEstimation,
                    getSelectedServiceUseCase.getSelectedService(),
                    getSelectedServiceTypeUseCase.getSelectedServiceType()
                )
            )
        }
        // Coupon state is computed before the coupon-error handling and the booking-time payment
        // rule run.
        updateCouponState()
        deactivateCouponIfNotValidUseCase()
        handleBookingTimeChanged(getTripEstimationParamsUseCase.getTripEstimationParams().bookingTime)
    }

    fun hideTipRemovalDialog() {
        stateLiveData.update { it.copy(isTipRemovalDialogVisible = false) }
    }

    fun initB2bFeature() {
        viewModelScope.launch {
            val isUserProfileB2b = isUserProfileB2bUseCase()
            // Profile type and trip category are separate. A B2B profile can still have a B2C
            // trip.
            stateLiveData.update { it.copy(isB2bProfile = isUserProfileB2b, isB2bTrip = isTripCategoryB2B()) }
        }
    }

    private fun isBookingOnlySelected(): Boolean {
        return getSelectedServiceTypeUseCase.getSelectedServiceType()?.bookingType == BookingType.BookingOnly
    }

    private fun isTripCategoryB2B(): Boolean = isTripCategoryB2BUseCase()

    @OptIn(FlowPreview::class)
    fun observeActiveCoupon(): Flow<Coupon2?> =
        observeActiveCouponUseCase().distinctUntilChanged().debounce(500L).onEach { coupon ->
            updateTripEstimationParamsUseCase.setTripEstimationParams(
                getTripEstimationParamsUseCase.getTripEstimationParams().copy(couponCode = coupon?.code)
            )
        }

    fun observeCollapsedServiceListHeight() {
        requestTripEventBus.collapsedServiceListHeight().onEach { height ->
            sendEvent(serviceListHeightLiveData, ServiceListHeight.Pixels(height))
        }.launchIn(viewModelScope)
    }

    fun observeCouponCount() {
        observeCouponCountUseCase().onEach { count ->
            stateLiveData.update { it.copy(couponCount = count) }
        }.launchIn(viewModelScope)
    }

    fun observeCouponDeactivationReason() {
        observeCouponDeactivationReasonUseCase().onEach { reason ->
            when (reason) {
                // Multi-stop reasons are shown once as a bottom sheet. The reasons below are kept
                // in state until clearCouponDeactivationReason runs. Any other reason is ignored.
                CouponErrorReason.MULTI_STOPS_COUPON_LOCATION_NOT_VALID, CouponErrorReason.MULTI_STOPS_COUPON_NOT_VALID ->
                    sendEvent(eventLiveData, RequestTripEvent.ShowPromoCodeNotValidBottomSheet(reason))

                CouponErrorReason.AUTOREDUCTION_NOT_CUMULATIVE, CouponErrorReason.BOOKING_NOT_SUPPORTED, CouponErrorReason.UNKNOWN ->
                    stateLiveData.update { it.copy(couponDeactivationReason = reason) }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    fun observeNetworkStatus() {
        observeNetworkStatusUseCase().onEach { isConnected ->
            if (!isConnected) {
                showNetworkError()
            }
        }.launchIn(viewModelScope)
    }

    fun observePaymentStateChanged(): Flow<PaymentSession> =
        observePaymentStateChangedUseCase().onEach {
            updateTripEstimationParamsUseCase.setTripEstimationParams(
                getTripEstimationParamsUseCase.getTripEstimationParams().copy(
                    paymentMethodCode = if (isTripCategoryB2B()) null else getPaymentMethodCodeUseCase(),
                    paymentMethodId = if (isTripCategoryB2B()) null else getPaymentMethodIdUseCase()
                )
            )
        }

    // Re-estimates whenever the payment method or the active coupon changes
    fun observeTripEstimationChanges() {
        // combine emits nothing until both the payment-session flow and the debounced coupon flow
        // have emitted at least once. After that, any emission from either one runs estimateTrip
        // again. Each source's onEach writes its value into the estimation params before combine
        // sees it, so the estimate always reads the new payment or coupon.
        combine(observePaymentStateChanged(), observeActiveCoupon()) { _, _ -> }.onEach {
            Timber.d("estimateTrip: observeReEstimate: ")
            tripEstimationUseCase.estimateTrip()
        }.launchIn(viewModelScope)
    }

    fun observeTripEstimationParams() {
        observeTripEstimationParamsUseCase().onEach { params ->
            if (getSelectedServiceTypeUseCase.getSelectedServiceType()?.bookingType == BookingType.AvailableOnBookingAndOnRealTime) {
                seatCount = state.value?.seatCount
                selectedServiceTypeId = getSelectedServiceTypeUseCase.getSelectedServiceType()?.id
                selectedServiceId = getSelectedServiceUseCase.getSelectedService()?.id
            }
            stateLiveData.update { it.copy(bookingTime = params.bookingTime, seatCount = params.numberOfSeats) }
            // A tip cannot be combined with a booking-only service
            if (params.tip is Tip.Amount && isBookingOnlySelected()) {
                showTipRemovalDialog(TipRemovalTrigger.BOOKING_TYPED_SERVICE_ITEM_CLICKED)
            }
            // Both calls read bookingTime and seatCount from state, so they must run after the
            // update above.
            updateTripRequestButtons()
            updateTipButtonState()
        }.launchIn(viewModelScope)
    }

    fun observeTripEstimationState() {
        observeTripEstimationUseCase().onEach { result ->
            when (result) {
                is DataState.Error -> handleTripEstimationError(result.error)
                DataState.Loading -> stateLiveData.update { it.copy(estimationState = EstimationUiState.Loading) }
                is DataState.Success -> handleTripeEstimationSuccess(result.data)
                DataState.Reset -> {}
            }
            // Runs after every result, Reset included, so the buttons always reflect the latest
            // estimationState.
            updateTripRequestButtons()
        }.launchIn(viewModelScope)
    }

    fun handleExitClicked() {
        analyticsProcessor.trackExitClicked()
        vtcClickHandler.onExitClick()
    }

    fun onSelectDate(bookingTime: Long) {
        updateTripEstimationParamsUseCase.setTripEstimationParams(
            getTripEstimationParamsUseCase.getTripEstimationParams().copy(bookingTime = bookingTime)
        )
        stateLiveData.update { it.copy(bookingTime = bookingTime) }
        updateTipButtonState()
        Timber.d("estimateTrip: onSelectDate: ")
        tripEstimationUseCase.estimateTrip()
        viewModelScope.launch {
            analyticsProcessor.trackBookingDateSelected()
        }
    }

    fun handleTipRemovalConfirmed() {
        hideTipRemovalDialog()
        clearTipsAmount()
        // Only the calendar trigger reopens the date picker. A removal triggered by selecting a
        // booking-only service just clears the tip.
        if (stateLiveData.value?.tipRemovalTrigger == TipRemovalTrigger.BOOKING_CALENDAR_BUTTON_CLICKED) {
            handleBookingTimeClicked()
        }
    }

    fun handleTipRemovalDeclined() {
        hideTipRemovalDialog()
        selectPreviousService()
    }

    fun showIdenticalSequenceStopsError() {
        stateLiveData.update {
            it.copy(estimationState = EstimationUiState.Error(RequestTripErrorType.IDENTICAL_SEQUENCE_STOPS))
        }
    }

    fun showInvalidEstimationError() {
        stateLiveData.update {
            it.copy(estimationState = EstimationUiState.Error(RequestTripErrorType.INVALID_ESTIMATION_ERROR))
        }
    }

    fun showLocationError() {
        stateLiveData.update {
            it.copy(estimationState = EstimationUiState.Error(RequestTripErrorType.LOCATION_ERROR))
        }
    }

    fun cancelBooking() {
        // Mirrors onSelectDate with a null booking time, which returns the trip to an immediate
        // request.
        updateTripEstimationParamsUseCase.setTripEstimationParams(
            getTripEstimationParamsUseCase.getTripEstimationParams().copy(bookingTime = null)
        )
        stateLiveData.update { it.copy(bookingTime = null) }
        updateTipButtonState()
        Timber.d("estimateTrip: cancelBooking: ")
        tripEstimationUseCase.estimateTrip()
        viewModelScope.launch {
            analyticsProcessor.trackBookingCancelled()
        }
    }

    private fun showNetworkError() {
        stateLiveData.update {
            it.copy(estimationState = EstimationUiState.Error(RequestTripErrorType.NETWORK_ERROR))
        }
        // This can be triggered by the network observer outside the estimation flow, so the
        // buttons are refreshed here too.
        updateTripRequestButtons()
    }

    fun refreshTripCategory() {
        stateLiveData.update { it.copy(isB2bTrip = isTripCategoryB2B()) }
    }

    fun showDistanceNotAllowedError() {
        stateLiveData.update {
            it.copy(estimationState = EstimationUiState.Error(RequestTripErrorType.SAME_ADDRESSES))
        }
    }

    fun clearTipsAmount() {
        updateTripEstimationParamsUseCase.setTripEstimationParams(
            getTripEstimationParamsUseCase.getTripEstimationParams().copy(tip = Tip.None)
        )
        Timber.d("estimateTrip: clearTipsAmount: ")
        tripEstimationUseCase.estimateTrip()
    }

    fun showServerError() {
        stateLiveData.update {
            it.copy(estimationState = EstimationUiState.Error(RequestTripErrorType.SERVER_ERROR))
        }
    }

    private fun refreshTippingAvailability() {
        if (featureFlagManager.isEnabled(FeatureFlag.TIPPING_AT_CHECKOUT) && !isTripCategoryB2B()) {
            viewModelScope.launch {
                // The collection lives as long as viewModelScope, and each tipping-config emission
                // recomputes the tip button.
                getTippingConfigUseCase.observeTippingConfig().collect { updateTipButtonState() }
            }
        } else {
            stateLiveData.update { it.copy(tipButtonState = TipButtonState.Hidden) }
        }
    }

    fun requestTrip() {
        viewModelScope.launch {
            // Launched separately, so onTripRequested does not wait for the request flow.
            tripProgressEventsProcessor.onTripRequested()
        }
        viewModelScope.launch {
            requestTripUseCase.requestTrip().collect { result ->
                when (result) {
                    is DataState.Error -> handleTripRequestError(result.error)
                    DataState.Loading -> stateLiveData.update { it.copy(isRequestingTrip = true) }
                    else -> {}
                }
            }
        }
    }

    private suspend fun selectDefaultServiceIfNoAnyServiceSelected(tripEstimation: TripEstimation) {
        // Only fills an empty selection. If the estimation has no default service or type, nothing
        // is selected.
        if (getSelectedServiceTypeUseCase.getSelectedServiceType() != null) return
        val defaultService = tripEstimation.selectedService() ?: return
        val defaultServiceType = tripEstimation.selectedServiceType() ?: return
        selectServiceAndTypeUseCase.selectServiceAndType(
            defaultService.id,
            defaultServiceType.id
        )
        // indexOfFirst returns -1 when no family matches, and that -1 is stored as the selected
        // family index.
        val selectedFamilyIndex =
            tripEstimation.serviceFamilies.indexOfFirst { it.id == defaultService.familyId }
        updateServiceTypeStatus(selectedFamilyIndex)
    }

    fun getDateUiState(
        isLoading: Boolean,
        bookingTime: Long?,
        isErrorShown: Boolean,
        isRealTimeOnly: Boolean
    ): DateUiState {
        val (date, time) = DateFormatUtils.formatBookingTime(bookingTime)
        // The date control is hidden for real-time-only services, while loading, and while an
        // error is shown. Otherwise a null booking time shows Now.
        return if (!isRealTimeOnly && !isLoading && !isErrorShown) {
            if (bookingTime == null) DateUiState.Now else DateUiState.Scheduled(date, time)
        } else {
            DateUiState.Hidden
        }
    }

    fun selectPreviousService() {
        viewModelScope.launch {
            // Both ids are required. The stored seat count is restored if present, otherwise the
            // current one is kept.
            selectedServiceId?.let { serviceId ->
                selectedServiceTypeId?.let { typeId ->
                    stateLiveData.update { it.copy(seatCount = seatCount ?: it.seatCount) }
                    selectServiceAndTypeUseCase.selectServiceAndType(serviceId, typeId)
                }
            }
        }
    }

    fun showBookingNotAllowedToolTip() {
        sendEvent(eventLiveData, RequestTripEvent.ShowBookingNotAllowedToolTip)
    }

    fun sendTipClickAnalyticsEvent() {
        viewModelScope.launch {
            sendTipAnalyticsEventsUseCase(TipEvent.TipButtonClicked)
        }
    }

    fun getTripRequestButtonProperties(
        isLoading: Boolean,
        bookingTime: Long?,
        isBookingOnly: Boolean?,
        isEstimationValid: Boolean,
        isBookingTimeOutOfRange: Boolean,
        isErrorShown: Boolean
    ): TripRequestButtonProperties {
        // Example: with bookingTime set, not loading, a valid estimation, in range and no error,
        // the button reads bookForLater and is READY_TO_SCHEDULE. With an error shown, the text
        // stays the same but the state becomes DISABLED.
        val isEnabled = !isLoading && isEstimationValid && !isBookingTimeOutOfRange
        val textRes = when {
            bookingTime != null -> R.string.bookForLater
            // A null isBookingOnly counts as not booking-only.
            isBookingOnly == true -> R.string.schedule
            else -> R.string.request_now
        }
        val buttonState = if (isEnabled && !isErrorShown) {
            if (bookingTime == null) TripButtonState.ENABLED else TripButtonState.READY_TO_SCHEDULE
        } else {
            TripButtonState.DISABLED
        }
        return TripRequestButtonProperties(textRes, buttonState)
    }

    fun setNumberOfSeats(numberOfSeats: Int) {
        updateTripEstimationParamsUseCase.setTripEstimationParams(
            getTripEstimationParamsUseCase.getTripEstimationParams().copy(numberOfSeats = numberOfSeats)
        )
        Timber.d("estimateTrip: setNumberOfSeats: ")
        tripEstimationUseCase.estimateTrip()
    }

    private fun showTipRemovalDialog(trigger: TipRemovalTrigger) {
        stateLiveData.update { it.copy(isTipRemovalDialogVisible = true, tipRemovalTrigger = trigger) }
    }

    fun showPrivacyPolicyPage() {
        viewModelScope.launch {
            val url = resourceRepository.getPrivacyUrl()
            if (!url.isNullOrBlank()) {
                sendEvent(eventLiveData, RequestTripEvent.LinkStateEvent(url))
            }
        }
    }

    fun handleAddressNotAvailable() {
        if (mainViewStateHolder.getEntryPoint() is RideHailingEntryPoint.RequestAgain) {
            sendEvent(eventLiveData, RequestTripEvent.ShowAddressNotAvailableErrorDialog)
        } else {
            showInvalidEstimationError()
        }
    }

    fun showTermsOfUsePage() {
        viewModelScope.launch {
            val url = resourceRepository.getTermsUrl()
            if (!url.isNullOrBlank()) {
                sendEvent(eventLiveData, RequestTripEvent.LinkStateEvent(url))
            }
        }
    }

    fun handleBookingTimeClicked() {
        if (isTripRequestBookForSomeoneElseUseCase.hasError()) {
            showBookingNotAllowedToolTip()
            markBookingNotAllowedToolTipShown()
        } else if (stateLiveData.value?.tipButtonState is TipButtonState.Selected) {
            showTipRemovalDialog(TipRemovalTrigger.BOOKING_CALENDAR_BUTTON_CLICKED)
        } else {
            val service = getSelectedServiceUseCase.getSelectedService()
            val bookingTime = getTripEstimationParamsUseCase.getTripEstimationParams().bookingTime
            val titleRes =
                if (getSelectedServiceTypeUseCase.getSelectedServiceType()?.bookingType == BookingType.BookingOnly) {
                    R.string.close
                } else {
                    R.string.cancelBookingTitle
                }
            // Converted to a LongRange for the picker. It is null when no service is selected or
            // the service has no booking range.
            val bookingRange = service?.bookingRange?.let { range ->
                LongRange(range.start.toLong(), range.end.toLong())
            }
            sendEvent(eventLiveData, RequestTripEvent.ShowBookingDatePicker(titleRes, bookingRange, bookingTime))
            viewModelScope.launch {
                analyticsProcessor.trackBookingTimeClicked()
            }
        }
    }

    fun switchProfile(profile: String) {
        viewModelScope.launch {
            // Toggles the category, B2B to B2C or B2C to B2B. State is refreshed only after the
            // switch completes, then the trip is re-estimated. Tipping availability is recomputed
            // last because it depends on the category.
            switchTripCategoryUseCase(
                if (isTripCategoryB2B()) TripCategory.B2C else TripCategory.B2B,
                profile
            )
            stateLiveData.update { it.copy(isB2bTrip = isTripCategoryB2B()) }
            Timber.d("estimateTrip: switchProfile: ")
            tripEstimationUseCase.estimateTrip()
            refreshTippingAvailability()
        }
    }

    fun handleCollapsedServiceListHeightChanged(height: Int) {
        viewModelScope.launch {
            requestTripEventBus.updateCollapsedServiceListHeight(height)
        }
    }

    fun trackAnalyticsEvent(): Job = viewModelScope.launch {
        analyticsProcessor.trackRequestTripScreenViewed()
    }

    fun resetServiceSelection() {
        updateTripEstimationParamsUseCase.setTripEstimationParams(
            getTripEstimationParamsUseCase.getTripEstimationParams().copy(serviceId = null, serviceTypeId = null)
        )
        tripEstimationUseCase.estimateTrip()
    }

    fun updateCouponState() {
        stateLiveData.update {
            it.copy(
                couponState = if (isTripCategoryB2B()) {
                    CouponState.B2b
                } else if (isValidCouponAppliedUseCase()) {
                    CouponState.Applied
                } else {
                    // The count comes from state, as set by observeCouponCount, so it reflects the
                    // last count received.
                    CouponState.Available(it.couponCount)
                }
            )
        }
    }

    fun handleCloseButtonClicked() {
        viewModelScope.launch {
            handleBackNavigationEventUseCase.navigateBackToMain()
        }
    }

    fun savePaymentMethodAsCash() {
        val newPaymentSession = PaymentSession(
            paymentValue = "CASH",
            paymentDescription = cashPaymentLabel(),
            returnUrl = "https://rides.example/"
        )
        updatePaymentSessionUseCase(newPaymentSession)
        savePaymentSessionUseCase()
    }

    // Error types not listed here have no action button behaviour.
    fun handleErrorScreenActionButtonClicked(errorType: RequestTripErrorType) {
        when (errorType) {
            RequestTripErrorType.SERVER_ERROR, RequestTripErrorType.NETWORK_ERROR -> {
                Timber.d("estimateTrip: handleErrorScreenActionButtonClicked: ")
                tripEstimationUseCase.estimateTrip()
            }

            RequestTripErrorType.LOCATION_ERROR, RequestTripErrorType.INVALID_ESTIMATION_ERROR -> {
                openPickupDestinationUseCase(DestinationType.PICKUP)
            }

            RequestTripErrorType.SAME_ADDRESSES, RequestTripErrorType.IDENTICAL_SEQUENCE_STOPS -> openPickupDestinationUseCase(
                DestinationType.DESTINATION
            )

            else -> {}
        }
    }

    fun updatePaymentMethodButtonState(session: PaymentSession) {
        // B2B wins first. Any non-empty payment value counts as selected except STRIPE when a card
        // is still required, which shows NotSelected.
        val buttonState = if (isTripCategoryB2B()) {
            PaymentMethodButtonState.B2b
        } else if (!session.paymentValue.isNullOrEmpty() &&
            (session.paymentValue != "STRIPE" || !session.isCardRequired)
        ) {
            val label = PaymentLabel.Text(
                session.paymentDescription?.lowercase(Locale.ROOT)?.capitalizeWords() ?: ""
            )
            // Within this branch paymentValue is already non-empty, so a missing icon URL falls
            // back to the cash drawable.
            val icon = if (!session.paymentValue.isNullOrEmpty() && session.paymentIconUrl == null) {
                PaymentIcon.Resource(R.drawable.ic_money_cash)
            } else {
                PaymentIcon.Url(session.paymentIconUrl)
            }
            PaymentMethodButtonState.Selected(label, icon)
        } else {
            PaymentMethodButtonState.NotSelected
        }
        stateLiveData.update { it.copy(paymentMethodButtonState = buttonState) }
    }

    fun clearCouponDeactivationReason() {
        stateLiveData.update { it.copy(couponDeactivationReason = null) }
    }

    private fun updateTripRequestButtons() {
        val currentState = stateLiveData.value ?: return
        val bookingTime = currentState.bookingTime
        val success = currentState.estimationState as? EstimationUiState.Success
        // Loading covers both an in-flight trip request and a pending estimation.
        val isLoading = currentState.isRequestingTrip || currentState.estimationState is EstimationUiState.Loading
        val isBookingOnly = success?.service?.isBookingOnly
        val isRealTimeOnly = success?.service?.isRealTimeOnly ?: false
        // False unless the state is Success with valid estimations, so Loading and Error both
        // disable the button.
        val isEstimationValid = success?.serviceType?.estimations?.isValid() == true
        // Out of range only when a booking time is set and a successful estimation's service
        // rejects it. Without a Success it is never out of range.
        val isBookingTimeOutOfRange = if (bookingTime != null) {
            success?.service?.let { !it.isBookingTimeInRange(bookingTime) } == true
        } else {
            false
        }
        val isErrorShown = currentState.estimationState is EstimationUiState.Error
        val buttonProperties = getTripRequestButtonProperties(
            isLoading,
            bookingTime,
            isBookingOnly,
            isEstimationValid,
            isBookingTimeOutOfRange,
            isErrorShown
        )
        val dateUiState = getDateUiState(isLoading, bookingTime, isErrorShown, isRealTimeOnly)
        stateLiveData.update {
            it.copy(tripRequestButtonProperties = buttonProperties, dateUiState = dateUiState)
        }
    }

    fun consumeServiceListHeightEvent() {
        clearEvent(serviceListHeightLiveData)
    }

    fun updateTipButtonState(forceRefresh: Boolean = false) {
        // Params are read once, before the update lambda runs.
        val params = getTripEstimationParamsUseCase.getTripEstimationParams()
        stateLiveData.update {
            val tip = params.tip
            it.copy(
                tipButtonState = when {
                    isTripCategoryB2B() -> TipButtonState.Hidden
                    it.bookingTime != null -> TipButtonState.Hidden
                    isBookingOnlySelected() -> TipButtonState.Hidden
                    !forceRefresh && it.tipButtonState is TipButtonState.Loading -> it.tipButtonState
                    !isTippingConfigAvailableUseCase() -> TipButtonState.Hidden
                    it.estimationState is EstimationUiState.Error -> TipButtonState.Disabled
                    tip is Tip.Amount -> TipButtonState.Selected(
                        "+" + formatPrice(tip.amount) + " " + tip.currency.getLocalizedString()
                    )
                    isTippingConfigAvailableUseCase() && !isBookingOnlySelected() -> TipButtonState.NotSelected
                    else -> TipButtonState.Hidden
                }
            )
        }
    }

    fun handleMapCenterEvent() {
        viewModelScope.launch {
            centerMapUseCase.initialize()
        }
    }

    fun onMapPaddingChanged(newBottomPadding: Int) {
        // Both launch separate coroutines, so recentring is not guaranteed to start after the
        // padding is applied.
        handleTotalHeightChanged(newBottomPadding)
        handleMapCenterEvent()
    }

    fun markBookingNotAllowedToolTipShown() {
        stateLiveData.update { it.copy(isBookingNotAllowedToolTipVisible = true) }
    }

    fun handlePickupClicked() {
        openPickupDestinationUseCase(DestinationType.PICKUP)
    }

    // A scheduled trip is always paid in cash
    fun handleBookingTimeChanged(bookingTime: Long?) {
        val isBooking = bookingTime != null
        stateLiveData.update { it.copy(isBooking = isBooking) }
        // Either way, the button is rebuilt from the session afterwards, so the label follows the
        // cash save or the validation.
        if (isBooking) {
            savePaymentMethodAsCash()
        } else {
            validatePaymentMethodUseCase()
        }
        updatePaymentMethodButtonState(getPaymentSessionUseCase())
    }

    fun handleRequestTripClicked() {
        // An active outage notification blocks every request. For non-B2B trips, a missing payment
        // code or a STRIPE code without an id opens payment selection instead of requesting. B2B
        // trips skip the payment check.
        if (isServerOutageFeatureEnabledUseCase.isServerOutageNotificationEnabled()) {
            sendEvent(eventLiveData, RequestTripEvent.ShowServerOutageErrorMessageDialog)
        } else if (!isTripCategoryB2B() &&
            ((getPaymentMethodCodeUseCase() == "STRIPE" && getPaymentMethodIdUseCase() == null) ||
                getPaymentMethodCodeUseCase().isNullOrEmpty())
        ) {
            viewModelScope.launch {
                selectPaymentMethodUseCase()
            }
        } else {
            requestTrip()
        }
    }

    fun handleSelectPaymentMethodClicked() {
        viewModelScope.launch {
            selectPaymentMethodUseCase()
        }
    }
}
