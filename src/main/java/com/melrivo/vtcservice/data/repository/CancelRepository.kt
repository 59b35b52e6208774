/*
 * Turns each trip-cancellation call on CancelService into a cold Flow of DataState for the caller
 * to collect. Every method has the same shape: a single service call whose ApiResponse becomes
 * Success, Error or Exception, preceded by Loading from onStart and followed by Idle from
 * onCompletion. Because flowOn comes after onStart and onCompletion, the call and both markers run
 * on ioDispatcher. Nothing runs until collection, and each new collection repeats the request.
 */
package com.melrivo.vtcservice.data.repository

import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.map
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.mapper.ErrorResponseMapper
import com.melrivo.vtcservice.model.BasicResponse
import com.melrivo.vtcservice.model.CancelResponse
import com.melrivo.vtcservice.model.DataState
import com.melrivo.vtcservice.model.Items
import com.melrivo.vtcservice.model.Review
import com.melrivo.vtcservice.model.Status
import com.melrivo.vtcservice.model.TripSession
import com.melrivo.vtcservice.model.YError
import com.melrivo.vtcservice.network.CancelService
import com.melrivo.vtcservice.utils.wrapEspressoIdlingResource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * ioDispatcher defaults to Dispatchers.IO, and any dispatcher passed in takes its place for all
 * four flows.
 */
class CancelRepository(
    private val cancelService: CancelService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    ) : MelrivoVtc.KoinAware {

    fun cancelTrip(tripSession: TripSession, status: Status): Flow<DataState<CancelResponse>> = flow {
        when (val response = cancelService.cancelTrip(tripSession.getTripID(), status)) {
            is ApiResponse.Success -> {
                emit(DataState.Success(response.data))
            }
            is ApiResponse.Failure.Error -> {
                // The error response goes through ErrorResponseMapper, and that result is cast to
                // YError before it is wrapped.
                emit(DataState.Error(response.map(ErrorResponseMapper()) as YError))
            }
            is ApiResponse.Failure.Exception -> {
                emit(DataState.Exception(response.exception))
            }
        }
    }.onStart {
        emit(DataState.Loading)
    }.onCompletion {
        // A normal collection therefore sees Loading, then exactly one of Success, Error or
        // Exception, then Idle.
        emit(DataState.Idle)
    }.flowOn(ioDispatcher).wrapEspressoIdlingResource()

    /**
     * Gives the same Loading, result, Idle sequence as cancelTrip but goes through
     * cancelMultiStop; the order of the when branches has no effect because exactly one of them
     * matches.
     */
    fun cancelMultiStopTrip(tripSession: TripSession, status: Status): Flow<DataState<CancelResponse>> = flow {
        when(val response = cancelService.cancelMultiStop(tripSession.getTripID(), status)) {
            is ApiResponse.Failure.Error -> {
                emit(DataState.Error(response.map(ErrorResponseMapper()) as YError))
            }
            is ApiResponse.Failure.Exception -> {
                emit(DataState.Exception(response.exception))
            }
            is ApiResponse.Success -> {
                emit(DataState.Success(response.data))
            }
        }
    }.onStart {
        emit(DataState.Loading)
    }.onCompletion {
        emit(DataState.Idle)
    }.flowOn(ioDispatcher).wrapEspressoIdlingResource()


    fun fetchCancelReasons(country: String, tripType: String): Flow<DataState<Items>> = flow {
        // Named arguments bind tripType to type and country to country, whatever order the service
        // declares its parameters in.
        when (val response = cancelService.getCancelReasons(type = tripType, country = country)) {
            is ApiResponse.Success -> {
                emit(DataState.Success(response.data))
            }
            is ApiResponse.Failure.Error -> {
                emit(DataState.Error(response.map(ErrorResponseMapper()) as YError))
            }
            is ApiResponse.Failure.Exception -> {
                emit(DataState.Exception(response.exception))
            }
        }
    }.onStart {
        emit(DataState.Loading)
    }.onCompletion {
        emit(DataState.Idle)
    }.flowOn(ioDispatcher).wrapEspressoIdlingResource()


    fun submitCancelReason(tripSession: TripSession, review: Review): Flow<DataState<BasicResponse>> = flow {
        // The trip is identified by tripSession.getTripID(), the review is sent as given, and on
        // success the BasicResponse is passed through unchanged.
        when (val response = cancelService.submitCancelReason(tripSession.getTripID(), review)) {
            is ApiResponse.Success -> {
                emit(DataState.Success(response.data))
            }
            is ApiResponse.Failure.Error -> {
                emit(DataState.Error(response.map(ErrorResponseMapper()) as YError))
            }
            is ApiResponse.Failure.Exception -> {
                emit(DataState.Exception(response.exception))
            }
        }
    }.onStart {
        emit(DataState.Loading)
    }.onCompletion {
        emit(DataState.Idle)
    }.flowOn(ioDispatcher).wrapEspressoIdlingResource()
}
