/*
 * Turns moments in the trip and booking screens into analytics events sent through
 * AnalyticsTracker. Most senders are suspend functions because they first fetch a base parameter
 * map from EventsParamHandler.loadDefaultMapParams and then track it. The non-suspend senders
 * either send the event with no parameters or build their own map. Several senders choose between
 * two events from a flag, and some add a "for_someone_else" entry from forSomeoneElseValue. The
 * class keeps no state beyond its three collaborators, so its methods can be called in any order.
 */
package com.melrivo.vtcservice.domain.analytics

import com.melrivo.common.analytics.AnalyticsTracker
import com.melrivo.vtcservice.domain.analytics.events.VtcAnalyticsEvent
import com.melrivo.vtcservice.domain.model.MapPosition
import com.melrivo.vtcservice.domain.usecases.estimation.HasTripErrorUseCase

class AnalyticsProcessor(
    private val analyticsTracker: AnalyticsTracker,
    private val eventsParamHandler: EventsParamHandler,
    private val isTripRequestBookForSomeoneElseUseCase: HasTripErrorUseCase
) {
    /**
     * Maps the use case's hasError() result to "yes" or "no"; for example, hasError() returning
     * true gives "yes". The use case is queried on each call, so the value reflects its state when
     * the event is sent.
     */
    fun forSomeoneElseValue(): String {
        return if (isTripRequestBookForSomeoneElseUseCase.hasError()) {
            "yes"
        } else {
            "no"
        }
    }

    /**
     * Screen and button events such as this one send the default parameters unchanged.
     */
    suspend fun sendAnalyticEventAddressesScreenOpened() {
        analyticsTracker.track(
            VtcAnalyticsEvent.ADDRESSES_SCREEN_OPENED,
            eventsParamHandler.loadDefaultMapParams()
        )
    }

    suspend fun sendAnalyticEventAddressesScreenValidationButtonClicked() {
        analyticsTracker.track(
            VtcAnalyticsEvent.ADDRESSES_SCREEN_VALIDATION_BUTTON_CLICKED,
            eventsParamHandler.loadDefaultMapParams()
        )
    }

    suspend fun sendAnalyticEventBookingConfirmationPressed() {
        analyticsTracker.track(
            VtcAnalyticsEvent.BOOKING_CONFIRMATION_PRESSED,
            eventsParamHandler.loadDefaultMapParams()
        )
    }

    suspend fun sendAnalyticEventBookingParametersDeleted() {
        analyticsTracker.track(
            VtcAnalyticsEvent.BOOKING_PARAMETERS_DELETED,
            eventsParamHandler.loadDefaultMapParams()
        )
    }

    suspend fun sendAnalyticEventHomeButtonPressed() {
        analyticsTracker.track(
            VtcAnalyticsEvent.NAVIGATION_HOME_BUTTON_PRESSED,
            eventsParamHandler.loadDefaultMapParams()
        )
    }

    /**
     * Not suspend because it never calls loadDefaultMapParams; its map has only two entries. For
     * example, isBooking true sends VALIDATE_TRIP_BOOKING with "booking" set to "true".
     */
    fun sendTripRequestButtonClicked(isBooking: Boolean) {
        analyticsTracker.track(
            if (isBooking) {
                VtcAnalyticsEvent.VALIDATE_TRIP_BOOKING
            } else {
                VtcAnalyticsEvent.START_TRIP_REQUEST_CLICKED
            },
            mapOf(
                "booking" to isBooking.toString(),
                "for_someone_else" to forSomeoneElseValue()
            )
        )
    }

    suspend fun sendAnalyticEventRequestTripSuccess(isBooking: Boolean, tripID: String) {
        analyticsTracker.track(
            if (isBooking) {
                VtcAnalyticsEvent.BOOKING_SUCCESS
            } else {
                VtcAnalyticsEvent.TRIP_REQUEST
            },
            eventsParamHandler.loadDefaultMapParams().apply {
                put("tripid", tripID)
            }
        )
    }

    suspend fun sendAnalyticEventServiceSelection() {
        analyticsTracker.track(
            VtcAnalyticsEvent.SERVICE_SELECTION,
            eventsParamHandler.loadDefaultMapParams()
        )
    }

    suspend fun sendAnalyticEventTopBarPressed(position: MapPosition) {
        analyticsTracker.track(
            if (position == MapPosition.LEFT) {
                VtcAnalyticsEvent.TOP_BAR_PICKUP_PRESSED
            } else {
                VtcAnalyticsEvent.TOP_BAR_DESTINATION_PRESSED
            },
            eventsParamHandler.loadDefaultMapParams()
        )
    }

    suspend fun sendAnalyticEventTripAcceptedCancellation() {
        analyticsTracker.track(
            VtcAnalyticsEvent.TRIP_ACCEPTED_CANCELLATION,
            eventsParamHandler.loadDefaultMapParams(true)
                .apply { put("for_someone_else", forSomeoneElseValue()) }
        )
    }

    suspend fun sendAnalyticEventTripEstimation() {
        analyticsTracker.track(
            VtcAnalyticsEvent.TRIP_ESTIMATE,
            eventsParamHandler.loadDefaultMapParams()
        )
    }

    suspend fun sendAnalyticEventTripRequestScreenOpened() {
        analyticsTracker.track(
            VtcAnalyticsEvent.TRIP_REQUEST_SCREEN,
            eventsParamHandler.loadDefaultMapParams()
        )
    }

    suspend fun sendAnalyticsEventBookingScreen() {
        analyticsTracker.track(
            VtcAnalyticsEvent.BOOKING_SCREEN,
            eventsParamHandler.loadDefaultMapParams()
        )
    }

    /**
     * Uses the tracker's event-only form, so no default parameters are loaded and the method needs
     * no suspend.
     */
    fun sendDriversSearchScreenEvent() {
        analyticsTracker.track(
            VtcAnalyticsEvent.DRIVERS_SEARCH_SCREEN
        )
    }

    fun sendEstimatePromoCodeScreenEvent() {
        analyticsTracker.track(
            VtcAnalyticsEvent.ESTIMATE_PROMO_CODE_SCREEN
        )
    }

    fun sendNoDriverAvailableEvent() {
        analyticsTracker.track(
            VtcAnalyticsEvent.NO_DRIVER_AVAILABLE
        )
    }

    /**
     * Takes the same true argument as the cancellation events but adds no "for_someone_else"
     * entry.
     */
    suspend fun sendPaymentSuccessEvent() {
        analyticsTracker.track(
            VtcAnalyticsEvent.PAYMENT_SUCCESS,
            eventsParamHandler.loadDefaultMapParams(true)
        )
    }

    fun sendSearchContactsPermissionAcceptedEvent() {
        analyticsTracker.track(
            VtcAnalyticsEvent.SEARCH_CONTACTS_PERMISSION_ACCEPTED
        )
    }

    fun sendSearchContactsPermissionRequestEvent() {
        analyticsTracker.track(
            VtcAnalyticsEvent.SEARCH_CONTACTS_PERMISSION_REQUEST
        )
    }

    /**
     * Built the same way as sendAnalyticEventTripAcceptedCancellation; only the event differs.
     */
    suspend fun sendTripCancelledEvent() {
        analyticsTracker.track(
            VtcAnalyticsEvent.TRIP_CANCELLATION,
            eventsParamHandler.loadDefaultMapParams(true)
                .apply { put("for_someone_else", forSomeoneElseValue()) }
        )
    }

    fun sendTripEstimationCancellationEvent() {
        analyticsTracker.track(
            VtcAnalyticsEvent.TRIP_ESTIMATION_CANCELLATION
        )
    }
}
