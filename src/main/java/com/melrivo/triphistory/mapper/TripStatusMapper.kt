/*
 * Translates each wire-level trip status into the domain status constant of the same name, one to
 * one. Because the when has no else branch, it must cover every TripStatusDTO constant. Adding a
 * constant to that enum therefore stops compilation until a matching branch is added here.
 */
package com.melrivo.triphistory.mapper

import com.melrivo.core.enums.TripStatus
import com.melrivo.core.model.TripStatusDTO

/**
 * Lets each branch keep its long status names on a single line.
 */
@Suppress("MaxLineLength")
internal class TripStatusMapper : DomainMapper<TripStatusDTO, TripStatus> {
    override fun mapToDomain(apiEntity: TripStatusDTO): TripStatus {
        // Branches are listed constant by constant instead of using a name lookup, so the result
        // never depends on the two enums' names matching, and no input can throw.
        return when (apiEntity) {
            TripStatusDTO.NO_DRIVER_AVAILABLE -> TripStatus.NO_DRIVER_AVAILABLE
            TripStatusDTO.ACCEPTED -> TripStatus.ACCEPTED
            TripStatusDTO.CONFIRMED -> TripStatus.CONFIRMED
            TripStatusDTO.BOOK_ASSIGNED -> TripStatus.BOOK_ASSIGNED
            TripStatusDTO.BOOK_ACCEPTED -> TripStatus.BOOK_ACCEPTED
            TripStatusDTO.BOOK_CONFIRMED -> TripStatus.BOOK_CONFIRMED
            TripStatusDTO.DRIVER_ARRIVED -> TripStatus.DRIVER_ARRIVED
            TripStatusDTO.STARTED -> TripStatus.STARTED
            TripStatusDTO.FINISHED -> TripStatus.FINISHED
            TripStatusDTO.FINISHED_CANCELED -> TripStatus.FINISHED_CANCELED
            TripStatusDTO.DRIVER_CANCELED -> TripStatus.DRIVER_CANCELED
            TripStatusDTO.DRIVER_COMING_CANCELED -> TripStatus.DRIVER_COMING_CANCELED
            TripStatusDTO.RIDER_CANCELING -> TripStatus.RIDER_CANCELING
            TripStatusDTO.RIDER_CANCELED -> TripStatus.RIDER_CANCELED
            TripStatusDTO.DRIVER_COMING_RIDER_CANCELED -> TripStatus.DRIVER_COMING_RIDER_CANCELED
            TripStatusDTO.TRIP_FINISHED_RIDER_UNRATED -> TripStatus.TRIP_FINISHED_RIDER_UNRATED
            TripStatusDTO.TRIP_DRIVER_COMING_RIDER_CANCELED_UNFILLED_REASON -> TripStatus.TRIP_DRIVER_COMING_RIDER_CANCELED_UNFILLED_REASON
            TripStatusDTO.BOOK_DECLINED -> TripStatus.BOOK_DECLINED
            TripStatusDTO.BOOK_UNCONFIRMED -> TripStatus.BOOK_UNCONFIRMED
            TripStatusDTO.PENDING -> TripStatus.PENDING
            TripStatusDTO.RIDER_PARTIALY_FINISHED -> TripStatus.RIDER_PARTIALY_FINISHED
            TripStatusDTO.MULTISTOPS_DRIVER_CANCELED -> TripStatus.MULTISTOPS_DRIVER_CANCELED
        }
    }
}
