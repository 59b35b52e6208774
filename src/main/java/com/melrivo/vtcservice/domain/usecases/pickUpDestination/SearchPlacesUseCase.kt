/*
 * Builds the query map for a place search from the typed text, the device language, the current
 * location and the MelrivoVtc country code. It then returns the repository's flow of prediction
 * results.
 */
package com.melrivo.vtcservice.domain.usecases.pickUpDestination

import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.places.Prediction
import com.melrivo.vtcservice.domain.repository.PlacesRepository
import com.melrivo.vtcservice.domain.usecases.location.GetCurrentUserLocationUseCase
import kotlinx.coroutines.flow.Flow
import java.util.HashMap
import java.util.Locale

class SearchPlacesUseCase(
    private val placesRepository: PlacesRepository,
    private val getCurrentUserLocationUseCase: GetCurrentUserLocationUseCase,
    private val melrivoVTC: MelrivoVtc,
) {
    operator fun invoke(inputPosition: String): Flow<DataState<List<Prediction>>> {
        // Create a HashMap of query parameters
        val queryParams = HashMap<String, String>()
        queryParams["input"] = inputPosition
        queryParams["language"] = Locale.getDefault().language
        // add user location if available, as a string in the format "lat,lng"
        getCurrentUserLocationUseCase.getCurrentLocation()?.let {
            // For lat 48.85 and lng 2.35 this gives "48.85,2.35". When no location is known, the
            // key is left out rather than sent empty.
            val locationParam = "${it.lat}" + "," + "${it.lng}"
            queryParams["location"] = locationParam
        }

        // add country code to the query params
        melrivoVTC.countryCode?.let { countryCode ->
            queryParams["countryCode"] = countryCode
        }
        // Location and country code are read at call time, so a search made before either is known
        // omits that key.
        return placesRepository.searchPlaces(queryParams)
    }
}
