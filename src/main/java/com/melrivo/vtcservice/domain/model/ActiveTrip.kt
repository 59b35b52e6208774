/*
 * Holds one trip in progress as an immutable value: stops, route, driver, service, costs and
 * payment, plus two getters derived from the stored fields. The trip state falls back to UNKNOWN
 * when no TripState entry shares the progress status's name, and the status field plays no part in
 * it.
 */
package com.melrivo.vtcservice.domain.model

import com.melrivo.vtcservice.core.enums.TripState
import com.melrivo.vtcservice.core.enums.TripStatus
import com.melrivo.vtcservice.core.model.Route
import com.melrivo.vtcservice.core.model.Stop
import com.melrivo.vtcservice.core.model.domain.DriverArrivalInfo
import com.melrivo.vtcservice.core.model.domain.Epay
import com.melrivo.vtcservice.core.model.domain.Estimations
import com.melrivo.vtcservice.core.model.domain.LocalizedString
import com.melrivo.vtcservice.core.model.domain.SubTripData
import java.io.File

/**
 * isTripB2B defaults to false and rider to Rider.Me, so callers may leave out both; every other
 * field must be given.
 */
data class ActiveTrip(
    val tripId: String,
    val pickup: Stop,
    val destination: Stop,
    val driverArrivalInfo: DriverArrivalInfo,
    val riderCancelReason: String,
    val status: TripStatus,
    val progressStatus: TripStatus,
    val route: List<Route>,
    val driverProfile: DriverProfile,
    val serviceInfo: ServiceInfo,
    val boostAmount: Float,
    val estimatedEta: Double,
    val polyline: String,
    val country: String,
    val subTripData: SubTripData,
    val ePay: Epay,
    val updatedAt: String,
    val isTripB2B: Boolean = false,
    val estimatedCostWithBoost: Float,
    val estimatedCost: Float,
    val currencyLabel: LocalizedString,
    val paymentMethod: PaymentMethod2,
    val rider: Rider = Rider.Me
)

{
    /**
     * Read again from currencyLabel on each access, as a getter with no backing field.
     */
    val currencyText get() = currencyLabel.localizedString

    /** The trip's state: its progress status, where that status is one of the states. */
    val tripState: TripState get() = TripState.entries.firstOrNull { it.name == progressStatus.name } ?: TripState.UNKNOWN

    data class ServiceInfo(
        val serviceId: String,
        val serviceTypeId: String,
        val label: LocalizedString,
        val icon: File?,
        val estimations: Estimations,
        val waitingTimePrice: Float,
        val waitingTime: Int,
    )
}
