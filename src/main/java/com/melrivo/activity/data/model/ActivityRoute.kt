/*
 * A closed set of route values: a data-free singleton, a route carrying one ride id, and a route
 * carrying pickup and destination locations with their addresses plus optional ids. Each route
 * overrides toString to give a short label.
 */
package com.melrivo.activity.data.model

import android.location.Location

sealed interface ActivityRoute {
    data object HomeRoute : ActivityRoute {
        /**
         * Overridden so the label reads "Home" instead of the data object's default name.
         */
        override fun toString(): String = "Home"
    }

    data class RideDetailsRoute(
        val rideId: String
    ) : ActivityRoute {
        override fun toString(): String = "RideDetails(rideId=$rideId)"
    }

    /**
     * The four trailing ids default to null, so a route can be built from the two locations and
     * two addresses alone.
     */
    data class ReRequestRoute(
        val pickUp: Location,
        val pickupAddress: String,
        val destination: Location,
        val destinationAddress: String,
        val businessId: String? = null,
        val serviceId: String? = null,
        val serviceTypeId: String? = null,
        val paymentMethodCode: String? = null,
    ) : ActivityRoute {
        override fun toString(): String =
            "ReRequest(pickUp=$pickUp, pickupAddress=$pickupAddress, destination=$destination, destinationAddress=$destinationAddress, businessId=$businessId, serviceId=$serviceId, serviceTypeId=$serviceTypeId, paymentMethodCode=$paymentMethodCode)"
    }
}
