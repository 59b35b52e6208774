/*
 * Fetches app data for an optional pickup location and exposes it as a Flow of DataState holding
 * SafetyInfo. Each collection emits Loading first and then makes one service call. The response
 * goes to the handle extension together with the collector, both error mappers and a transform for
 * the successful DTO.
 */
package com.melrivo.vtcservice.data.repository

import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.core.model.Location
import com.melrivo.vtcservice.data.mapper.ApiErrorMapper
import com.melrivo.vtcservice.data.mapper.ExceptionMapper
import com.melrivo.vtcservice.data.mapper.SafetyInfoMapper
import com.melrivo.vtcservice.data.network.AppDataService
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.SafetyInfo
import com.melrivo.vtcservice.domain.repository.ProfileRepository
import com.melrivo.vtcservice.utils.handle
import com.melrivo.vtcservice.utils.wrapEspressoIdlingResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

internal class AppDataRepositoryImpl(private val appDataService: AppDataService,
                                     private val errorResponseMapper: ApiErrorMapper,
                                     private val exceptionMapper: ExceptionMapper,
                                     private val appDataMapper: SafetyInfoMapper) :
        ProfileRepository, MelrivoVtc.KoinAware {

    override fun getAppData(location: Location?): Flow<DataState<SafetyInfo>> {
        return flow {
            // With a null location, both coordinates are passed as null.
            val response = appDataService.getAppData(pickupLat = location?.lat, pickupLng = location?.lng)
            // Only the safetyInfo part of the mapped DTO is used as the success value.
            response.handle(this, errorResponseMapper, exceptionMapper) { appDataDto ->
                appDataMapper.mapSafetyInfo(appDataDto).safetyInfo
            }
        }.wrapEspressoIdlingResource().onStart { emit(DataState.Loading) }
    }
}
