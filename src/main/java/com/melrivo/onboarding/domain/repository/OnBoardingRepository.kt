package com.melrivo.onboarding.domain.repository

import com.melrivo.onboarding.data.remote.model.Country
import com.melrivo.onboarding.data.remote.model.ApiState
import kotlinx.coroutines.flow.Flow

/**
 * Results arrive as ApiState wrappers over the country list, not as a plain list.
 */
interface OnBoardingRepository {
    suspend fun getCountryListForOtp(): Flow<ApiState<List<Country>>>
}
