package com.melrivo.vtcservice.domain.repository

import com.melrivo.vtcservice.core.model.Location
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.MultiStopAvailabilityInfo
import com.melrivo.vtcservice.domain.model.places.LocationResult
import com.melrivo.vtcservice.domain.model.places.Prediction
import java.util.HashMap
import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for managing places-related data operations.
 * This interface defines the contract for retrieving information about places,
 * including search, place details, reverse geocoding, and multi-stop availability.
 */
interface PlacesRepository {

    /**
     * Searches for places based on the provided query parameters.
     *
     * @param queryParams A [HashMap] containing key-value pairs representing search criteria.
     * @return A [Flow] emitting a [DataState] of type [List<Prediction>], which represents
     * the result of the search operation.
     */
    fun searchPlaces(queryParams: HashMap<String, String>): Flow<DataState<List<Prediction>>>

    /**
     * Reverse geocodes a given location to retrieve the corresponding address or place name.
     *
     * @param location The geographical coordinates to reverse geocode.
     * @return A [Flow] emitting a [DataState] of type [String], containing the address
     * or place name associated with the provided location.
     */
    fun getAddressFromLocation(location: Location): Flow<DataState<String>>

    /**
     * Checks the availability of multi-stop journeys for a given location.
     *
     * @param location The geographical coordinates to check multi-stop availability.
     * @return A [Flow] emitting a [DataState] of type [MultiStopAvailabilityInfo].
     */
    fun getMultiStopAvailability(location: Location?): Flow<DataState<MultiStopAvailabilityInfo>>

    /**
     * Retrieves the details of a place using its unique identifier and language preferences.
     *
     * @param placeId The unique identifier of the place.
     * @param language The preferred language for the place details response.
     * @return A [Flow] emitting a [DataState] of type [LocationResult],
     * which contains information about the requested place.
     */
    fun getPlaceDetails(placeId: String, language: String): Flow<DataState<LocationResult>>

    /**
     * Saves a user-selected place prediction to the repository for future reference.
     *
     * @param prediction The [Prediction] object to save, containing details
     * of the selected place.
     */
    fun savePrediction(prediction: Prediction)

    /**
     * Retrieves a list of recent place predictions saved by the user.
     *
     * @return A [Flow] emitting a [List] of [Prediction] objects, representing the user's
     * recently saved places.
     */
    fun getRecentPredictions(): Flow<List<Prediction>>
}
