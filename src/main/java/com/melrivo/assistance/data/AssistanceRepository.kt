/*
 * Wraps two network calls in cold flows that report their result as DataState values. Each flow
 * emits Empty first. Once the service answers, it emits Loading and then one of three things: a
 * mapped Success, an Error built by ApiErrorMapper, or an Exception holding the thrown cause. Both
 * flows run upstream on ioDispatcher, so collectors still receive values in their own context.
 */
package com.melrivo.assistance.data

import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.map
import com.melrivo.assistance.MelrivoAssistance.AssistanceKoinComponent
import com.melrivo.assistance.mapper.ApiErrorMapper
import com.melrivo.assistance.mapper.AssistanceDataMapper
import com.melrivo.assistance.mapper.ContactListMapper
import com.melrivo.assistance.model.AssistanceDataDomain
import com.melrivo.assistance.model.GlobalAppDataDomain
import com.melrivo.assistance.model.DataState
import com.melrivo.assistance.network.AssistanceServices
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AssistanceRepository(
    private val assistanceServices: AssistanceServices,
    private val globalAppDataMapper: ContactListMapper,
    private val assistanceDataMapper: AssistanceDataMapper,
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) :
    AssistanceKoinComponent {
    fun getAssistanceData(): Flow<DataState<AssistanceDataDomain>> =
        flow {
            emit(DataState.Empty)
            // The call suspends inside the flow builder, so no request starts until collection
            // begins, and every new collector repeats it.
            when (val response = assistanceServices.getAssistanceData()) {
                is ApiResponse.Success -> response.data?.let {
                    // Loading is emitted only after the response has already arrived, right before
                    // the final state.
                    emit(DataState.Loading)
                    emit(
                        DataState.Success(
                            assistanceDataMapper.map(
                                entity = it,
                            ),
                        ),
                    )
                }
                is ApiResponse.Failure.Error -> {
                    emit(DataState.Loading)
                    emit(DataState.Error(response.map(ApiErrorMapper())))
                }
                is ApiResponse.Failure.Exception -> {
                    emit(DataState.Loading)
                    emit(DataState.Exception(response.exception))
                }
            }
        }.flowOn(ioDispatcher)


    fun getGlobalAppData(): Flow<DataState<GlobalAppDataDomain>> =
        flow {
            emit(DataState.Empty)
            // Same sequence as getAssistanceData, but the entity is mapped by globalAppDataMapper.
            when (val response = assistanceServices.getGloabalAppData()) {
                is ApiResponse.Success -> response.data?.let {
                    emit(DataState.Loading)
                    emit(
                        DataState.Success(
                            globalAppDataMapper.map(
                                entity = it,
                            ),
                        ),
                    )
                }
                is ApiResponse.Failure.Error -> {
                    emit(DataState.Loading)
                    emit(DataState.Error(response.map(ApiErrorMapper())))
                }
                is ApiResponse.Failure.Exception -> {
                    emit(DataState.Loading)
                    emit(DataState.Exception(response.exception))
                }
            }
        }.flowOn(ioDispatcher)
}
