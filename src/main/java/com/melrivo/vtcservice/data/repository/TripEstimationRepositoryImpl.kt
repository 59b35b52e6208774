/*
 * Implements ScopeRepository by fetching the rider's business companies and exposing them as a
 * cold Flow of DataState holding NamedId items. Loading is emitted first, then whatever handle
 * emits for the response. Error mapping goes through the two injected mappers. Work runs on
 * ioDispatcher, which defaults to Dispatchers.IO.
 */
package com.melrivo.vtcservice.data.repository

import com.melrivo.vtcservice.data.mapper.ApiErrorMapper
import com.melrivo.vtcservice.data.mapper.ExceptionMapper
import com.melrivo.vtcservice.data.mapper.IdNameMapper
import com.melrivo.vtcservice.data.network.TripEstimationService
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.NamedId
import com.melrivo.vtcservice.domain.repository.ScopeRepository
import com.melrivo.vtcservice.utils.handle
import com.melrivo.vtcservice.utils.wrapEspressoIdlingResource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * Repository that loads the rider's business companies.
 */
class TripEstimationRepositoryImpl(
    private val tripEstimationService: TripEstimationService,
    private val errorResponseMapper: ApiErrorMapper,
    private val exceptionMapper: ExceptionMapper,
    private val companyMapper: IdNameMapper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ScopeRepository {

    /**
     * Lists the rider's business companies as [NamedId]s.
     *
     * Emits [DataState.Loading] first, then the handled result of the request.
     * */
    override fun getScopes(): Flow<DataState<List<NamedId>>> =
        wrapEspressoIdlingResource(
            flow {
                // The request runs again on every collection. Because flowOn sits downstream, both
                // this call and the Loading emission run on ioDispatcher.
                val response = tripEstimationService.getRiderBusinessCompanies()
                // Passing the collector lets handle emit states itself. The lambda only maps each
                // company through companyMapper.
                response.handle(this, errorResponseMapper, exceptionMapper) { response ->
                    response.companies.map { companyMapper.toIdName(it) }
                }
            }
                .onStart { emit(DataState.Loading) }
                .flowOn(ioDispatcher)
        )
}
