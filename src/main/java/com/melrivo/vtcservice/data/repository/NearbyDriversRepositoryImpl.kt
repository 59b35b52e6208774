/*
 * Fetches nearby drivers and the nearest driver's travel duration from the network service,
 * returning each as a cold Flow of DataState. Both methods follow the same path: a domain value is
 * mapped to a request DTO, the service is called, and the result is handed to handle together with
 * the error and exception mappers and a success transform. Loading is emitted first on every
 * collection, and the request work runs on the injected dispatcher.
 */
package com.melrivo.vtcservice.data.repository

import com.melrivo.vtcservice.core.mapper.LocationMapper
import com.melrivo.vtcservice.core.model.Location
import com.melrivo.vtcservice.data.mapper.ApiErrorMapper
import com.melrivo.vtcservice.data.mapper.ExceptionMapper
import com.melrivo.vtcservice.data.mapper.NearbyDriversMapper
import com.melrivo.vtcservice.data.mapper.NearestDriverMapper
import com.melrivo.vtcservice.data.mapper.RouteRequestMapper
import com.melrivo.vtcservice.data.network.NearbyDriversService
import com.melrivo.vtcservice.data.network.model.NearestDriverRequestDTO
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.Duration2
import com.melrivo.vtcservice.domain.model.NearbyDrivers
import com.melrivo.vtcservice.domain.model.NearbyDriversRequest
import com.melrivo.vtcservice.domain.repository.RideRequestRepository
import com.melrivo.vtcservice.utils.handle
import com.melrivo.vtcservice.utils.wrapEspressoIdlingResource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * The dispatcher defaults to IO; a caller can pass another one to change where flowOn runs the
 * service call.
 */
class NearbyDriversRepositoryImpl(
    private val nearbyDriversService: NearbyDriversService,
    private val errorResponseMapper: ApiErrorMapper,
    private val nearbyDriversRequestMapper: RouteRequestMapper,
    private val locationMapper: LocationMapper,
    private val exceptionMapper: ExceptionMapper,
    private val nearbyDriversMapper: NearbyDriversMapper,
    private val nearestDriversMapper: NearestDriverMapper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : RideRequestRepository {

    override suspend fun getNearbyDrivers(
        request: NearbyDriversRequest
    ): Flow<DataState<NearbyDrivers>> = wrapEspressoIdlingResource {
        // The flow is cold, so the service is called once per collection, not when this method
        // returns.
        flow {
            val result = nearbyDriversService.getNearbyDrivers(
                nearbyDriversRequestMapper.mapRouteRequest(request),
            )
            // handle receives this flow's collector, so whatever it emits for success or failure
            // goes into the same stream that carried Loading.
            result.handle(this, errorResponseMapper, exceptionMapper) {
                nearbyDriversMapper.mapNearbyDrivers(it)
            }
        }.onStart {
            // onStart emits before the upstream block runs, so collectors see Loading ahead of any
            // result.
            emit(DataState.Loading)
        }.flowOn(ioDispatcher)
    }

    override fun observeEta(location: Location): Flow<DataState<Duration2>> =
        wrapEspressoIdlingResource {
            flow {
                with(nearbyDriversService) {
                    val result = getNearestDriver(
                        NearestDriverRequestDTO(
                            locationMapper.toLocationEntity(
                                location
                            )
                        )
                    )
                    // Inside with, this refers to the service, so the flow's collector has to be
                    // named explicitly as this@flow.
                    result.handle(this@flow, errorResponseMapper, exceptionMapper) {
                        // Only the duration of the mapped nearest driver is kept as the success
                        // value.
                        nearestDriversMapper.mapNearestDriver(it).duration
                    }
                }
            }.onStart {
                emit(DataState.Loading)
            }.flowOn(ioDispatcher)
        }
}
