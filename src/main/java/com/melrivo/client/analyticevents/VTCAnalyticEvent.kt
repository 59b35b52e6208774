/*
 * Maps ride-hailing trip events, from the main screen through driver search, pickup, ride,
 * payment, rating and booking, to Firebase, Facebook, Leanplum and Adjust names. The event's name
 * is resolved to a MelrivoEvent once at construction and stored in eventName; each getter then
 * switches on that value on every read. Only the Firebase getter looks at the event's params, and
 * only for REQUEST_BUTTON_PRESSED.
 */
package com.melrivo.client.analyticevents

import com.melrivo.analytics.MelrivoAnalyticsEvent
import com.melrivo.analytics.MelrivoEvent
import com.melrivo.client.interfaces.AnalyticEvent

/**
 * This mapper takes a MelrivoAnalyticsEvent rather than a bare MelrivoEvent. It switches on the
 * event's name and also reads its params for the booking flag.
 */
class VTCAnalyticEvent(private val event: MelrivoAnalyticsEvent) : AnalyticEvent {

    // The event's AnalyticsEventName as the MelrivoEvent of the same name, null when none has it
    private val eventName = MelrivoEvent.entries.firstOrNull { it.name == event.name.name }

    /**
     * A null eventName matches no branch and takes else, so an event whose name has no
     * MelrivoEvent counterpart gives an empty string from all four getters.
     */
    override val fireBaseID
        get() =
            when (eventName) {
                MelrivoEvent.DESTINATION_FIELD_PRESSED -> "MAIN_SCREEN_SELECT_DESTINATION_CLICKED"
                MelrivoEvent.PICKUP_FIELD_PRESSED -> "MAIN_SCREEN_SELECT_PICKUP_CLICKED"
                MelrivoEvent.MAIN_SCREEN -> "MAIN_SCREEN_DISPLAYED"
                MelrivoEvent.TRIP_ESTIMATION_CANCELLATION -> "RE_INIT_TRIP_REQUEST"
                MelrivoEvent.DRIVERS_SEARCH_SCREEN -> "SEARCH_FOR_DRIVER_SCREEN_DISPLAYED"
                MelrivoEvent.NO_DRIVER_AVAILABLE -> "NO_DRIVER_AVAILABLE"
                MelrivoEvent.SEARCH_CONTACTS_PERMISSION_ACCEPTED -> "SEARCH_CONTACTS_PERMISSION_ACCEPTED"
                MelrivoEvent.SEARCH_CONTACTS_PERMISSION_REQUEST -> "SEARCH_CONTACTS_PERMISSION_REQUEST"
                MelrivoEvent.TRIP_CANCELLATION -> "CANCEL_SEARCH_FOR_DRIVER_CLICKED"
                MelrivoEvent.TRIP_ACCEPTED -> "DRIVER_COMING_SCREEN"
                MelrivoEvent.DRIVER_ARRIVED -> "DRIVER_ARRIVED_SCREEN"
                MelrivoEvent.TRIP_STARTED -> "ON_THE_WAY_TO_DESTINATION_SCREEN"
                MelrivoEvent.TRIP_FINISHED -> "TRIP_FINISHED"
                MelrivoEvent.TRIP_RATING_SCREEN -> "TRIP_REVIEW_DISPLAYED"
                MelrivoEvent.TRIP_RATING_BUTTON_PRESSED -> "TRIP_REVIEW_SUBMIT_BTN_CLICKED"
                MelrivoEvent.ESTIMATE_PROMO_CODE_SCREEN -> "ESTIMATE_PROMO_CODES_SCREEN"
                // With params holding "booking" mapped to "true" this gives VALIDATE_TRIP_BOOKING,
                // the same name as BOOKING_SCREEN; null params, a missing key, or any value not
                // equal to the string "true" (a case-sensitive comparison for strings) gives
                // START_TRIP_REQUEST_CLICKED.
                MelrivoEvent.REQUEST_BUTTON_PRESSED -> {
                    // A request flagged as booking is reported like the booking validation
                    if (event.params?.get(BOOKING) == TRUE) "VALIDATE_TRIP_BOOKING" else "START_TRIP_REQUEST_CLICKED"
                }
                MelrivoEvent.BOOKING_SCREEN -> "VALIDATE_TRIP_BOOKING"
                else -> ""
            }

