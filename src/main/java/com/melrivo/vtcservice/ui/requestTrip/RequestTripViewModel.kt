/*
 * Backs the trip-request screen. It keeps one RequestTripScreenState in a MutableLiveData that
 * every screen change goes through, and sends one-shot dialog and navigation events through a
 * separate LiveData of ConsumableEvent. The init block starts collectors in viewModelScope for
 * network status, estimation results, estimation params, coupon count, coupon deactivation
 * reasons, the collapsed list height and tipping config. A combined payment-and-coupon flow also
 * triggers re-estimation. Estimation params are read and written through a get/set use-case pair,
 * and most user actions copy the current params with one field changed, store them, then call
 * tripEstimationUseCase. Each estimation result becomes an error state, a loading state or a
 * service list, after which the request button and date control are recomputed from the latest
 * state.
 */
package com.melrivo.vtcservice.ui.requestTrip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.melrivo.common.FeatureFlagSource
import com.melrivo.common.utils.update
import com.melrivo.payment.models.PaymentSession
import com.melrivo.storage.notificationCenter.model.CouponDAO
import com.melrivo.vtcservice.ClickHandlers
import com.melrivo.vtcservice.FeatureFlag
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.core.util.ConsumableEvent
import com.melrivo.vtcservice.core.util.capitalizeWords
import com.melrivo.vtcservice.utils.formatPrice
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
import com.melrivo.vtcservice.domain.model.Discount2
import com.melrivo.vtcservice.domain.model.estimation.BookingType
import com.melrivo.vtcservice.data.network.model.estimation.TripCategory
import com.melrivo.vtcservice.domain.model.estimation.TripEstimation
import com.melrivo.vtcservice.domain.repository.ResourceRepository
import com.melrivo.vtcservice.ui.requestTrip.compose.DateUiState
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
import com.melrivo.vtcservice.ui.requestTrip.compose.PaymentMethodButtonState
import com.melrivo.vtcservice.ui.requestTrip.compose.TabsLayoutData
import com.melrivo.vtcservice.ui.requestTrip.compose.TipButtonState
import com.melrivo.vtcservice.ui.requestTrip.compose.TripButtonState
import com.melrivo.vtcservice.ui.requestTrip.compose.TripRequestButtonProperties
import com.melrivo.vtcservice.utils.DateFormatUtils
import com.melrivo.payment.utils.CashLabel
import com.melrivo.vtcservice.data.repository.TripRepository
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import org.koin.core.component.inject
import timber.log.Timber
import java.util.Locale

/**
 * Every dependency is passed in except the event bus and the trip repository, which are resolved
 * through Koin's inject on first use. Some members are internal rather than private, so code in
 * the same module can reach them.
 */
