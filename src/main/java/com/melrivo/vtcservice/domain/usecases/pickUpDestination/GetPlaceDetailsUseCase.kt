/*
 * Fetches details for a place ID from the places repository in the device's default language. For
 * example, a device set to French sends "fr".
 */
package com.melrivo.vtcservice.domain.usecases.pickUpDestination

import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.places.LocationResult
import com.melrivo.vtcservice.domain.repository.PlacesRepository
import kotlinx.coroutines.flow.Flow
import java.util.Locale

class GetPlaceDetailsUseCase(
    private val placesRepository: PlacesRepository,
) {
    operator fun invoke(placeId: String): Flow<DataState<LocationResult>> =
        placesRepository.getPlaceDetails(placeId, Locale.getDefault().language)
}
