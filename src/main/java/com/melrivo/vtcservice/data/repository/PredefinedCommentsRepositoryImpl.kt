/*
 * Fetches the predefined rating comments for a country from the network and exposes them as a flow
 * of DataState values. The flow emits Loading first. It then passes the service response to the
 * shared handle helper, which maps a successful body through the rating mapper and failures
 * through the API error and exception mappers. The pipeline runs on the IO dispatcher and is
 * wrapped for Espresso idling.
 */
package com.melrivo.vtcservice.data.repository

import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.data.mapper.ApiErrorMapper
import com.melrivo.vtcservice.data.mapper.ExceptionMapper
import com.melrivo.vtcservice.data.mapper.RatingMapper
import com.melrivo.vtcservice.data.network.PredefinedCommentsService
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.PredefinedCommentsData
import com.melrivo.vtcservice.domain.repository.PromotionRepository
import com.melrivo.vtcservice.utils.handle
import com.melrivo.vtcservice.utils.wrapEspressoIdlingResource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class PredefinedCommentsRepositoryImpl(
    private val predefinedCommentsService: PredefinedCommentsService,
    private val errorResponseMapper: ApiErrorMapper,
    private val exceptionMapper: ExceptionMapper,
    private val predefinedCommentsMapper: RatingMapper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : PromotionRepository, MelrivoVtc.KoinAware {

    /**
     * Cold flow: each collection makes one request, passing the country string unchanged to the
     * service.
     */
    override fun getPredefinedComments(country: String): Flow<DataState<PredefinedCommentsData>> {
        return flow {
            predefinedCommentsService.getPredefinedComments(country).handle(
                flowCollector = this,
                errorResponseMapper = errorResponseMapper,
                dataMapper = {
                    predefinedCommentsMapper.mapRatings(it)
                },
                exceptionMapper = exceptionMapper,
            )
        }.onStart { emit(DataState.Loading) }.flowOn(ioDispatcher).wrapEspressoIdlingResource()
    }
}
