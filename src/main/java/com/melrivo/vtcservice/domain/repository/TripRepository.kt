package com.melrivo.vtcservice.domain.repository

import com.melrivo.common.domain.model.CancellationResult
import com.melrivo.vtcservice.domain.model.CancelReason2
import com.melrivo.vtcservice.domain.model.CancellationState
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.Review
import kotlinx.coroutines.flow.Flow

/**
 * Repository for managing trip-related operations and data.
 * Provides methods for handling trip lifecycle events like starting and completing trips.
 */
interface TripRepository {

    /**
     * Changes the status of a trip to the specified value.
     *
     * @param status The new cancellation state to apply to the trip
     * @param tripId The unique identifier of the trip to update
     * @return Flow<DataState<CancellationResult>> containing the operation result
     */
    fun cancelMultiStopTrip(
        status: CancellationState,
        tripId: String
    ): Flow<DataState<CancellationResult>>

    /**
     * Starts a trip with the specified parameters.
     *
     * @param status The initial cancellation state for the trip
     * @param tripId The unique identifier of the trip to start
     * @return Flow<DataState<CancellationResult>> containing the operation result
     */
    fun cancelB2XTrip(
        status: CancellationState,
        tripId: String
    ): Flow<DataState<CancellationResult>>

    /**
     * Completes a trip with the specified parameters.
     *
     * @param status The final cancellation state for the trip
     * @param tripId The unique identifier of the trip to complete
     * @return Flow<DataState<CancellationResult>> containing the operation result
     */
    fun cancelTrip(
        status: CancellationState,
        tripId: String
    ): Flow<DataState<CancellationResult>>

    /**
     * Submits a review for a trip.
     *
     * @param tripId The unique identifier of the trip to review
     * @param review The review to submit
     * @return Flow<DataState<Unit>> containing the operation result (success/failure)
     */
    fun submitCancelReason(
        tripId: String,
        review: Review
    ): Flow<DataState<Unit>>

    /**
     * Retrieves available cancellation reasons for a specific trip scenario.
     *
     * This function retrieves the possible cancellation reasons based on
     * the country, trip type, and trip category parameters.
     *
     * @param country The country
     * @param tripType The type of trip
     * @param tripCategory The specific category of the trip
     * @return Flow<DataState<CancelReason2>> containing the available cancellation reasons
     */
    fun fetchCancelReasons(
        country: String,
        tripType: String,
        tripCategory: String
    ): Flow<DataState<CancelReason2>>
}
