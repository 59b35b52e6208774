/*
 * Adapts an autocomplete response into prediction models. It appends each prediction's place id,
 * primary text and secondary text to a list owned by the caller and returns that same list.
 */
package com.melrivo.express_address.data.repository.places

import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.melrivo.express_address.data.source.places.remote.models.AutocompletePredictionModel

internal class PredictionsCallback(private val predictions : MutableList<AutocompletePredictionModel>) : (FindAutocompletePredictionsResponse) -> List<AutocompletePredictionModel> {
    override fun invoke(place: FindAutocompletePredictionsResponse): List<AutocompletePredictionModel> {
        place.autocompletePredictions.forEach {
            // Passing null requests the text without any styling applied.
            predictions.add(AutocompletePredictionModel(it.placeId, it.getPrimaryText(null).toString(), it.getSecondaryText(null).toString()))
        }
        return predictions
    }
}
