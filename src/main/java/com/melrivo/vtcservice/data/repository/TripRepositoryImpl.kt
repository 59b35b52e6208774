/*
 * Exposes trip operations as cold Flows: requesting a trip, reading the active trip, creating,
 * stopping and reading trip sharing, rating a driver, and streaming trip status from a socket
 * source. Each network-backed method builds a flow that calls a TripService or RatingService
 * method and passes the result to handle, along with the flow collector, both error mappers and a
 * lambda that turns the response into a domain model. Upstream work runs on ioDispatcher through
 * flowOn. Nothing is sent until a flow is collected, and each new collection repeats the call. The
 * injected collaborators are the only shared state.
 */
package com.melrivo.vtcservice.data.repository

import com.melrivo.vtcservice.core.enums.TripStatus
import com.melrivo.vtcservice.core.mapper.OrderStatusMapper
import com.melrivo.vtcservice.core.model.RideStatus
import com.melrivo.vtcservice.data.mapper.ApiErrorMapper
import com.melrivo.vtcservice.data.mapper.ExceptionMapper
import com.melrivo.vtcservice.data.mapper.TripMapper2
import com.melrivo.vtcservice.data.mapper.TripMapper
import com.melrivo.vtcservice.data.mapper.TripRequestMapper
import com.melrivo.vtcservice.data.mapper.TripSharingMapper
import com.melrivo.vtcservice.data.network.RatingService
import com.melrivo.vtcservice.data.network.TripService
import com.melrivo.vtcservice.data.network.model.Rating
import com.melrivo.vtcservice.data.network.model.RatingRequest
import com.melrivo.vtcservice.data.network.socket.TripSocketDataSource
import com.melrivo.vtcservice.MelrivoVtc.KoinAware
import com.melrivo.vtcservice.domain.model.ActiveTrip
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.RequestTripRequest
import com.melrivo.vtcservice.domain.model.RequestedTrip
import com.melrivo.vtcservice.domain.model.TripSharing
import com.melrivo.vtcservice.data.network.model.estimation.TripCategory
import com.melrivo.vtcservice.domain.repository.TripHistoryRepository
import com.melrivo.vtcservice.utils.handle
import com.melrivo.vtcservice.utils.wrapEspressoIdlingResource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

/**
 * ioDispatcher has a default but is followed by parameters without defaults, so a caller that
 * leaves it out must pass the later arguments by name.
 */
