/*
 * Wraps the trip history and trip cancellation network services and turns their responses into
 * domain models through the injected mappers. The paged list is a suspending call that either
 * returns a mapped page or throws UnknownException. Details, invoice requests and both
 * cancellations are cold flows that first emit Result.Idle, then one Success or Error built from
 * the sandwich ApiResponse. Each flow runs its network call on ioDispatcher, and nothing is sent
 * until a collector starts collecting.
 */
package com.melrivo.triphistory.data

import com.skydoves.sandwich.ApiResponse
import com.melrivo.common.domain.model.CancellationResult
import com.melrivo.data.mapper.CancelPaymentMapper
import com.melrivo.data.network.TripCancelService
import com.melrivo.data.network.model.TripStatusRequest
import com.melrivo.triphistory.exceptions.UnknownException
import com.melrivo.triphistory.mapper.MessageMapper
import com.melrivo.triphistory.mapper.TripsMapper
import com.melrivo.triphistory.mapper.TripsPageMapper
import com.melrivo.triphistory.model.Invoicing
import com.melrivo.triphistory.model.Message2
import com.melrivo.triphistory.model.Result
import com.melrivo.triphistory.model.TripHistory
import com.melrivo.triphistory.network.TripHistoryServices
import com.melrivo.vtcservice.core.enums.TripStatus2
import com.melrivo.vtcservice.core.model.domain.Trips
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * ioDispatcher has a default but sits between required parameters, so a caller that omits it must
 * pass the later arguments by name.
 */
class TripHistoryRepository(
    private val tripHistoryServices: TripHistoryServices,
    private val tripHistoryMapper: TripsPageMapper,
    private val tripMapper: TripsMapper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val bookingCancelService: TripCancelService,
    private val cancelResponseMapper: CancelPaymentMapper
) {

    @Throws(UnknownException::class)
    suspend fun getTripHistoryList(
        limit: Int,
        status: String,
        page: Int,
        booked: Boolean
    ): TripHistory {
        // Any exception from the service call or the page mapping is replaced by a bare
        // UnknownException, so the original cause and message never reach the caller.
        return try {
            tripHistoryMapper.toTripsPage(
                tripHistoryServices.getTripHistory(
                    limit,
                    status,
                    page,
                    booked
                )
            )
        } catch (e: Exception) {
            throw UnknownException()
        }
    }


    /**
     * Only the trip part of the details response is mapped and returned; the rest of the body is
     * dropped.
     */
    fun getTripDetails(
        tripId: String
    ): Flow<Result<Trips>> =
        flow {
            // Idle is emitted before the request starts, so a completed run yields Idle followed
            // by exactly one Success or Error.
            emit(Result.Idle)
            when (val response = tripHistoryServices.getTripDetails(tripId)) {
                is ApiResponse.Success -> {
                    emit(
                        Result.Success(tripMapper.toTrips(response.data.trip))
                    )
                }

                is ApiResponse.Failure.Error -> {
                    // A failed server response is reported as UnknownException, which drops its
                    // status and body.
                    emit(
                        Result.Error(UnknownException())
                    )
                }

                is ApiResponse.Failure.Exception -> {
                    // An exception thrown during the call is passed on only as its message,
                    // wrapped in a new Exception.
                    emit(
                        Result.Error(Exception(response.message))
                    )
                }
            }
        }.flowOn(ioDispatcher)

    fun requestTripDetails(
        tripId: String,
        email: String
    ): Flow<Result<Message2?>> =
        flow {
            emit(Result.Idle)
            // The trip id and the email are sent together as one Invoicing body.
            when (val response = tripHistoryServices.requestTripDetails(Invoicing(tripId, email))) {
                is ApiResponse.Success -> {
                    // When the success body is null, nothing follows Idle and the flow simply
                    // completes, so a collector never sees Success or Error.
                    response.data?.let {
                        emit(
                            Result.Success(MessageMapper().toMessage(it))
                        )
                    }
                }
                is ApiResponse.Failure.Error -> {
                    emit(
                        Result.Error(UnknownException())
                    )
                }

                is ApiResponse.Failure.Exception -> {
                    emit(
                        Result.Error(Exception(response.message))
                    )
                }
            }
        }.flowOn(ioDispatcher)

    fun cancelB2XTrip(tripId: String): Flow<Result<CancellationResult>> =
        flow {
            emit(Result.Idle)
            // The request body always asks for the RIDER_CANCELED status in its string form, and
            // the response is mapped like cancelTrip's.
            when (val response =
                bookingCancelService.cancelB2XTrip(tripId, TripStatusRequest(TripStatus2.RIDER_CANCELED.toString())) ) {
                is ApiResponse.Success -> {
                    emit(
                        Result.Success(cancelResponseMapper.map(response.data))
                    )
                }
                is ApiResponse.Failure.Error -> {
                    emit(
                        Result.Error(UnknownException())
                    )
                }
                is ApiResponse.Failure.Exception -> {
                    emit(
                        Result.Error(Exception(response.message))
                    )
                }
            }
        }.flowOn(ioDispatcher)

    fun cancelTrip(tripId: String): Flow<Result<CancellationResult>> =
        flow {
            emit(Result.Idle)
            // Same status body, mapper and error handling as cancelB2XTrip, but sent through the
            // service's cancelTrip call.
            when (val response =
                bookingCancelService.cancelTrip(tripId, TripStatusRequest(TripStatus2.RIDER_CANCELED.toString())) ) {
                is ApiResponse.Success -> {
                    emit(
                        Result.Success(cancelResponseMapper.map(response.data))
                    )
                }
                is ApiResponse.Failure.Error -> {
                    emit(
                        Result.Error(UnknownException())
                    )
                }
                is ApiResponse.Failure.Exception -> {
                    emit(
                        Result.Error(Exception(response.message))
                    )
                }
            }
        }.flowOn(ioDispatcher)
}
