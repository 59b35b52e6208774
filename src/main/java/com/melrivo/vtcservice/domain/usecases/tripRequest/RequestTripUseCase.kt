/*
 * Builds a trip request from the stored estimation parameters and the chosen payment method, sends
 * it through the repository and reacts to the states the returned flow emits. For B2B trips the
 * payment method code and id are sent as null and the rider is forced to Rider.Me. On Success,
 * analytics is sent first. A booking (one with a booking time) then shows the reservation success
 * screen and clears the booking time. An immediate trip is stored in ActiveTripStateHolder, marked
 * PENDING and passed to HandlePendingTripUseCase. These Success reactions run only while the
 * caller collects the flow.
 */
package com.melrivo.vtcservice.domain.usecases.tripRequest

import com.melrivo.vtcservice.core.enums.TripStatus
import com.melrivo.vtcservice.domain.ActiveTripStateHolder
import com.melrivo.vtcservice.domain.PaymentActions
import com.melrivo.vtcservice.domain.analytics.AnalyticsProcessor
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.RequestedTrip
import com.melrivo.vtcservice.domain.model.RequestTripRequest
import com.melrivo.vtcservice.domain.model.Rider
import com.melrivo.vtcservice.data.network.model.estimation.TripCategory
import com.melrivo.vtcservice.domain.repository.TripHistoryRepository
import com.melrivo.vtcservice.domain.usecases.activeTrip.HandleActiveTripStatusUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetSelectedServiceTypeUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.IsTripCategoryB2BUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.SetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.ShowReservationSuccessUseCase
import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentDescriptionUseCase
import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentLabelUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * Domain Use Case for requesting a new trip.
 * Orchestrates state updates, analytics, payment processing, and repository calls.
 */
class RequestTripUseCase(
    private val activeTripStateHolder: ActiveTripStateHolder,
    private val tripRepository: TripHistoryRepository,
    private val analyticsProcessor: AnalyticsProcessor,
    private val paymentProcessor: PaymentActions,
    private val getTripEstimationParamsUseCase: GetTripEstimationParamsUseCase,
    private val getPaymentMethodCodeUseCase: GetPaymentDescriptionUseCase,
    private val getPaymentMethodIdUseCase: GetPaymentLabelUseCase,
    private val isTripCategoryB2BUseCase: IsTripCategoryB2BUseCase,
    private val getSelectedServiceTypeUseCase: GetSelectedServiceTypeUseCase,
    private val handlePendingTripUseCase: HandlePendingTripUseCase,
    private val showReservationSuccessScreenUseCase: ShowReservationSuccessUseCase,
    private val updateTripEstimationParamsUseCase: SetTripEstimationParamsUseCase,
    private val handleTripStatusUseCase: HandleActiveTripStatusUseCase

) {
    /**
     * Not suspending, so all inputs are read once when invoke is called. Later changes to the
     * estimation parameters or payment selection do not alter a request that was already built.
     */
    operator fun invoke(): Flow<DataState<RequestedTrip>> {
        val tripEstimationParams = getTripEstimationParamsUseCase.getTripEstimationParams()
        val selectedServiceType = getSelectedServiceTypeUseCase.getSelectedServiceType()
        // Null when no service type is selected or it has no estimations. The null is passed on in
        // the request unchanged.
        val estimatedCostWithoutTip = selectedServiceType?.estimations?.estimatedCostWithoutTip
        val tripCategory: TripCategory = tripEstimationParams.tripCategory
        val nbOfSeats = tripEstimationParams.nbOfSeats
        val bookingTime = tripEstimationParams.bookingTime
        val coupon = tripEstimationParams.coupon
        val serviceId = tripEstimationParams.serviceId
        val serviceTypeId = tripEstimationParams.serviceTypeId
        val pickup = tripEstimationParams.pickup
        val destination = tripEstimationParams.destination
        val intermediateStops = tripEstimationParams.intermediateStops
        // Each B2B check decides whether the payment fields are sent. For a B2B trip both
        // paymentMethodCode and paymentMethodId stay null.
        val paymentMethodCode =
            if (isTripCategoryB2BUseCase.isB2B()) null else getPaymentMethodCodeUseCase.paymentDescription
        val paymentMethodId =
            if (isTripCategoryB2BUseCase.isB2B()) null else getPaymentMethodIdUseCase.paymentLabel
        val boostAmount = tripEstimationParams.boost.amount
        val businessId = tripEstimationParams.businessId
        // A B2B trip ignores the rider stored in the parameters.
        val rider = if (isTripCategoryB2BUseCase.isB2B()) Rider.Me else tripEstimationParams.rider

        val requestTripParams = RequestTripRequest(
            tripCategory = tripCategory,
            nbOfPlaces = nbOfSeats,
            bookingTime = bookingTime,
            coupon = coupon,
            service = serviceId,
            serviceType = serviceTypeId,
            pickup = pickup,
            destination = destination,
            intermediateStops = intermediateStops,
            estimatedCost = estimatedCostWithoutTip,
            paymentMethodCode = paymentMethodCode,
            paymentMethodId = paymentMethodId,
            boostAmount = boostAmount,
            businessId = businessId,
            rider = rider
        );
        // This flag picks the analytics variant and which Success branch runs below.
        val isBooking = requestTripParams.bookingTime != null
        // Mark trip request start for analytics
        analyticsProcessor.sendTripRequestButtonClicked(isBooking)

        // Called before the repository request is made.
        paymentProcessor.selectPaymentMethodAlt()

        // The repository gets its own category argument from the current B2B check: B2B when it is
        // true, B2C otherwise. This is separate from the tripCategory carried inside
        // requestTripParams.
        val operation = {
            tripRepository.requestTrip(
                requestTripParams,
                when {
                    isTripCategoryB2BUseCase.isB2B() -> TripCategory.B2B
                    else -> TripCategory.B2C
                }
            )
        }

        // onEach passes every state downstream unchanged. Only DataState.Success triggers side
        // effects; other states flow through untouched.
        return operation().onEach { dataState ->
            if (dataState is DataState.Success) {
                analyticsProcessor.sendAnalyticEventRequestTripSuccess(isBooking, dataState.data.tripId)
                if (isBooking) {
                    showReservationSuccessScreenUseCase()
                    // Clearing bookingTime means the next invoke with these parameters is treated
                    // as an immediate trip, with isBooking false, unless a booking time is set
                    // again.
                    updateTripEstimationParamsUseCase.setTripEstimationParams(
                        tripEstimationParams.copy(bookingTime = null)
                    )
                } else {
                    // The requested trip is stored in the holder before the PENDING status is
                    // handled.
                    activeTripStateHolder.apply {
                        updateRequestedTrip(dataState.data)
                        handleTripStatusUseCase.handleTripStatus(TripStatus.PENDING);
                    }


                    // With an empty id, payment session updates and the switch to
                    // MapState.DriverSearchState are skipped. Otherwise the call suspends inside
                    // onEach, so the Success value reaches the collector only after pending-trip
                    // handling finishes.
                    if (dataState.data.tripId.isNotEmpty()) {
                        // Continue with pending-trip handling for trips that received an id
                        handlePendingTripUseCase(dataState.data.tripId)
                    }
                }
            }
        }
    }
}
