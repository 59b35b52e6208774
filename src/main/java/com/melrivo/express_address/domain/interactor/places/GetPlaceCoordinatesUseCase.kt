/*
 * Looks up a place's coordinates by id through the places repository and returns them as a pair,
 * the shape CoordinateToLocationMapper turns into a Location.
 */
package com.melrivo.express_address.domain.interactor.places

import com.melrivo.express_address.domain.repository.places.PlacesRepository

class GetPlaceCoordinatesUseCase(private val placesRepo: PlacesRepository) {
   suspend fun getPlaceCoordinates(id: String): Pair<Double, Double> {
        return placesRepo.getPlaceCoordinates(id)
    }
}