internal class TripRepositoryImpl(
    private val tripService: TripService,
    private val ratingService: RatingService,
    private val tripSocketDataSource: TripSocketDataSource,
    private val requestTripRequestMapper: TripRequestMapper,
    private val errorResponseMapper: ApiErrorMapper,
    private val exceptionMapper: ExceptionMapper,
    private val tripsStatusMapper: OrderStatusMapper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val tripSharingMapper: TripSharingMapper,
    private val activeTripMapper: TripMapper,
    private val requestedTripMapper: TripMapper2,
) : TripHistoryRepository, KoinAware {

    // B2C requests are sent without a category; B2B requests are tagged as B2B and drop two fields
    override fun requestTrip(
        requestParams: RequestTripRequest,
        tripCategory: TripCategory,
    ) = if (tripCategory == TripCategory.B2C) {
        requestParams.copy(tripCategory = null).requestB2CTrip()
    } else {
        // Every category other than B2C ends up as B2B here, so a caller that passes some third
        // category still gets a B2B request.
        requestParams.copy(tripCategory = TripCategory.B2B, paymentMethodCode = null, paymentMethodId = null).requestB2BTrip()
    }

    /**
     * The mapping to a DTO happens inside flow, so it runs only when the flow is collected, and
     * again on each collection.
     */
    private fun RequestTripRequest.requestB2BTrip(): Flow<DataState<RequestedTrip>> = wrapEspressoIdlingResource(
        flow {
            val tripRequestDto = requestTripRequestMapper.toTripRequest(this@requestB2BTrip)
            // Passing this hands the FlowCollector to handle, which is where the mapped
            // RequestedTrip or an error state is emitted from.
            tripService.requestB2BTrip(tripRequestDto).handle(this, errorResponseMapper, exceptionMapper) { response ->
                requestedTripMapper.toTrip(response)
            }
        }.onStart { emit(DataState.Loading) }
            .flowOn(ioDispatcher)
    )

    /**
     * This matches requestB2BTrip step for step and differs only in the TripService endpoint it
     * calls.
     */
    private fun RequestTripRequest.requestB2CTrip() = wrapEspressoIdlingResource(
        flow {
            val tripRequestDto = requestTripRequestMapper.toTripRequest(this@requestB2CTrip)
            tripService.requestB2CTrip(tripRequestDto).handle(this, errorResponseMapper, exceptionMapper) { response ->
                requestedTripMapper.toTrip(response)
            }
        }.onStart { emit(DataState.Loading) }
            .flowOn(ioDispatcher)
    )

    // Missing, unmapped or unparseable statuses fall back to UNKNOWN
    override fun getTripStatus(tripId: String): Flow<TripStatus> = tripSocketDataSource.observeTripDetails(tripId).map {
        try {
            Timber.d("status : ${it.status}")
            // The socket status is converted to RideStatus by its enum name. For example, a name
            // with no matching RideStatus constant makes valueOf throw, and the catch below turns
            // that into UNKNOWN.
            it.status?.let { status -> tripsStatusMapper.mapStatus(RideStatus.valueOf(status.name)) ?: TripStatus.UNKNOWN } ?: TripStatus.UNKNOWN
        } catch (e: IllegalArgumentException) {
            // Only IllegalArgumentException is caught. Any other exception raised in the mapping
            // still fails the flow.
            Timber.w("Received ${it.status}, but cannot handle")
            TripStatus.UNKNOWN
        }
    }.flowOn(ioDispatcher)

    /**
     * This uses the same socket data source that getTripStatus observes.
     */
    override fun clearTripHistory() = tripSocketDataSource.forceClose()

    override fun createTripSharing(tripId: String): Flow<DataState<TripSharing>> = wrapEspressoIdlingResource(
        flow {
            // The three sharing methods differ only in the endpoint they call. All of them map the
            // response with mapSharing.
            tripService.tripShare(tripId).handle(this, errorResponseMapper, exceptionMapper) { response ->
                tripSharingMapper.mapSharing(response)
            }
        }.onStart { emit(DataState.Loading) }
            .flowOn(ioDispatcher)
    )

    override fun stopTripSharing(tripId: String): Flow<DataState<TripSharing>> = wrapEspressoIdlingResource(
        flow {
            tripService.stopTripSharing(tripId).handle(this, errorResponseMapper, exceptionMapper) { response ->
                tripSharingMapper.mapSharing(response)
            }
        }.onStart { emit(DataState.Loading) }
            .flowOn(ioDispatcher)
    )

    override fun getTripSharing(tripId: String): Flow<DataState<TripSharing>> = wrapEspressoIdlingResource(
        flow {
            tripService.tripShareStatus(tripId).handle(this, errorResponseMapper, exceptionMapper) { response ->
                tripSharingMapper.mapSharing(response)
            }
        }.onStart { emit(DataState.Loading) }
            .flowOn(ioDispatcher)
    )

    /**
     * Unlike the request and sharing methods, neither active-trip flow adds onStart, so no Loading
     * state is emitted from here before the result. The element type is nullable, so a mapped
     * absence of a trip can come through as null.
     */
    override fun getActiveTrip(): Flow<DataState<ActiveTrip?>> = wrapEspressoIdlingResource(
        flow {
            tripService.getActiveB2CTrip().handle(this, errorResponseMapper, exceptionMapper) { response ->
                activeTripMapper.mapTrip(response)
            }
        }.flowOn(ioDispatcher)
    )

    override fun getActiveB2BTrip(): Flow<DataState<ActiveTrip?>> = wrapEspressoIdlingResource(
        flow {
            tripService.getActiveB2BTrip().handle(this, errorResponseMapper, exceptionMapper) { response ->
                activeTripMapper.mapTrip(response)
            }
        }.flowOn(ioDispatcher)
    )

    override fun rateDriver(tripID: String, rating: Int, comment: String, predefinedComments: List<String>) =
        wrapEspressoIdlingResource(
            flow {
                // The rating value and comments are passed unchanged, with no range check here,
                // and the identity lambda returns the response as is.
                ratingService.rateDriver(tripID, RatingRequest(Rating(rating, comment, predefinedComments))).handle(this, errorResponseMapper, exceptionMapper) { it }
            }.onStart { emit(DataState.Loading) }
                .flowOn(ioDispatcher)
        )
}
