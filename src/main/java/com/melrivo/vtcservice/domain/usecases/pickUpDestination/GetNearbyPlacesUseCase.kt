/*
 * Asks the places repository for multi-stop availability around a location and passes its flow of
 * data states through unchanged. The location may be null, and the repository decides what a null
 * location means.
 */
package com.melrivo.vtcservice.domain.usecases.pickUpDestination

import com.melrivo.vtcservice.core.model.Location
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.MultiStopAvailabilityInfo
import com.melrivo.vtcservice.domain.repository.PlacesRepository
import kotlinx.coroutines.flow.Flow

internal class GetNearbyPlacesUseCase(
    private val placesRepository: PlacesRepository
) {
    operator fun invoke(currentLocation: Location?): Flow<DataState<MultiStopAvailabilityInfo>> =
        placesRepository.getMultiStopAvailability(currentLocation)
}
