/*
 * Passes each sharing status straight to the holder, and the trip-sharing use cases here report
 * their outcomes through updateStatus instead of writing to the holder directly.
 */
package com.melrivo.vtcservice.domain.usecases.tripSharing

import com.melrivo.vtcservice.domain.model.TripSharingStatus
import com.melrivo.vtcservice.domain.stateholder.TripSharingStatusStateHolder

class UpdateTripSharingStatusUseCase(
    private val tripSharingHolder: TripSharingStatusStateHolder,
) {
    fun updateStatus(status: TripSharingStatus) {
        tripSharingHolder.updateTripSharingStatus(status)
    }
}
