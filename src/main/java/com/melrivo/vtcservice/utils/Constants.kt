/*
 * Holds shared compile-time constants in a companion object, so callers read them as
 * Constants.NAME without an instance: string keys, trip-type labels, state and error channel
 * names, event names and two integer limits.
 */
package com.melrivo.vtcservice.utils

class Constants {
    companion object {
        const val TRIP_OBJECT_KEY = "trip.object"
        const val DESTINATION_KEY = "focusDest"
        const val PICKUP_KEY = "focusPickup"
        const val FOCUS_POSITION_KEY = "focusPosition"
        const val MELRIVO_PAYMENT_SUCCESSFUL = "2"
        const val REDIRECTION_URL = "https://ridehail.example/"
        const val MELRIVO_URL_CONDITIONS = "https://ridehail.example"
        const val CUSTOM_DIALOG_TAG = "customDialog"
        const val YA_GO_RIDER = "YA_GO_RIDER"
        const val MULTISTOPS_ITEM_KEY = "multistops_item"

        const val B2C = "B2C"
        /**
         * MULTISTOPS and CLASSIC are the trip-type values GetCancelReasonsUseCase sends with a
         * cancel-reasons request.
         */
        const val MULTISTOPS = "MULTISTOPS"
        const val CLASSIC = "CLASSIC"

        /**
         * Emitter and receiver names come in pairs, one pair for state and one for error status.
         */
        const val STATE_EMITTER = "state_emitter"
        const val STATE_RECEIVER = "state_receiver"

        const val ERROR_STATUS_EMITTER = "error_status_emitter"
        const val ERROR_STATUS_RECEIVER = "error_status_receiver"

        const val EVENT_ROOM_JOIN = "room.join"
        const val EVENT_DRIVERS_LOCATIONS_STATUS = "drivers.locations"
        const val EVENT_TRIP_STATUS = "trips.status"

        const val TEXT_LENGTH_FOR_SEARCH_POSITION = 3
        const val RECENT_PREDICTION_LIST_MAX: Int = 10
    }
}
