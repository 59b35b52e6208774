/*
 * Parcelable sealed set of ways to enter ride hailing, so the chosen mode can ride in a Bundle:
 * plain flow, repeating a past request, or scheduling.
 */
package com.melrivo.vtcservice.ui

import android.os.Parcelable
import com.melrivo.vtcservice.core.model.Location
import kotlinx.parcelize.Parcelize

sealed class RideHailingEntryPoint : Parcelable {
    @Parcelize
    data object NormalFlow : RideHailingEntryPoint()

    /**
     * Optional ids default to null when not supplied.
     */
    @Parcelize
    data class RequestAgain(
        val pickUp: Location,
        val pickupAddress: String,
        val destination: Location,
        val destinationAddress: String,
        val businessId: String? = null,
        val serviceId: String? = null,
        val serviceTypeId: String? = null,
        val paymentMethodCode: String? = null,
    ) : RideHailingEntryPoint()

    @Parcelize
    data object ScheduleRide : RideHailingEntryPoint()
}
