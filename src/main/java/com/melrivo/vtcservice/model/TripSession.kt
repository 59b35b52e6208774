package com.melrivo.vtcservice.model

import com.melrivo.core.util.ifCanBeRounded

/**
 * Mutable trip state; every getter tolerates any of the four responses being null.
 */
data class TripSession(
    var tripResponse: TripResponse? = null,
    var activeTripResponse: ActiveTripResponse? = null,
    var tripEstimationResponse: TripEstimation? = null,
    var cancelMultiStopsResponse: CancelResponse? = null
) {
    fun getTripPrice(): String? {
        // A multi-stop cancel amount takes priority over the trip estimate; a missing currency
        // prints as "null".
        return if (cancelMultiStopsResponse?.toPay != null) {
            val toPay = cancelMultiStopsResponse?.toPay
            "${toPay!!.ifCanBeRounded()} ${activeTripResponse?.trip?.currency}"
        } else {
            activeTripResponse?.trip?.getEstimatedCostWithCurrency()
        }
    }
    // if the user canceled the trip from picking up -> cancel reason is required
    // or if the user canceled the multiStop trip -> cancel reason is required
    fun hasToSpeciyCancelReason() :Boolean{
       return isCanceledFromAcceptedStatus() || hasPendingMultiStopCancelReasons()
    }
    fun hasPendingMultiStopCancelReasons():Boolean{
        return ((activeTripResponse?.trip?.riderCancelReason?.comment == null) && activeTripResponse?.trip?.status == TripStatus.RIDER_PARTIALY_FINISHED)
    }
    fun hasPendingTripRating(): Boolean {
        return activeTripResponse?.trip?.progressStatus == TripStatus.TRIP_FINISHED_RIDER_UNRATED
    }
    fun isCanceledFromAcceptedStatus(): Boolean {
        return activeTripResponse?.trip?.status == TripStatus.ACCEPTED ||
                activeTripResponse?.trip?.status == TripStatus.DRIVER_COMING_RIDER_CANCELED
    }
    fun isPendingStatus(): Boolean {
        // Having no active trip loaded yet also counts as pending.
        return activeTripResponse?.trip?.status == TripStatus.PENDING || activeTripResponse == null     // trip is not started (still awaiting driver)
    }
    fun isMultiStopsTrip():Boolean{
        // A non-null estimation subTrip list decides alone, even when empty; only otherwise are
        // the active trip's stops checked.
        return tripEstimationResponse?.subTrip?.isNotEmpty() ?: activeTripResponse?.trip?.subTripData?.stopsData?.isNotEmpty() ?: false
    }
    fun getAddress(): String? {
        // Returns null if the estimation marks the trip multi-stop but the active trip has no
        // subTripIndex.
        if(isMultiStopsTrip()) {
            // the current sub trip index is required for multi stops trips
            val subTripIndex = activeTripResponse?.trip?.subTripData?.subTripIndex ?: return null
            return activeTripResponse?.trip?.subTripData?.stopsData?.get(subTripIndex)?.destination?.formattedAddress
        }
        return activeTripResponse?.trip?.destination?.formattedAddress
    }
    fun getTripID(): String {
        // The booking response wins over the active trip; the result is an empty string when
        // neither has an ID.
        return tripResponse?.tripID
            ?: activeTripResponse?.trip?.tripID
            ?: ""
    }
    fun isInActiveTrip(): Boolean {
        return activeTripResponse?.trip?.status == TripStatus.STARTED
    }
    fun clear() {
        activeTripResponse = null
        tripResponse = null
        cancelMultiStopsResponse = null
        tripEstimationResponse = null
    }
}