    /**
     * The booking flag is not consulted here, so REQUEST_BUTTON_PRESSED gives
     * fb_mobile_add_to_cart whether or not the request was a booking.
     */
    override val facebookID
        get() =
            when (eventName) {
                MelrivoEvent.ESTIMATE_PROMO_CODE_SCREEN -> "fb_mobile_estimate_promo_codes_screen"
                MelrivoEvent.TRIP_RATING_SCREEN -> "fb_mobile_rating_screen"
                MelrivoEvent.TRIP_RATING_BUTTON_PRESSED -> "fb_mobile_rating_submit"
                MelrivoEvent.REQUEST_BUTTON_PRESSED -> "fb_mobile_add_to_cart"
                MelrivoEvent.TRIP_ACCEPTED -> "fb_mobile_driver_coming"
                MelrivoEvent.DRIVER_ARRIVED -> "fb_mobile_driver_arrived"
                MelrivoEvent.TRIP_STARTED -> "fb_mobile_rider_in_trip"
                // TRIP_ACCEPTED_CANCELLATION has no Firebase branch, so a rider cancelling after
                // acceptance reaches Facebook, Leanplum and Adjust but gives an empty Firebase
                // name.
                MelrivoEvent.TRIP_ACCEPTED_CANCELLATION -> "fb_mobile_rider_trip_cancel"
                MelrivoEvent.TRIP_FINISHED -> "fb_mobile_purchase"
                else -> ""
            }

    /**
     * Leanplum covers every event that any other getter in this class maps, 23 in all, and
     * REQUEST_BUTTON_PRESSED gives SubmitTripRequest with or without the booking flag.
     */
    override val leanPlumID
        get() =
            when (eventName) {
                MelrivoEvent.DESTINATION_FIELD_PRESSED -> "DestinationFieldPressed"
                MelrivoEvent.PICKUP_FIELD_PRESSED -> "PickupFieldPressed"
                MelrivoEvent.MAIN_SCREEN -> "MainScreen"
                MelrivoEvent.DRIVERS_SEARCH_SCREEN -> "DriverSearchScreen"
                MelrivoEvent.NO_DRIVER_AVAILABLE -> "NoDriverAvailable"
                MelrivoEvent.SEARCH_CONTACTS_PERMISSION_ACCEPTED -> "SearchContactsPermissionAccepted"
                MelrivoEvent.SEARCH_CONTACTS_PERMISSION_REQUEST -> "SearchContactsPermissionRequest"
                MelrivoEvent.TRIP_ESTIMATION_CANCELLATION -> "TripEstimateCancellation"
                MelrivoEvent.TRIP_CANCELLATION -> "RiderCancelRequest"
                MelrivoEvent.TRIP_ACCEPTED_CANCELLATION -> "DriverComingRiderCanceled"
                MelrivoEvent.TRIP_ACCEPTED -> "TripAccepted"
                MelrivoEvent.DRIVER_ARRIVED -> "DriverArrived"
                MelrivoEvent.TRIP_STARTED -> "TripStarted"
                MelrivoEvent.TRIP_FINISHED -> "TripFinished"
                MelrivoEvent.TRIP_RATING_SCREEN -> "RatingScreen"
                MelrivoEvent.TRIP_RATING_BUTTON_PRESSED -> "SubmitRating"
                MelrivoEvent.ESTIMATE_PROMO_CODE_SCREEN -> "EstimatePromoCodesScreen"
                MelrivoEvent.TRIP_ESTIMATE -> "TripEstimation"
                MelrivoEvent.TRIP_REQUEST -> "TripRequest"
                MelrivoEvent.REQUEST_BUTTON_PRESSED -> "SubmitTripRequest"
                MelrivoEvent.PAYMENT_SUCCESS -> "PaymentConfirmation"
                MelrivoEvent.BOOKING_SCREEN -> "BookingRequest"
                MelrivoEvent.BOOKING_SUCCESS -> "BookingConfirmation"
                else -> ""
            }

    /**
     * TRIP_ESTIMATE, TRIP_REQUEST, PAYMENT_SUCCESS and BOOKING_SUCCESS are named only here and in
     * Leanplum; Firebase and Facebook give an empty string for them.
     */
    override val adjustID
        get() =
            when (eventName) {
                MelrivoEvent.TRIP_ESTIMATE -> "67dfg9"
                MelrivoEvent.TRIP_REQUEST -> "5xilzk"
                MelrivoEvent.TRIP_CANCELLATION -> "dxhq3y"
                MelrivoEvent.TRIP_ACCEPTED_CANCELLATION -> "rpy3po"
                MelrivoEvent.PAYMENT_SUCCESS -> "dn4cy8"
                MelrivoEvent.TRIP_RATING_SCREEN -> "jthdw7"
                MelrivoEvent.BOOKING_SCREEN -> "kcg6b3"
                MelrivoEvent.BOOKING_SUCCESS -> "i41zys"
                else -> ""
            }

    /**
     * Key and value for the booking check in fireBaseID; the value is compared with the literal
     * string "true", so a param stored in any other form does not count as a booking.
     */
    private companion object {

        const val BOOKING = "booking"
        const val TRUE = "true"
    }
}
