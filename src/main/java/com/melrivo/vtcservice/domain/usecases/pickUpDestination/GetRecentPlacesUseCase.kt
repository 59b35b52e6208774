/*
 * Exposes the places repository's flow of recent predictions as it is. Unlike the search and
 * detail use cases, it has no data-state wrapper.
 */
package com.melrivo.vtcservice.domain.usecases.pickUpDestination

import com.melrivo.vtcservice.domain.model.places.Prediction
import com.melrivo.vtcservice.domain.repository.PlacesRepository
import kotlinx.coroutines.flow.Flow

class GetRecentPlacesUseCase(
    private val placesRepository: PlacesRepository,
) {
    operator fun invoke(): Flow<List<Prediction>> = placesRepository.getRecentPredictions()
}
