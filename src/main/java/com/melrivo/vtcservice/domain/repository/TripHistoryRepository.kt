package com.melrivo.vtcservice.domain.repository

import com.melrivo.vtcservice.data.network.model.BasicResponse
import com.melrivo.vtcservice.core.enums.TripStatus
import com.melrivo.vtcservice.domain.model.ActiveTrip
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.RequestTripRequest
import com.melrivo.vtcservice.domain.model.RequestedTrip
import com.melrivo.vtcservice.domain.model.TripSharing
import com.melrivo.vtcservice.data.network.model.estimation.TripCategory
import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for managing trip-related operations, including requests, sharing, and tracking.
 */
interface TripHistoryRepository {

    /**
     * Clears the history of all trips.
     */
    fun clearTripHistory()

    /**
     * Fetches the current active trip asynchronously.
     *
     * @return A [Flow] emitting a [DataState] containing an [ActiveTrip] object.
     */
    fun getActiveB2BTrip(): Flow<DataState<ActiveTrip?>>

    /**
     * Retrieves the active trip asynchronously.
     *
     * @return A [Flow] emitting a [DataState] containing an [ActiveTrip] object.
     */
    fun getActiveTrip(): Flow<DataState<ActiveTrip?>>

    /**
     * Observes the status of a trip based on its ID.
     *
     * @param tripId The unique identifier of the trip.
     * @return A [Flow] emitting the current [TripStatus] of the specified trip.
     */
    fun getTripStatus(tripId: String): Flow<TripStatus>

    /**
     * Requests a new trip with the given parameters.
     *
     * This method sends a request to create a new trip based on the provided trip parameters and category.
     * It returns a [Flow] of [DataState] containing the result, which may include the details of the newly requested trip.
     *
     * @param requestParams The trip parameters.
     * @param tripCategory The category of the trip.
     * @return A [Flow] emitting a [DataState] wrapping [RequestedTrip].
     */
    fun requestTrip(
        requestParams: RequestTripRequest,
        tripCategory: TripCategory
    ): Flow<DataState<RequestedTrip>>

    /**
     * Submits a rating and feedback for a trip.
     *
     * @param tripID The unique identifier of the trip being rated.
     * @param rating The rating provided by the user.
     * @param comment The comment written by the user.
     * @param predefinedComments The predefined comments selected by the user.
     * @return A [Flow] emitting a [DataState] containing the response of the rating operation as a [BasicResponse].
     */
    fun rateDriver(
        tripID: String,
        rating: Int,
        comment: String,
        predefinedComments: List<String>
    ): Flow<DataState<BasicResponse>>

    /**
     * Creates a new trip sharing asynchronously.
     *
     * @param tripId The unique identifier of the trip to be shared.
     * @return A [Flow] emitting a [DataState] containing a [TripSharing] object.
     */
    fun createTripSharing(tripId: String): Flow<DataState<TripSharing>>

    /**
     * Refreshes the trip sharing details for the given trip ID.
     *
     * @param tripId The unique identifier of the trip to refresh sharing information for.
     * @return A [Flow] emitting a [DataState] containing a [TripSharing] object.
     */
    fun stopTripSharing(tripId: String): Flow<DataState<TripSharing>>

    /**
     * Retrieves the sharing details for a specific trip asynchronously.
     *
     * @param tripId The unique identifier of the trip to fetch sharing details for.
     * @return A [Flow] emitting a [DataState] containing a [TripSharing] object.
     */
    fun getTripSharing(tripId: String): Flow<DataState<TripSharing>>
}
