/*
 * Holds the trip sharing status in a state flow that starts at TRIP_SHARING_URL_NOT_AVAILABLE.
 * Each update sets the new value and logs the status name through Timber.
 */
package com.melrivo.vtcservice.domain.stateholder

import com.melrivo.vtcservice.domain.model.TripSharingStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

class TripSharingStatusStateHolder {
    val tripSharingStatus = MutableStateFlow(TripSharingStatus.TRIP_SHARING_URL_NOT_AVAILABLE)
    internal val tripSharingStatusFlow = tripSharingStatus.asStateFlow()

    internal fun updateTripSharingStatus(status: TripSharingStatus) {
        tripSharingStatus.value = status
        Timber.tag("Trip sharing status: ").d(status.name)
    }
}
