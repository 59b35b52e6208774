/*
 * Cancels trips and loads or submits cancellation reasons by calling two network services,
 * exposing each call as a cold Flow of DataState. Every method makes its request inside a flow
 * builder and passes the response to handle, together with the error and exception mappers and a
 * mapping lambda for success. Loading is emitted first, and an exception thrown upstream is turned
 * into Idle. Upstream work runs on ioDispatcher.
 */
package com.melrivo.vtcservice.data.repository

import com.melrivo.common.domain.model.CancellationResult
import com.melrivo.data.mapper.CancelPaymentMapper
import com.melrivo.data.network.TripCancelService
import com.melrivo.data.network.model.TripStatusRequest
import com.melrivo.vtcservice.data.mapper.ApiErrorMapper
import com.melrivo.vtcservice.data.mapper.CancelReasonsMapper
import com.melrivo.vtcservice.data.mapper.DomainRequestMapper
import com.melrivo.vtcservice.data.mapper.ExceptionMapper
import com.melrivo.vtcservice.data.network.CancelTripService
import com.melrivo.vtcservice.MelrivoVtc.KoinAware
import com.melrivo.vtcservice.domain.model.CancelReason2
import com.melrivo.vtcservice.domain.model.CancellationState
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.Review
import com.melrivo.vtcservice.domain.repository.TripRepository
import com.melrivo.vtcservice.utils.handle
import com.melrivo.vtcservice.utils.wrapEspressoIdlingResource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * ioDispatcher has a default but is followed by parameters without one, so a caller that leaves it
 * out must pass the later arguments by name.
 */
class CancelRepositoryImpl(
    private val cancelTripService: CancelTripService,
    private val errorResponseMapper: ApiErrorMapper,
    private val exceptionMapper: ExceptionMapper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val cancelResponseMapper: CancelPaymentMapper,
    private val cancelReasonsMapper: CancelReasonsMapper,
    private val submitCancelMapper: DomainRequestMapper,
    private val tripCancelService: TripCancelService
) : KoinAware, TripRepository {


    /**
     * Unlike cancelB2XTrip and cancelTrip, this goes through cancelTripService. The request body
     * carries status.status converted to a string.
     */
    override fun cancelMultiStopTrip(
        status: CancellationState,
        tripId: String
    ): Flow<DataState<CancellationResult>> {
        // The flow is cold. Nothing is sent until it is collected, and each new collection sends
        // the request again.
        return flow {
            val response = cancelTripService.cancelMultiStop(
                tripId,
                TripStatusRequest(status.status.toString())
            )
            // handle receives the collector so it can emit the outcome itself. The lambda is only
            // given the successful body, which the payment mapper turns into a CancellationResult.
            response.handle(this, errorResponseMapper, exceptionMapper) {
                cancelResponseMapper.map(it)
            }
        }
            .onStart { emit(DataState.Loading) }
            .catch { emit(DataState.Idle) }
            .flowOn(ioDispatcher)
            .wrapEspressoIdlingResource()

    }

    /**
     * Apart from the service method it calls, this pipeline is the same as cancelTrip's.
     */
    override fun cancelB2XTrip(
        status: CancellationState,
        tripId: String
    ): Flow<DataState<CancellationResult>> {
        return flow {
            val response = tripCancelService.cancelB2XTrip(
                tripId,
                TripStatusRequest(status.status.toString())
            )
            response.handle(this, errorResponseMapper, exceptionMapper) {
                cancelResponseMapper.map(it)
            }
        }
            .onStart { emit(DataState.Loading) }
            .catch { emit(DataState.Idle) }
            .flowOn(ioDispatcher)
            .wrapEspressoIdlingResource()

    }

    override fun cancelTrip(
        status: CancellationState,
        tripId: String
    ): Flow<DataState<CancellationResult>> {
        // The explicit type argument fixes the element type to DataState<CancellationResult>.
        return flow<DataState<CancellationResult>>{
            val response = tripCancelService.cancelTrip(
                tripId,
                TripStatusRequest(status.status.toString())
            )
            response.handle(this, errorResponseMapper, exceptionMapper) {
                cancelResponseMapper.map(it)
            }
        }
            .onStart { emit(DataState.Loading) }
            .catch { emit(DataState.Idle) }
            .flowOn(ioDispatcher)
            .wrapEspressoIdlingResource()
    }

    /**
     * tripCategory is passed positionally as the service's first argument, while type and country
     * are passed by name.
     */
    override fun fetchCancelReasons(
        country: String,
        tripType: String,
        tripCategory: String
    ): Flow<DataState<CancelReason2>> {
        return flow {
            // The second parameter keeps the service's default value.
            val response = cancelTripService.getCancelReasons(tripCategory, type = tripType, country = country)
            // On success the body is mapped into a CancelReason2 before it is emitted.
            response.handle(this, errorResponseMapper, exceptionMapper) {
                cancelReasonsMapper.toCancelReasons(it)
            }
        }
            .onStart { emit(DataState.Loading) }
            .catch { emit(DataState.Idle) }
            .flowOn(ioDispatcher)
            .wrapEspressoIdlingResource()
    }

    /**
     * The success value is Unit, so collectors can only tell the outcome apart by which DataState
     * arrives.
     */
    override fun submitCancelReason(tripId: String, review: Review): Flow<DataState<Unit>> {
        return flow {
            // Mapping happens inside the builder, so an exception thrown by the mapper is also
            // caught below and emitted as Idle.
            val request = submitCancelMapper.toNetwork(review)
            val response = cancelTripService.submitCancelReason(tripId,request)
            // The empty lambda returns Unit and is used as the success payload.
            response.handle(this, errorResponseMapper, exceptionMapper) {
            }
        }.onStart {
            // This is emitted before the builder runs, so the sequence is Loading and then the
            // handled outcome.
            emit(DataState.Loading)
        }.catch {
            // This only catches exceptions from upstream. For example, a thrown network error
            // after Loading produces Idle and the flow then completes normally.
            emit(DataState.Idle)
        }
            .flowOn(ioDispatcher)
            .wrapEspressoIdlingResource()
    }
}