class RequestTripViewModel internal constructor(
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
    private val observeCouponCountUseCase: GetDiscountCountUseCase,
    private val selectPaymentMethodUseCase: StartPaymentUseCase,
    private val validatePaymentMethodUseCase: ValidatePaymentMethodUseCase,
    private val observeTripEstimationParamsUseCase: GetTripEstimationStateFlowUseCase,
    private val isTripCategoryB2BUseCase: IsTripCategoryB2BUseCase,
    private val selectServiceAndTypeUseCase: SelectServiceAndTypeUseCase,
    private val observeNetworkStatusUseCase: ObserveNetworkStatusUseCase,
    private val getNetworkStatusUseCase: IsNetworkAvailableUseCase,
    internal val getSelectedServiceUseCase: GetSelectedServiceUseCase,
    private val switchTripCategoryUseCase: UpdateTripCategoryUseCase,
    private val openTripEstimationErrorScreenUseCase: ShowTripEstimationErrorUseCase,
    internal val getSelectedServiceTypeUseCase: GetSelectedServiceTypeUseCase,
    private val isTippingConfigAvailableUseCase: HasTipConfigUseCase,
    private val observeCouponDeactivationReasonUseCase: GetDiscountsFlowUseCase,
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
    // Saved in observeTripEstimationParams only while the selected type is available both on
    // booking and in real time. selectPreviousService reselects it together with
    // selectedServiceTypeId and does nothing while either id is null.
    private var selectedServiceId: String? = null
    // Paired with selectedServiceId, and saved at the same moment from the selected service type.
    private var selectedServiceTypeId: String? = null

    // The seat count of the current params, kept to restore it when the user declines to remove the tip
    private var currentSeatCount: Int? = null

    // The active coupon as the coupon flow last gave it: the applied chip shows it and opens its details
    private var activeCoupon: CouponDAO? = null

    // The running tipping-config collection. refreshTippingAvailability cancels it before it
    // starts another, so at most one collection held here runs at a time.
    private var tippingConfigJob: Job? = null

    // Single mutable holder of the screen state, starting from a default RequestTripScreenState.
    // It is internal so same-module code can update it, and every state change in this class goes
    // through update on it.
    internal val stateLiveDataSource = MutableLiveData(RequestTripScreenState())
    // stateLiveData and state expose this same object read-only, so observers of either receive
    // identical values.
    val stateLiveData: LiveData<RequestTripScreenState> = stateLiveDataSource
    val state: LiveData<RequestTripScreenState> = stateLiveDataSource

    // Created on first access and mapped from state through ServiceNamesMapper, so it follows
    // every later state change.
    val tabsLayoutData: LiveData<TabsLayoutData> by lazy {
        state.map(ServiceNamesMapper)
    }

    // Built the same lazy way as tabsLayoutData, mapping each state through ExtractErrorState. The
    // nullable type allows states that carry no error state.
    val estimationError: LiveData<ServicesLoadState.ErrorState?> by lazy {
        state.map(ExtractErrorState)
    }

    // Carries one-shot events for the screen, separate from the persistent screen state. Every
    // event in this class is set here with setEventValue.
    val eventLiveData = MutableLiveData<ConsumableEvent<RequestTripEvent>>()
    val events: LiveData<ConsumableEvent<RequestTripEvent>> = eventLiveData

    // Resolved through Koin rather than passed in. It supplies refreshFlow and heightFlow, and it
    // receives the emitHeight calls made in handleCollapsedServiceListHeightChanged.
    private val requestTripEventBus: RequestTripEventBus by inject()
    private val tripRepository: TripRepository by inject()

    // Built on first access. It converts the bus refresh flow to LiveData on the viewModelScope
    // context and wraps each emission through EventWrapper. As with any asLiveData result, it
    // collects only while observed.
    val serviceListResetEvent: LiveData<ConsumableEvent<Unit>> by lazy {
        requestTripEventBus.refreshFlow
            .asLiveData(viewModelScope.coroutineContext)
            .map(EventWrapper)
    }

    // Starts from the collapsed-offset dimension resource, so the list has a height before the bus
    // sends any pixel value. Every later value is a ServiceListHeight.Pixels.
    val serviceListHeightLiveData = MutableLiveData(
        ConsumableEvent<ServiceListHeight>(
            ServiceListHeight.Resource(R.dimen.request_trip_service_list_collapsed_offset)
        )
    )
    // Read-only view of the height event; consumeServiceListHeightEvent resets the event held
    // here.
    val serviceListHeight: LiveData<ConsumableEvent<ServiceListHeight>>
        get() = serviceListHeightLiveData

    // Runs once per instance. Every call here starts work in viewModelScope except the else branch
    // of refreshTippingAvailability, which applies SetTertiaryStateUpdate at once.
    // observeTripEstimationChanges comes last and starts the combined payment/coupon flow that
    // re-estimates.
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

    // Stores the selected service family tab. selectDefaultServiceIfNoAnyServiceSelected passes an
    // indexOfFirst result here, which is -1 when no family matches the default service's familyId.
    fun updateServiceTypeStatus(index: Int) {
        stateLiveDataSource.update { it.copy(selectedFamilyIndex = index) }
    }

    // Only a screen opened through the RequestAgain entry point gets a dialog. Any other entry
    // point shows the invalid-estimation error state inside the screen. handleAddressNotAvailable
    // follows the same split.
    fun handleServiceNotAvailable() {
        if (mainViewStateHolder.entryPoint is RideHailingEntryPoint.RequestAgain) {
            eventLiveData.setEventValue(RequestTripEvent.ShowServiceNotAvailableErrorDialog)
        } else {
            showInvalidEstimationError()
        }
    }

    // LEFT maps to the pickup field and RIGHT to the destination. The analytics event is sent
    // before the picker opens, both inside the same coroutine.
    fun handleTopBarClicked(position: MapPosition) {
        val destinationType = when (position) {
            MapPosition.LEFT -> DestinationType.PICKUP
            MapPosition.RIGHT -> DestinationType.DESTINATION
        }
        viewModelScope.launch {
            analyticsProcessor.sendAnalyticEventTopBarPressed(position)
            openPickupDestinationUseCase(destinationType)
        }
    }

    // Returns the launched Job, so a caller can join or cancel the padding update.
    fun handleTotalHeightChanged(newBottomPadding: Int): Job = viewModelScope.launch {
        uiEventsProcessor.handleMapPadding(newBottomPadding, "MAP_PADDING_UPDATE_JOB RequestTripViewModel")
    }

    // API failures are routed by reason to a dialog event, an in-screen error state or the error
    // screen. Any other error becomes a server error while the network use case reports a
    // connection, and a network error otherwise. Example: PICKUP_NOT_IN_RANGE applies
    // LocationErrorUpdate, while a reason not listed here is passed to
    // openTripEstimationErrorScreenUseCase.
    private fun handleTripEstimationError(error: AppError) {
        if (error is ApiMessageFailure) {
            when (error.reason) {
                // A booking rule rejection is reported as unavailable time slots, through an event
                // rather than an error state.
                ApiMessageFailure.Reason.TRIP_RULE_NOT_VALID ->
                    eventLiveData.setEventValue(RequestTripEvent.TimingSlotsNotAvailableEvent)

                ApiMessageFailure.Reason.BOOKING_DATE_ERROR,
                ApiMessageFailure.Reason.NO_DEFAULT_SERVICE_AVAILABLE,
                ApiMessageFailure.Reason.GET_DEFAULT_SERVICES_ERROR,
                ApiMessageFailure.Reason.AVAILABLE_SERVICES_ERROR,
                ApiMessageFailure.Reason.SERVICE_AVAILABILITY_ERROR -> showInvalidEstimationError()

                // Both address failures depend on the entry point, as handled in
                // handleAddressNotAvailable.
                ApiMessageFailure.Reason.PICKUP_NOT_AVAILABLE,
                ApiMessageFailure.Reason.DESTINATION_NOT_AVAILABLE -> handleAddressNotAvailable()

                ApiMessageFailure.Reason.SERVICE_NOT_AVAILABLE,
                ApiMessageFailure.Reason.SERVICE_TYPE_NOT_AVAILABLE -> handleServiceNotAvailable()

                // Applies SameAddressErrorUpdate through showDistanceNotAllowedError.
                ApiMessageFailure.Reason.DISTANCE_NOT_ALLOWED -> showDistanceNotAllowedError()

                ApiMessageFailure.Reason.PICKUP_NOT_IN_RANGE,
                ApiMessageFailure.Reason.DESTINATION_NOT_IN_RANGE -> showLocationError()

                ApiMessageFailure.Reason.ERROR_IDENTICAL_SEQUENCE_STOPS -> showIdenticalSequenceStopsError()

                else -> openTripEstimationErrorScreenUseCase.showError(error)
            }
        } else if (getNetworkStatusUseCase.isNetworkAvailable()) {
            // Reached only for errors that are not ApiMessageFailure while the network is reported
            // available.
            showServerError()
        } else {
            showNetworkError()
        }
    }

    // Only UNABLE_TO_RESERVE_ERROR gets its own event, and every other error goes to
    // errorUseCase.reportAppError. ResetErrorUpdate is applied in both cases, after the event or
    // the report.
    internal fun handleTripRequestError(error: AppError) {
        if (error is ApiMessageFailure && error.reason == ApiMessageFailure.Reason.UNABLE_TO_RESERVE_ERROR) {
            eventLiveData.setEventValue(RequestTripEvent.EPaymentErrorEvent)
        } else {
            errorUseCase.reportAppError(error, true)
        }
        stateLiveDataSource.update(ResetErrorUpdate)
    }

    // The order of steps matters. The default service is selected first, so the family index is
    // set before ShowFamiliesUpdate is applied. The coupon state is refreshed before invalid
    // coupons are handled. The payment button is recomputed last, from the booking time currently
    // in the params.
    private suspend fun handleTripeEstimationSuccess(tripEstimation: TripEstimation) {
        selectDefaultServiceIfNoAnyServiceSelected(tripEstimation)
        stateLiveDataSource.update(ShowFamiliesUpdate(this, tripEstimation))
        updateCouponState()
        deactivateCouponIfNotValidUseCase()
        // A booking time in the params forces cash payment, while no booking time re-validates the
        // current method.
        handleBookingTimeChanged(getTripEstimationParamsUseCase.getTripEstimationParams().bookingTime)
    }

    // Called by both the confirm and the decline handler before they act on the choice.
    fun hideTipRemovalDialog() {
        stateLiveDataSource.update(ClearStateUpdate2)
    }

    // Launched from init. It asks for the user's B2B profile and applies FlagUpdate with the
    // result and this ViewModel.
    fun initB2bFeature() {
        viewModelScope.launch {
            val isUserProfileB2b = isUserProfileB2bUseCase()
            stateLiveDataSource.update(FlagUpdate(isUserProfileB2b, this@RequestTripViewModel))
        }
    }

    // Returns false when no service type is selected, because the null-safe comparison then
    // compares null with BookingOnly.
    private fun isBookingOnlySelected(): Boolean {
        return getSelectedServiceTypeUseCase.getSelectedServiceType()?.serviceTypeVariants == BookingType.BookingOnly
    }

    // Queried on each call. Callers here use the result to hide tips, forbid coupons and drop
    // payment fields for the B2B category.
    internal fun isB2bTripCategory(): Boolean = isTripCategoryB2BUseCase.isB2B()

    // Consecutive duplicates are dropped first. A value must then stay unchanged for 500 ms before
    // it is stored in activeCoupon and written into the params as the coupon code, which is null
    // when there is no coupon. This is a cold flow, so these side effects run only while
    // observeTripEstimationChanges collects it.
    @OptIn(FlowPreview::class)
    fun observeActiveCoupon(): Flow<CouponDAO?> =
        observeActiveCouponUseCase.getDiscountFlow().distinctUntilChanged().debounce(500L).onEach { coupon ->
            activeCoupon = coupon
            // Copies the current params so only the coupon field changes.
            updateTripEstimationParamsUseCase.setTripEstimationParams(
                getTripEstimationParamsUseCase.getTripEstimationParams().copy(coupon = coupon?.codeName)
            )
        }

    // Each height from the bus is wrapped as a new Pixels event, which replaces the initial
    // resource-based height.
    fun observeCollapsedServiceListHeight() {
        requestTripEventBus.heightFlow.onEach { height ->
            serviceListHeightLiveData.setEventValue(ServiceListHeight.Pixels(height))
        }.launchIn(viewModelScope)
    }

    // Each emitted count is applied through IndexUpdate for as long as viewModelScope is active.
    fun observeCouponCount() {
        observeCouponCountUseCase.getDiscountCount().onEach { count ->
            stateLiveDataSource.update(IndexUpdate(count))
        }.launchIn(viewModelScope)
    }

    // The two multi-stop reasons open a bottom sheet through an event. Three other reasons are
    // stored in state through ModelUpdate. Every remaining reason is ignored.
    fun observeCouponDeactivationReason() {
        observeCouponDeactivationReasonUseCase.getDiscountsFlow().onEach { reason ->
            when (reason) {
                CouponErrorReason.MULTI_STOPS_COUPON_LOCATION_NOT_VALID, CouponErrorReason.MULTI_STOPS_COUPON_NOT_VALID ->
                    eventLiveData.setEventValue(RequestTripEvent.ShowPromoCodeNotValidBottomSheet(reason))

                CouponErrorReason.AUTOREDUCTION_NOT_CUMULATIVE, CouponErrorReason.BOOKING_NOT_SUPPORTED, CouponErrorReason.UNKNOWN ->
                    stateLiveDataSource.update(ModelUpdate(reason))

                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    // Only disconnections act here, and a reconnection triggers nothing in this collector.
    fun observeNetworkStatus() {
        observeNetworkStatusUseCase.observeNetworkStatus().onEach { isConnected ->
            if (!isConnected) {
                showNetworkError()
            }
        }.launchIn(viewModelScope)
    }

    // Cold flow. For each payment session change it writes the payment code and id into the
    // params, or sets both to null for the B2B trip category. It runs only while
    // observeTripEstimationChanges collects it.
    fun observePaymentStateChanged(): Flow<PaymentSession> =
        observePaymentStateChangedUseCase.observePaymentSession().onEach {
            updateTripEstimationParamsUseCase.setTripEstimationParams(
                getTripEstimationParamsUseCase.getTripEstimationParams().copy(
                    paymentMethodCode = if (isB2bTripCategory()) null else getPaymentMethodCodeUseCase.paymentDescription,
                    paymentMethodId = if (isB2bTripCategory()) null else getPaymentMethodIdUseCase.paymentLabel
                )
            )
        }

    // Re-estimates whenever the payment method or the active coupon changes
    fun observeTripEstimationChanges() {
        // combine waits until both flows have emitted once, then emits again on each later change
        // of either. Because the coupon flow is debounced, the first estimation from here comes at
        // least 500 ms after the coupon flow first emits. The params are already written in each
        // upstream onEach before tripEstimationUseCase runs.
        combine(observePaymentStateChanged(), observeActiveCoupon(), TripEstimationChangesCollector()).onEach {
            Timber.d("estimateTrip: observeReEstimate: ")
            tripEstimationUseCase()
        }.launchIn(viewModelScope)
    }

    // Null params are skipped. Before currentSeatCount is overwritten, the current selection is
    // saved as the restore point, but only while the selected type is available on both booking
    // and real time. Example: a params emission with 3 seats while such a type is selected saves
    // the previous currentSeatCount, say 2, into seatCount, then sets currentSeatCount to 3.
    fun observeTripEstimationParams() {
        observeTripEstimationParamsUseCase.getTripEstimationStateFlow().filterNotNull().onEach { params ->
            if (getSelectedServiceTypeUseCase.getSelectedServiceType()?.serviceTypeVariants == BookingType.AvailableOnBookingAndOnRealTime) {
                seatCount = currentSeatCount
                selectedServiceTypeId = getSelectedServiceTypeUseCase.getSelectedServiceType()?.id
                selectedServiceId = getSelectedServiceUseCase.getSelectedService()?.id
            }
            currentSeatCount = params.nbOfSeats
            stateLiveDataSource.update { it.copy(bookingTime = params.bookingTime) }
            // A tip cannot be combined with a booking-only service
            if (params.boost is Discount2.Applied && isBookingOnlySelected()) {
                // The trigger is passed to SheetStateUpdate. handleTipRemovalConfirmed reopens the
                // calendar only for the calendar trigger, so confirming here just clears the tip,
                // and declining calls selectPreviousService.
                showTipRemovalDialog(ReasonCancelTipAmountPopupPopulateType.BOOKING_TYPED_SERVICE_ITEM_CLICKED)
            }
            // Both calls read bookingTime from state, so they must run after the
            // update above.
            updateTripRequestButtons()
            updateTipButtonState()
        }.launchIn(viewModelScope)
    }

    // Results are handled one at a time. A Success suspends in handleTripeEstimationSuccess before
    // this onEach finishes, so the next result waits until the selection, families, coupon and
    // payment updates are done.
    fun observeTripEstimationState() {
        observeTripEstimationUseCase.getTripEstimationResultFlow().onEach { result ->
            when (result) {
                is DataState.Error -> handleTripEstimationError(result.error)
                // The button recompute below then sees the state left by SetStatusDefaultUpdate.
                DataState.Loading -> stateLiveDataSource.update(SetStatusDefaultUpdate)
                is DataState.Success -> handleTripeEstimationSuccess(result.data)
                DataState.Idle -> {}
            }
            // Runs after every result, Idle included, so the buttons always reflect the latest
            // service list state.
            updateTripRequestButtons()
        }.launchIn(viewModelScope)
    }

    // The analytics event goes out in a coroutine, while onClose is called at once, so closing
    // does not wait for the event.
    fun handleExitClicked() {
        viewModelScope.launch { analyticsProcessor.sendAnalyticEventHomeButtonPressed() }
        vtcClickHandler.onClose()
    }

    // Writes the booking time into the params and mirrors it into state. The tip button is
    // recomputed after that update because it reads bookingTime from state, and the estimation
    // runs next. Analytics comes last, in its own coroutine.
    fun onSelectDate(bookingTime: Long) {
        updateTripEstimationParamsUseCase.setTripEstimationParams(
            getTripEstimationParamsUseCase.getTripEstimationParams().copy(bookingTime = bookingTime)
        )
        stateLiveDataSource.update(SetTimestampUpdate(bookingTime))
        updateTipButtonState()
        Timber.d("estimateTrip: onSelectDate: ")
        tripEstimationUseCase()
        viewModelScope.launch {
            analyticsProcessor.sendAnalyticEventBookingConfirmationPressed()
        }
    }

    // The dialog is hidden first, then the tip is reset to None with a new estimate. The trigger
    // is read from state after hideTipRemovalDialog, so the calendar reopens only if
    // ClearStateUpdate2 left reasonCancelTipAmountPopupPopulateType unchanged.
    fun handleTipRemovalConfirmed() {
        hideTipRemovalDialog()
        clearTipsAmount()
        if (stateLiveDataSource.value?.reasonCancelTipAmountPopupPopulateType == ReasonCancelTipAmountPopupPopulateType.BOOKING_CALENDAR_BUTTON_CLICKED) {
            handleBookingTimeClicked()
        }
    }

    // Restores the service saved in observeTripEstimationParams. If none was saved, the current
    // selection stays.
    fun handleTipRemovalDeclined() {
        hideTipRemovalDialog()
        selectPreviousService()
    }

    fun showIdenticalSequenceStopsError() {
        stateLiveDataSource.update(ConflictingAddressesErrorUpdate)
    }

    fun showInvalidEstimationError() {
        stateLiveDataSource.update(AddressNotServiceableErrorUpdate)
    }

    fun showLocationError() {
        stateLiveDataSource.update(LocationErrorUpdate)
    }

    // Counterpart of onSelectDate. It clears the booking time in the params, applies
    // ResetStateUpdate, recomputes the tip button and re-estimates, with analytics last.
    fun cancelBooking() {
        updateTripEstimationParamsUseCase.setTripEstimationParams(
            getTripEstimationParamsUseCase.getTripEstimationParams().copy(bookingTime = null)
        )
        stateLiveDataSource.update(ResetStateUpdate)
        updateTipButtonState()
        Timber.d("estimateTrip: cancelBooking: ")
        tripEstimationUseCase()
        viewModelScope.launch {
            analyticsProcessor.sendAnalyticEventBookingParametersDeleted()
        }
    }

    // Unlike the other error helpers it also recomputes the request buttons at once. It can be
    // called from observeNetworkStatus, outside the estimation result flow that normally does
    // this.
    private fun showNetworkError() {
        stateLiveDataSource.update(NetworkErrorUpdate)
        updateTripRequestButtons()
    }

    // Applies VisibilityUpdate with this ViewModel, the same update switchProfile applies after it
    // changes category.
    fun refreshTripCategory() {
        stateLiveDataSource.update(VisibilityUpdate(this@RequestTripViewModel))
    }

    fun showDistanceNotAllowedError() {
        stateLiveDataSource.update(SameAddressErrorUpdate)
    }

    // Sets the tip to Discount2.None in the params and re-estimates.
    fun clearTipsAmount() {
        updateTripEstimationParamsUseCase.setTripEstimationParams(
            getTripEstimationParamsUseCase.getTripEstimationParams().copy(boost = Discount2.None)
        )
        Timber.d("estimateTrip: clearTipsAmount: ")
        tripEstimationUseCase()
    }

    fun showServerError() {
        stateLiveDataSource.update(ServerErrorUpdate)
    }

    // Tipping config is fetched only with TIPPING_AT_CHECKOUT enabled and a non-B2B category;
    // otherwise SetTertiaryStateUpdate is applied. It runs from init and again after each profile
    // switch, because the category takes part in the check.
    private fun refreshTippingAvailability() {
        tippingConfigJob?.cancel()
        if (featureFlagManager.isEnabled(FeatureFlag.TIPPING_AT_CHECKOUT) && !isB2bTripCategory()) {
            tippingConfigJob = viewModelScope.launch {
                // The collection lives until the next refresh, and each tipping-config emission
                // recomputes the tip button.
                getTippingConfigUseCase.getTippingConfig().collect(ResultStateCollector(this@RequestTripViewModel))
            }
        } else {
            stateLiveDataSource.update(SetTertiaryStateUpdate)
        }
    }

    // Launches two separate coroutines, so the refresh signal and the trip request run with no
    // order between them. Each value of the request flow goes to TripResultCollector.
    fun requestTrip() {
        viewModelScope.launch {
            tripProgressEventsProcessor.emitRefresh()
        }
        viewModelScope.launch {
            requestTripUseCase().collect(TripResultCollector(this@RequestTripViewModel))
        }
    }

    // Acts only when no service type is selected yet. If the estimation has no selected service or
    // no selected type, it returns without change.
    private suspend fun selectDefaultServiceIfNoAnyServiceSelected(tripEstimation: TripEstimation) {
        if (getSelectedServiceTypeUseCase.getSelectedServiceType() != null) return
        val defaultService = tripEstimation.selectedService() ?: return
        val defaultServiceType = tripEstimation.selectedServiceType() ?: return
        selectServiceAndTypeUseCase(
            defaultService.id,
            defaultServiceType.id
        )
        val selectedFamilyIndex =
            tripEstimation.serviceFamilies.indexOfFirst { it.id == defaultService.familyId }
        // The index can be -1 when no family id matches.
        updateServiceTypeStatus(selectedFamilyIndex)
    }

    // Example: a service that is not real-time-only, not loading, with no error and a null booking
    // time gives Loading. The same case with a booking time gives Ready with the formatted day and
    // month. Any one of the three blocking flags gives Idle.
    fun getDateUiState(
        isLoading: Boolean,
        bookingTime: Long?,
        isErrorShown: Boolean,
        isRealTimeOnly: Boolean
    ): DateUiState {
        val (date, month) = DateFormatUtils.formatDayAndMonth(bookingTime)
        // The date control is off (Idle) for real-time-only services, while loading, and while an
        // error is shown. Otherwise a null booking time shows the enabled button (Loading).
        return if (!isRealTimeOnly && !isLoading && !isErrorShown) {
            if (bookingTime == null) DateUiState.Loading else DateUiState.Ready(date, month)
        } else {
            DateUiState.Idle
        }
    }

    // Restores only when both ids were saved. seatCount falls back to the current count if it was
    // never saved. This method writes no seat count into the params itself.
    fun selectPreviousService() {
        viewModelScope.launch {
            selectedServiceId?.let { serviceId ->
                selectedServiceTypeId?.let { typeId ->
                    currentSeatCount = seatCount ?: currentSeatCount
                    selectServiceAndTypeUseCase(serviceId, typeId)
                }
            }
        }
    }

    fun showBookingNotAllowedToolTip() {
        eventLiveData.setEventValue(RequestTripEvent.ShowBookingNotAllowedToolTip)
    }

    fun sendTipClickAnalyticsEvent() {
        viewModelScope.launch {
            sendTipAnalyticsEventsUseCase.track(TipEvent.TipScreenShownEvent)
        }
    }

    // The button is enabled only when nothing is loading, the estimate is valid and the booking
    // time is inside the service's range. A shown error also forces DISABLED. The label is chosen
    // in order: any booking time gives bookForLater, a booking-only service gives schedule, and
    // anything else gives request_now. Example: a non-null booking time with a valid estimate and
    // no error gives bookForLater with READY_TO_SCHEDULE.
    fun getTripRequestButtonProperties(
        isLoading: Boolean,
        bookingTime: Long?,
        isBookingOnly: Boolean?,
        isEstimationValid: Boolean,
        isBookingTimeOutOfRange: Boolean,
        isErrorShown: Boolean
    ): TripRequestButtonProperties {
        val isEnabled = !isLoading && isEstimationValid && !isBookingTimeOutOfRange
        val textRes = when {
            bookingTime != null -> R.string.bookForLater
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

    // Writes the seat count into the params and re-estimates. currentSeatCount is taken from
    // params in observeTripEstimationParams, not set here.
    fun setNumberOfSeats(numberOfSeats: Int) {
        updateTripEstimationParamsUseCase.setTripEstimationParams(
            getTripEstimationParamsUseCase.getTripEstimationParams().copy(nbOfSeats = numberOfSeats)
        )
        Timber.d("estimateTrip: setNumberOfSeats: ")
        tripEstimationUseCase()
    }

    private fun showTipRemovalDialog(trigger: ReasonCancelTipAmountPopupPopulateType) {
        stateLiveDataSource.update(SheetStateUpdate(trigger))
    }

    // A null or blank URL is dropped, and only a non-blank URL becomes a LinkStateEvent.
    fun showPrivacyPolicyPage() {
        viewModelScope.launch {
            val url = tripRepository.getPrivacyPolicyUrl()
            if (!url.isNullOrBlank()) {
                eventLiveData.setEventValue(RequestTripEvent.LinkStateEvent(url))
            }
        }
    }

    fun handleAddressNotAvailable() {
        if (mainViewStateHolder.entryPoint is RideHailingEntryPoint.RequestAgain) {
            eventLiveData.setEventValue(RequestTripEvent.ShowAddressNotAvailableErrorDialog)
        } else {
            showInvalidEstimationError()
        }
    }

    // Same rule as the privacy page: a null or blank terms URL sends no event.
    fun showTermsOfUsePage() {
        viewModelScope.launch {
            val url = tripRepository.getTermsOfUse()
            if (!url.isNullOrBlank()) {
                eventLiveData.setEventValue(RequestTripEvent.LinkStateEvent(url))
            }
        }
    }

    // Three exclusive cases, checked in order. If isTripRequestBookForSomeoneElseUseCase reports
    // an error, the not-allowed tooltip is shown. If a tip is estimated, the user is first asked
    // to remove it, and confirming comes back here. Otherwise the picker event is sent, titled
    // close for booking-only types and cancelBookingTitle for the rest. The service's booking
    // range becomes a LongRange from its minimum to its maximum, or null when the service or its
    // range is absent.
    fun handleBookingTimeClicked() {
        if (isTripRequestBookForSomeoneElseUseCase.hasError()) {
            showBookingNotAllowedToolTip()
            markBookingNotAllowedToolTipShown()
        } else if (stateLiveDataSource.value?.tipButtonStatus is TipButtonState.Estimated) {
            showTipRemovalDialog(ReasonCancelTipAmountPopupPopulateType.BOOKING_CALENDAR_BUTTON_CLICKED)
        } else {
            val service = getSelectedServiceUseCase.getSelectedService()
            val bookingTime = getTripEstimationParamsUseCase.getTripEstimationParams().bookingTime
            val titleRes =
                if (getSelectedServiceTypeUseCase.getSelectedServiceType()?.serviceTypeVariants == BookingType.BookingOnly) {
                    R.string.close
                } else {
                    R.string.cancelBookingTitle
                }
            val bookingRange = service?.bookingRange?.let { range ->
                LongRange(range.minimum.toLong(), range.maximum.toLong())
            }
            eventLiveData.setEventValue(RequestTripEvent.BookingTimeClickEvent(titleRes, bookingRange, bookingTime))
            viewModelScope.launch {
                analyticsProcessor.sendAnalyticsEventBookingScreen()
            }
        }
    }

    // Toggles between B2B and B2C, passing the profile along. Visibility state, a new estimate and
    // tipping availability follow in that order in one coroutine, so they run only after the
    // category switch returns.
    fun switchProfile(profile: String?) {
        viewModelScope.launch {
            switchTripCategoryUseCase(
                if (isB2bTripCategory()) TripCategory.B2C else TripCategory.B2B,
                profile
            )
            stateLiveDataSource.update(VisibilityUpdate(this@RequestTripViewModel))
            Timber.d("estimateTrip: switchProfile: ")
            tripEstimationUseCase()
            refreshTippingAvailability()
        }
    }

    // emitHeight is called inside a coroutine; the height reaches the screen through
    // observeCollapsedServiceListHeight.
    fun handleCollapsedServiceListHeightChanged(height: Int) {
        viewModelScope.launch {
            requestTripEventBus.emitHeight(height)
        }
    }

    // Returns the launched Job for the screen-opened analytics event.
    fun trackAnalyticsEvent(): Job = viewModelScope.launch {
        analyticsProcessor.sendAnalyticEventTripRequestScreenOpened()
    }

    // Clears both service ids in the params and re-estimates.
    fun resetServiceSelection() {
        updateTripEstimationParamsUseCase.setTripEstimationParams(
            getTripEstimationParamsUseCase.getTripEstimationParams().copy(serviceId = null, serviceTypeId = null)
        )
        tripEstimationUseCase()
    }

    // Checked in priority order: the B2B category forbids coupons whatever code is applied; next,
    // an applicable coupon shows as applied; otherwise the available coupons from the current
    // state are offered.
    fun updateCouponState() {
        stateLiveDataSource.update {
            it.copy(
                couponState = if (isB2bTripCategory()) {
                    CouponState.CouponForbidden
                } else if (isValidCouponAppliedUseCase.isCouponApplicable()) {
                    CouponState.CouponApplied
                } else {
                    CouponState.CouponAvailable(it.availableCoupons)
                }
            )
        }
    }

    fun handleCloseButtonClicked() {
        viewModelScope.launch {
            handleBackNavigationEventUseCase()
        }
    }

    // Replaces the session with one built from only a cash code and the cash label, then saves it.
    fun savePaymentMethodAsCash() {
        val newPaymentSession = PaymentSession(
            paymentMethodCode = "CASH",
            paymentMethodName = CashLabel.cashLabel(),
        )
        updatePaymentSessionUseCase(newPaymentSession)
        savePaymentSessionUseCase.savePaymentSession()
    }

    // Server and network errors retry the estimation. Location and invalid-estimation errors
    // reopen the pickup field. The two address-conflict types reopen the destination field. Any
    // other type does nothing.
    fun handleErrorScreenActionButtonClicked(errorType: RequestTripErrorType) {
        when (errorType) {
            RequestTripErrorType.SERVER_ERROR, RequestTripErrorType.NETWORK_ERROR -> {
                Timber.d("estimateTrip: handleErrorScreenActionButtonClicked: ")
                tripEstimationUseCase()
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

    // Example: code STRIPE with a null card id gives SelectMethodState. Code CASH with a name and
    // no photo gives Enabled, with the lowercased name passed through capitalizeWords and the cash
    // drawable as the icon.
    fun updatePaymentMethodButtonState(session: PaymentSession) {
        // B2B wins first. Any non-empty payment code counts as selected except STRIPE when a card
        // is still required (no card id yet), which shows the select-method state.
        val buttonState = if (isB2bTripCategory()) {
            PaymentMethodButtonState.BusinessPayedState
        } else if (!session.paymentMethodCode.isNullOrEmpty() &&
            (session.paymentMethodCode != "STRIPE" || session.paymentMethodID != null)
        ) {
            val label = PaymentMethodName.CustomName(
                session.paymentMethodName?.lowercase(Locale.ROOT)?.capitalizeWords() ?: ""
            )
            // Within this branch the payment code is already non-empty, so a missing icon URL falls
            // back to the cash drawable.
            val icon = session.photoUrl?.let { PaymentMethodIcon.IconUrl(it) }
                ?: PaymentMethodIcon.LocalDrawable(R.drawable.ic_money_cash)
            PaymentMethodButtonState.Enabled(label, icon)
        } else {
            PaymentMethodButtonState.SelectMethodState
        }
        stateLiveDataSource.update(SetComposeStateUpdate(buttonState))
    }

    // Applies the same SetPendingActionUpdate as markBookingNotAllowedToolTipShown.
    fun clearCouponDeactivationReason() {
        stateLiveDataSource.update(SetPendingActionUpdate)
    }

    // Returns without change if the state value is null. Loading means either the request bar or
    // the service list is loading. Booking-only, real-time-only and estimate validity come only
    // from a successful list's selected service and type. With any other list state, isBookingOnly
    // is null and the estimate counts as invalid, so the button is disabled. Example: a successful
    // list with a valid estimate and a booking time the service cannot book gives
    // isBookingTimeOutOfRange true, so the button is DISABLED with the bookForLater label.
    internal fun updateTripRequestButtons() {
        val currentState = stateLiveDataSource.value ?: return
        val bookingTime = currentState.bookingTime
        val success = currentState.serviceListScreenState as? ServicesLoadState.Success
        val isLoading = currentState.isRequestBarLoading || currentState.serviceListScreenState is ServicesLoadState.LoadingState
        val isBookingOnly = success?.selectedService?.isBookingOnly()
        val isRealTimeOnly = success?.selectedService?.isRealTimeOnly() ?: false
        val isEstimationValid = success?.selectedServiceType?.estimations?.isValid() == true
        val isBookingTimeOutOfRange = if (bookingTime != null) {
            success?.selectedService?.let { !it.isBookableAt(bookingTime) } == true
        } else {
            false
        }
        val isErrorShown = currentState.serviceListScreenState is ServicesLoadState.ErrorState
        val buttonProperties = getTripRequestButtonProperties(
            isLoading,
            bookingTime,
            isBookingOnly,
            isEstimationValid,
            isBookingTimeOutOfRange,
            isErrorShown
        )
        val dateUiState = getDateUiState(isLoading, bookingTime, isErrorShown, isRealTimeOnly)
        stateLiveDataSource.update(SetComposeLayoutUpdate(buttonProperties, dateUiState))
    }

    // Returns the seat count from the last params emission, or the value restored by
    // selectPreviousService.
    fun getSeatCount(): Int? = currentSeatCount

    fun consumeServiceListHeightEvent() {
        serviceListHeightLiveData.resetEventState()
    }

    // The params are read once, before the update. The first matching case wins: the B2B category,
    // a booking time in state, a booking-only selection or no tip config hide the button; an error
    // list disables it; an applied tip shows "+" followed by its formatted amount and currency;
    // otherwise the button is Active.
    fun updateTipButtonState(forceRefresh: Boolean = false) {
        val params = getTripEstimationParamsUseCase.getTripEstimationParams()
        stateLiveDataSource.update {
            val tip = params.boost
            it.copy(
                tipButtonStatus = when {
                    isB2bTripCategory() -> TipButtonState.Hidden
                    it.bookingTime != null -> TipButtonState.Hidden
                    isBookingOnlySelected() -> TipButtonState.Hidden
                    !isTippingConfigAvailableUseCase.hasTipConfig() -> TipButtonState.Hidden
                    it.serviceListScreenState is ServicesLoadState.ErrorState -> TipButtonState.Disabled
                    tip is Discount2.Applied -> TipButtonState.Estimated(
                        "+" + formatPrice(tip.amount.toString(), tip.currency.localizedString)
                    )
                    isTippingConfigAvailableUseCase.hasTipConfig() && !isBookingOnlySelected() -> TipButtonState.Active
                    else -> TipButtonState.Hidden
                }
            )
        }
    }

    // Launches the map initialization in its own coroutine.
    fun handleMapCenterEvent() {
        viewModelScope.launch {
            centerMapUseCase.initialize()
        }
    }

    // Both calls launch separate coroutines, so centering the map does not wait for the padding
    // update.
    fun onMapPaddingChanged(newBottomPadding: Int) {
        handleTotalHeightChanged(newBottomPadding)
        handleMapCenterEvent()
    }

    // Applies the same SetPendingActionUpdate as clearCouponDeactivationReason.
    fun markBookingNotAllowedToolTipShown() {
        stateLiveDataSource.update(SetPendingActionUpdate)
    }

    // Opens the pickup field directly, with no analytics event, unlike handleTopBarClicked.
    fun handlePickupClicked() {
        openPickupDestinationUseCase(DestinationType.PICKUP)
    }

    // The promo button and the promo error sheet's "Check offers" open the host's coupon list
    fun onPromoButtonClicked() {
        analyticsProcessor.sendEstimatePromoCodeScreenEvent()
        vtcClickHandler.onCancel()
    }

    // The applied coupon's chip opens that coupon's details in the host
    fun onPromoCodeSelected() {
        // Does nothing until the coupon flow has delivered a coupon.
        activeCoupon?.let { vtcClickHandler.onTextChange(it.id) }
    }

    // Delegates straight to the host's onConfirm handler.
    fun handleNotificationsClicked() = vtcClickHandler.onConfirm()

    // The applied coupon's discount as the chip shows it, written as the legacy request sheet writes it: 0.2 gives "-20%"
    fun getAppliedCouponText(): String? =
        activeCoupon?.percentage?.takeIf { it > 0f }?.let { "-${(it * 100).roundToInt()}%" }

    // A scheduled trip is always paid in cash
    fun handleBookingTimeChanged(bookingTime: Long?) {
        val isBooking = bookingTime != null
        if (isBooking) {
            savePaymentMethodAsCash()
        } else {
            // Without a booking time the current method is validated instead, and the button below
            // then reflects the resulting session.
            validatePaymentMethodUseCase()
        }
        updatePaymentMethodButtonState(getPaymentSessionUseCase.paymentSession)
    }

    // A server outage notice takes priority over everything. A non-B2B user with no usable method,
    // meaning an empty code or STRIPE with no id, is sent to payment selection instead of
    // requesting. Otherwise the trip is requested.
    fun handleRequestTripClicked() {
        if (isServerOutageFeatureEnabledUseCase.isServerOutageNotificationEnabled()) {
            eventLiveData.setEventValue(RequestTripEvent.ShowServerOutageErrorMessageDialog)
        } else if (!isB2bTripCategory() &&
            ((getPaymentMethodCodeUseCase.paymentDescription == "STRIPE" && getPaymentMethodIdUseCase.paymentLabel == null) ||
                getPaymentMethodCodeUseCase.paymentDescription.isNullOrEmpty())
        ) {
            viewModelScope.launch {
                selectPaymentMethodUseCase.startPayment()
            }
        } else {
            requestTrip()
        }
    }

    // Starts payment selection in a coroutine, whatever method is currently set.
    fun handleSelectPaymentMethodClicked() {
        viewModelScope.launch {
            selectPaymentMethodUseCase.startPayment()
        }
    }
}
