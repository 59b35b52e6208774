/*
 * Exposes two tipping requests as cold flows that emit Loading first, then run the service call
 * and pass the response, this collector and both error mappers to handle, with a lambda that maps
 * the body to a domain model. Each collection repeats the request.
 */
package com.melrivo.vtcservice.data.repository

import com.melrivo.vtcservice.data.mapper.ApiErrorMapper
import com.melrivo.vtcservice.data.mapper.ExceptionMapper
import com.melrivo.vtcservice.data.mapper.SuccessStatusMapper
import com.melrivo.vtcservice.data.mapper.TippingConfigMapper
import com.melrivo.vtcservice.data.network.TippingService
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.IgnoreTipData
import com.melrivo.vtcservice.domain.model.TippingData
import com.melrivo.vtcservice.utils.handle
import com.melrivo.vtcservice.utils.wrapEspressoIdlingResource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * ioDispatcher defaults to Dispatchers.IO, and a caller can pass another dispatcher.
 */
class TippingRepository(
    private val tippingService: TippingService,
    private val errorResponseMapper: ApiErrorMapper,
    private val exceptionMapper: ExceptionMapper,
    private val tippingMapper: TippingConfigMapper,
    private val ignoreTipMapper: SuccessStatusMapper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    fun getTippingConfig(
        latitude: Double,
        longitude: Double,
        appliedTo: String
    ): Flow<DataState<TippingData>> {
        // flowOn below moves this block and the onStart emission onto ioDispatcher, while
        // collection stays in the caller's context.
        return flow {
            val response = tippingService.getTippingConfig(latitude, longitude, appliedTo)
            response.handle(
                this,
                errorResponseMapper,
                exceptionMapper
            ) {
                tippingMapper.toDomain(it)
            }
        }.onStart {
            // onStart runs before the block, so collectors see Loading before any mapped result.
            emit(DataState.Loading)
        }.flowOn(ioDispatcher).wrapEspressoIdlingResource()
    }

    /**
     * Same pipeline as getTippingConfig, using ignoreTipMapper, but without the Espresso
     * idling-resource wrapper.
     */
    fun ignoreTripTip(tripId: String): Flow<DataState<IgnoreTipData>> {
        return flow {
            val response = tippingService.ignoreTripTip(tripId)
            response.handle(
                this,
                errorResponseMapper,
                exceptionMapper
            ) { responseData ->
                ignoreTipMapper.toDomain(responseData)
            }
        }.onStart {
            emit(DataState.Loading)
        }.flowOn(ioDispatcher)
    }
}
