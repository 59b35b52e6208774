package com.melrivo.onboarding.data.repository

import com.skydoves.sandwich.ApiResponse
import com.melrivo.onboarding.data.remote.OnBoardingApiService
import com.melrivo.onboarding.data.remote.model.ApiState
import com.melrivo.onboarding.data.remote.model.Country
import com.melrivo.onboarding.domain.repository.OnBoardingRepository
import com.melrivo.onboarding.util.getDefaultCountriesCopy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * OnBoardingRepositoryImpl is the implementation of the OnBoardingRepository interface.
 * This class is responsible for getting the country list for OTP.
 */
class OnBoardingRepositoryImpl(
    private val apiService: OnBoardingApiService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : OnBoardingRepository {

    /**
     * Gets the country list for OTP.
     *
     * @return A Flow object containing the API state.
     */
    override suspend fun getCountryListForOtp(): Flow<ApiState.Success<List<Country>>> {
        // Cold flow: each collection repeats the request, run on the injected dispatcher by
        // flowOn.
        return flow {
            val response = apiService.getCountryListForOtp()
            if (response is ApiResponse.Success) {
                emit(ApiState.Success(response.data))
            }
            // HTTP error responses fall back to a copy of the default country list, so collectors
            // receive Success instead of a failure.
            if (response is ApiResponse.Failure.Error) {
                emit(ApiState.Success(getDefaultCountriesCopy()))
            }
            // Network or parsing exceptions take the same fallback.
            if (response is ApiResponse.Failure.Exception) {
                emit(ApiState.Success(getDefaultCountriesCopy()))
            }
        }.flowOn(dispatcher)
    }


}
