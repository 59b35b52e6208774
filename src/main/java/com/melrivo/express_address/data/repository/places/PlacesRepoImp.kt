/*
 * Searches place predictions and fetches place coordinates through one Places client built per
 * instance. Each search cancels the previous request before issuing its own and can bias results
 * around a position. PredictionsCallback collects the predictions into a list. Coordinate lookups
 * use the same session token as searches and receive their pair through PlaceLocationCallback. The
 * last successful search is kept in result.
 */
package com.melrivo.express_address.data.repository.places

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.melrivo.express_address.ApiConfig
import com.melrivo.express_address.data.source.places.remote.models.AutocompletePredictionModel
import com.melrivo.express_address.domain.repository.places.PlacesRepository
import com.melrivo.express_common.repo.awaitResource
import java.util.Locale

class PlacesRepoImp(private val context: Context) : PlacesRepository {

    /**
     * Holds the latest successful search; a failed search returns a failure without overwriting
     * it.
     */
    var result: Result<List<AutocompletePredictionModel>> = Result.success(emptyList())



    val placesClient: PlacesClient

    /**
     * The SDK is initialized only when nothing has initialized it yet, and the client is created
     * after that check.
     */
    init {
        if (!Places.isInitialized()) {
            Places.initializeWithNewPlacesApiEnabled(context, ApiConfig.getInstance().mapiApiKey, Locale.getDefault())
        }
        placesClient = Places.createClient(context)
    }

    /**
     * Replaced on every search, so cancel() only reaches the most recent request.
     */
    private var tokenSource: CancellationTokenSource? = null
    /**
     * One session token for the life of this instance, shared by every search and coordinate
     * fetch.
     */
    private val sessionToken = AutocompleteSessionToken.newInstance()

    override suspend fun searchPlaces(
        word: String,
        latitude: Double?,
        longitude: Double?
    ): Result<List<AutocompletePredictionModel>> {
        // Stops any earlier search that is still running before a new token source replaces the
        // reference to it.
        cancel()
        tokenSource = CancellationTokenSource()
        val requestBuilder = FindAutocompletePredictionsRequest.builder()
            .setSessionToken(sessionToken)
            .setQuery(word)
            .setCancellationToken(tokenSource?.token)

        if (latitude != null && longitude != null) {
            // Bias results to a box of 4 degrees around the given position
            val deltaDegrees = 4.0
            val southwest = LatLng(
                latitude - deltaDegrees,
                longitude - deltaDegrees
            )
            val northeast = LatLng(
                latitude + deltaDegrees,
                longitude + deltaDegrees
            )
            requestBuilder.setLocationBias(RectangularBounds.newInstance(southwest, northeast))
        }
        val request = requestBuilder.build()

        val awaitResource = placesClient.findAutocompletePredictions(request).awaitResource()
        if (!awaitResource.isOk) {
            return Result.failure(IllegalStateException("Autocomplete request failed"))
        }
        val mutableList :MutableList<AutocompletePredictionModel> = mutableListOf()
        // The callback appends into mutableList as a side effect; the value that map returns is
        // not used.
        awaitResource.map(PredictionsCallback(mutableList))
        result = Result.success(mutableList)
        return result
    }


    override fun cancel() {
        tokenSource?.cancel()
    }

    override suspend fun getPlaceCoordinates(placeId: String): Pair<Double, Double> {
        val request = FetchPlaceRequest.builder(
            placeId,
            listOf(Place.Field.ID, Place.Field.LOCATION)
        ).setSessionToken(sessionToken)
            .build()

        // Stays (0.0, 0.0) when the fetch is not ok.
        var coordinates = Pair(0.0, 0.0)
        placesClient.fetchPlace(request).awaitResource().let {
            if (it.isOk) {
                it.map(PlaceLocationCallback({ value -> coordinates = value })::applyPlace)
            }
        }
        return coordinates
    }
}
