/*
 * Exposes app-wide data: the current country code, the user profile, country contact details and
 * app contact and feature flags. The profile can be read once with a suspend call or watched as a
 * Flow. The nested data classes are the value shapes these calls return.
 */
package com.melrivo.express_common.interactor

import com.melrivo.express_common.data.Resource
import kotlinx.coroutines.flow.Flow

interface AppRepository {
    suspend fun getCurrentCountryCode(): String
    suspend fun getUserProfile(): UserProfileModel
    /**
     * Failure is carried inside the Resource rather than thrown, so callers must check its state.
     */
    suspend fun getCountryInfo(countryCode: String): Resource<CountryInfoModel>
    /**
     * The Flow emits nullable values, so observers must handle a missing profile, unlike
     * getUserProfile, which returns a non-null model.
     */
    fun observeUserProfile(): Flow<UserProfileModel?>
    /**
     * This result is nullable, unlike the other one-shot reads.
     */
    suspend fun getAppInfo(): AppInfoModel?

    data class AppInfoModel(
        val email: String,
        val phone: String,
        val zendeskSupport: Boolean,
        val zendeskGroup: String,
        val walletSupport: Boolean,
    )

    data class CountryInfoModel(
        val email: String,
        val phone: String,
        val address: String,
        val facebookUrl: String,
        val instagramUrl: String,
    )

    data class UserProfileModel(
        val userId: String,
        val userImage: String,
        val countryCode: String,
        val phoneNumber: String,
        val userName: String,
        val email: String,
    )
}
