/*
 * Translates ride statuses into the TripStatus enum through one method; the class has no fields,
 * so one instance can serve every caller.
 */
package com.melrivo.vtcservice.core.mapper

import com.melrivo.vtcservice.core.enums.TripStatus
import com.melrivo.vtcservice.core.model.RideStatus

class OrderStatusMapper {
    /**
     * Every RideStatus maps to the TripStatus of the same name. There is no else branch, so a new
     * RideStatus constant stops compilation until it is mapped here.
     */
    fun mapStatus(entity: RideStatus): TripStatus {
        // The when is the returned expression, which is why the compiler requires a branch for
        // each RideStatus constant; for example, RideStatus.RIDER_CANCELING returns
        // TripStatus.RIDER_CANCELING and not RIDER_CANCELED.
        return when (entity) {
            // No two branches give the same TripStatus, so distinct ride statuses never merge into
            // one trip status and the mapping can be reversed case by case.
            RideStatus.NO_DRIVER_AVAILABLE -> TripStatus.NO_DRIVER_AVAILABLE
            RideStatus.ACCEPTED -> TripStatus.ACCEPTED
            RideStatus.CONFIRMED -> TripStatus.CONFIRMED
            RideStatus.BOOK_ASSIGNED -> TripStatus.BOOK_ASSIGNED
            RideStatus.BOOK_ACCEPTED -> TripStatus.BOOK_ACCEPTED
            RideStatus.BOOK_CONFIRMED -> TripStatus.BOOK_CONFIRMED
            RideStatus.DRIVER_ARRIVED -> TripStatus.DRIVER_ARRIVED
            RideStatus.STARTED -> TripStatus.STARTED
            RideStatus.FINISHED -> TripStatus.FINISHED
            RideStatus.FINISHED_CANCELED -> TripStatus.FINISHED_CANCELED
            RideStatus.DRIVER_CANCELED -> TripStatus.DRIVER_CANCELED
            RideStatus.DRIVER_COMING_CANCELED -> TripStatus.DRIVER_COMING_CANCELED
            RideStatus.RIDER_CANCELING -> TripStatus.RIDER_CANCELING
            RideStatus.RIDER_CANCELED -> TripStatus.RIDER_CANCELED
            RideStatus.DRIVER_COMING_RIDER_CANCELED -> TripStatus.DRIVER_COMING_RIDER_CANCELED
            RideStatus.BOOK_DECLINED -> TripStatus.BOOK_DECLINED
            RideStatus.BOOK_UNCONFIRMED -> TripStatus.BOOK_UNCONFIRMED
            RideStatus.PENDING -> TripStatus.PENDING
            RideStatus.RIDER_PARTIALY_FINISHED -> TripStatus.RIDER_PARTIALY_FINISHED
            RideStatus.DRIVER_PARTIALY_FINISHED -> TripStatus.DRIVER_PARTIALY_FINISHED
        }
    }
}
