/*
 * Runs a places autocomplete search by passing the typed word, latitude and longitude from the
 * parameter object to the repository.
 */
package com.melrivo.express_address.domain.interactor.places

import com.melrivo.express_address.data.source.places.remote.models.AutocompletePredictionModel
import com.melrivo.express_address.domain.model.places.GetPredictionsUseCaseParam
import com.melrivo.express_address.domain.repository.places.PlacesRepository

class GetPredictionsUseCase(private val placesRepo: PlacesRepository) {
   /**
    * The arguments go in the order the repository expects: word, then latitude, then longitude;
    * failures come back inside the Result.
    */
   suspend operator fun invoke(getPredictionsUseCaseParams: GetPredictionsUseCaseParam): Result<List<AutocompletePredictionModel>> {
        return placesRepo.searchPlaces(
            getPredictionsUseCaseParams.newWord,
            getPredictionsUseCaseParams.latitude,
            getPredictionsUseCaseParams.longitude
        )
    }
}
