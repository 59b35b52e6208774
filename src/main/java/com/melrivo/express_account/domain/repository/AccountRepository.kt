/*
 * Defines the account data operations that this package's use cases call, from login and sign-up
 * to profile, region and language lookups. Failures reach callers in three forms: Result for
 * signUp, login and deleteAccount, Resource for the region and location lookups, and a nullable
 * return for getAppInfo and getCurrencyInfo.
 */
package com.melrivo.express_account.domain.repository

import com.melrivo.express_account.domain.entity.AppInfoModel
import com.melrivo.express_account.domain.entity.CountryInfo
import com.melrivo.express_account.domain.entity.UserProfileModel
import com.melrivo.express_account.domain.entity.param.AccountSignUpParam
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.domain.LocaleSettings
import com.melrivo.storage.account.model.UserProfileDAO
import kotlinx.coroutines.flow.Flow

interface AccountRepository {

    suspend fun getUserId(): String

    suspend fun getUserProfile(): UserProfileModel

    suspend fun getRegions(countryCode: String): Resource<CountryInfo>

    fun observeAccount(): Flow<UserProfileDAO?>

    suspend fun getAppInfo(): AppInfoModel?

    suspend fun signUp(signUpParams: AccountSignUpParam): Result<UserProfileModel>

    /**
     * AccountLoginUseCase checks a failure's message for the exact text signup_required.
     */
    suspend fun login(countryCode: String, phoneNumber: String): Result<UserProfileModel>

    suspend fun refreshSession()

    suspend fun fetchLocationInfo(latitude: Double, longitude: Double): Resource<CountryInfo>

    suspend fun isLoggedIn():Boolean

    suspend fun deleteAccount(): Result<Boolean>

    suspend fun updateLanguage(lang: LocaleSettings)

    /**
     * The stored phone split into calling code and subscriber number; null when none parses.
     */
    suspend fun getCurrencyInfo(): Pair<String, String>?
}
