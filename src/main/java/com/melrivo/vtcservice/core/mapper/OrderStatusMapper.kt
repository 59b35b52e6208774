package com.melrivo.vtcservice.core.mapper

import com.melrivo.vtcservice.core.enums.TripStatus2
import com.melrivo.vtcservice.core.model.RideStatus

class OrderStatusMapper {
    /**
     * Every RideStatus maps to the TripStatus2 of the same name. There is no else branch, so a new
     * RideStatus constant stops compilation until it is mapped here.
     */
    fun mapStatus(entity: RideStatus): TripStatus2 {
        return when (entity) {
            RideStatus.NO_DRIVER_AVAILABLE -> TripStatus2.NO_DRIVER_AVAILABLE
            RideStatus.ACCEPTED -> TripStatus2.ACCEPTED
            RideStatus.CONFIRMED -> TripStatus2.CONFIRMED
            RideStatus.BOOK_ASSIGNED -> TripStatus2.BOOK_ASSIGNED
            RideStatus.BOOK_ACCEPTED -> TripStatus2.BOOK_ACCEPTED
            RideStatus.BOOK_CONFIRMED -> TripStatus2.BOOK_CONFIRMED
            RideStatus.DRIVER_ARRIVED -> TripStatus2.DRIVER_ARRIVED
            RideStatus.STARTED -> TripStatus2.STARTED
            RideStatus.FINISHED -> TripStatus2.FINISHED
            RideStatus.FINISHED_CANCELED -> TripStatus2.FINISHED_CANCELED
            RideStatus.DRIVER_CANCELED -> TripStatus2.DRIVER_CANCELED
            RideStatus.DRIVER_COMING_CANCELED -> TripStatus2.DRIVER_COMING_CANCELED
            RideStatus.RIDER_CANCELING -> TripStatus2.RIDER_CANCELING
            RideStatus.RIDER_CANCELED -> TripStatus2.RIDER_CANCELED
            RideStatus.DRIVER_COMING_RIDER_CANCELED -> TripStatus2.DRIVER_COMING_RIDER_CANCELED
            RideStatus.BOOK_DECLINED -> TripStatus2.BOOK_DECLINED
            RideStatus.BOOK_UNCONFIRMED -> TripStatus2.BOOK_UNCONFIRMED
            RideStatus.PENDING -> TripStatus2.PENDING
            RideStatus.RIDER_PARTIALY_FINISHED -> TripStatus2.RIDER_PARTIALY_FINISHED
            RideStatus.DRIVER_PARTIALY_FINISHED -> TripStatus2.DRIVER_PARTIALY_FINISHED
        }
    }
}
