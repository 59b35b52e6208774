/*
 * Stores a chosen place prediction through the places repository. The call returns nothing, so
 * callers get no success signal from it.
 */
package com.melrivo.vtcservice.domain.usecases.pickUpDestination

import com.melrivo.vtcservice.domain.model.places.Prediction
import com.melrivo.vtcservice.domain.repository.PlacesRepository

class SelectPlaceUseCase(
    private val placesRepository: PlacesRepository
) {
    operator fun invoke(prediction: Prediction) {
        placesRepository.savePrediction(prediction)
    }
}
