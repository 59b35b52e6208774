/*
 * Turns a location into an address string by delegating to the places repository. The result
 * arrives as a flow of data states that this class leaves unchanged.
 */
package com.melrivo.vtcservice.domain.usecases.pickUpDestination

import com.melrivo.vtcservice.core.model.Location
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.repository.PlacesRepository
import kotlinx.coroutines.flow.Flow

internal class GetPlaceAddressUseCase(
    private val placesRepository: PlacesRepository,
) {
    operator fun invoke(location: Location): Flow<DataState<String>> = placesRepository.getAddressFromLocation(location)
}
