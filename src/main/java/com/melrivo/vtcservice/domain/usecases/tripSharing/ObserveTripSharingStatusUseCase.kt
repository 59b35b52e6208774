/*
 * Exposes the status holder's StateFlow as read-only, so observers see the latest status written
 * to it, such as by UpdateTripSharingStatusUseCase.
 */
package com.melrivo.vtcservice.domain.usecases.tripSharing

import com.melrivo.vtcservice.domain.model.TripSharingStatus
import com.melrivo.vtcservice.domain.stateholder.TripSharingStatusStateHolder
import kotlinx.coroutines.flow.StateFlow

class ObserveTripSharingStatusUseCase(
    private val tripSharingHolder: TripSharingStatusStateHolder,
) {
    fun getStatusFlow(): StateFlow<TripSharingStatus> = tripSharingHolder.tripSharingStatusFlow
}
