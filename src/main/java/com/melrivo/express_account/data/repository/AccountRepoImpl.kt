/*
 * Keeps the app's account state by pairing remote account calls with the locally stored user and
 * app info. Sign-up and login send a request, check the server's request status, save the returned
 * user locally and then wait for the profile flow to settle before reporting success.
 * refreshSession registers the device with the server and replaces the cached app info.
 * updateLanguage stores a locale and resends the user's details. Both country lookups pass through
 * mapCountryInfo, which turns a Result into a Resource.
 */
package com.melrivo.express_account.data.repository

import android.os.Build
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.melrivo.account.profile.model.ProfileResult
import com.melrivo.express_account.ExpressAccount
import com.melrivo.express_account.data.source.local.AccountLocalDS
import com.melrivo.express_account.data.source.mapper.fromSignUpResponse
import com.melrivo.express_account.data.source.mapper.fromUpdateUserInfoResponse
import com.melrivo.express_account.data.source.mapper.toAppInfoDatabase
import com.melrivo.express_account.data.source.mapper.toAppInfoDomain
import com.melrivo.express_account.data.source.mapper.toAppInfoEntity
import com.melrivo.express_account.data.source.mapper.toCountryInfoDomain
import com.melrivo.express_account.data.source.mapper.toUserEntity
import com.melrivo.express_account.data.source.mapper.toUserInfoDomain
import com.melrivo.express_account.data.source.remote.AccountRemoteDS
import com.melrivo.express_account.data.source.remote.model.request.AppInfoRequest
import com.melrivo.express_account.data.source.remote.model.request.GetCountryInfoRequest
import com.melrivo.express_account.data.source.remote.model.request.SignUpRequest
import com.melrivo.express_account.data.source.remote.model.request.UpdateUserInfoRequest
import com.melrivo.express_account.data.source.remote.model.response.GetCountryInfoResponse
import com.melrivo.express_account.domain.entity.AppInfoModel
import com.melrivo.express_account.domain.entity.CountryInfo
import com.melrivo.express_account.domain.entity.UserProfileModel
import com.melrivo.express_account.domain.entity.param.AccountSignUpParam
import com.melrivo.express_account.domain.repository.AccountRepository
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.domain.LocaleSettings
import com.melrivo.express_common.domain.flatMapIf
import com.melrivo.storage.account.model.UserProfileDAO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.runBlocking

internal class AccountRepoImpl(
    private val accountRemoteDS: AccountRemoteDS,
    private val accountLocalDS: AccountLocalDS,
) : AccountRepository {

    /**
     * Lazy, so ExpressAccount.requireInstance is first read when a request is built, not when the
     * repository is created. It is invoked on every request, so each request carries the value
     * current at that moment.
     */
    private val signUpFunction by lazy { ExpressAccount.requireInstance.pushToken }

    /**
     * The !! throws when no user entity is stored, so callers must only use this after sign-up or
     * login has saved one; getUserProfile has the same precondition.
     */
    override suspend fun getUserId(): String {
        return accountLocalDS.getUserEntity()!!.toUserInfoDomain().userId
    }

    override suspend fun getUserProfile(): UserProfileModel {
        return accountLocalDS.getUserEntity()!!.toUserInfoDomain()
    }

    override suspend fun getRegions(countryCode: String): Resource<CountryInfo> {
        // The parameter is non-null, so this checks only for an empty or whitespace-only code,
        // which falls back to "DZ".
        val countryCodeValidate = if (countryCode.isNullOrBlank()) "DZ" else countryCode
        return GetCountryInfoRequest(countryCodeValidate)
            .let { mapCountryInfo(accountRemoteDS.getCountryInfo(it)) }
    }

    override fun observeAccount(): Flow<UserProfileDAO?> = accountLocalDS.observeStoredAccount()

    override suspend fun getAppInfo(): AppInfoModel? = accountLocalDS.getAppInfo()?.toAppInfoDomain()

    override suspend fun signUp(signUpParams: AccountSignUpParam): Result<UserProfileModel> {
        val request = SignUpRequest(
                signUpParams.firstName,
                signUpParams.lastName,
                signUpParams.email,
                signUpParams.countryCode,
                signUpParams.phoneNumber,
                "",
                "",
                signUpFunction.invoke(),
                0.0,
                0.0
        )

        // A transport failure is returned as it is through the non-local return. Only a response
        // that arrived is checked by status: "1" means success, "0" fails with the server's
        // errors, and any other status fails with its message.
        return accountRemoteDS.signUp(request, false, false)
            .getOrElse { return Result.failure(it) }
            .let {
                runCatching {
                    when (it.requestStatus) {
                        SUCCESS_RESPONSE -> {
                            setUserProfile(it.fromSignUpResponse())
                            // The user is saved before this check, so a profile that ends in Error
                            // or never appears still leaves the new user stored while sign-up
                            // returns a failure with an empty message.
                            if (!loadProfileForModule()) throw Exception("")
                            it.fromSignUpResponse()
                        }

                        FAILED_RESPONSE -> throw Exception(it.errors)
                        else -> throw Exception(it.message)
                    }
                }
            }
    }

    override suspend fun login(
        countryCode: String,
        phoneNumber: String
    ): Result<UserProfileModel> {
        val request = UpdateUserInfoRequest(
            countryCode,
            phoneNumber,
            "",
            signUpFunction.invoke(),
            0.0,
            0.0,
            accountLocalDS.getLocaleCode()
        )
        return accountRemoteDS.login(request, false)
            .getOrElse { return Result.failure(it) }
            .let {
                runCatching {
                    when (it.requestStatus) {
                        SUCCESS_RESPONSE -> {
                            setUserProfile(it.fromUpdateUserInfoResponse())
                            if(!loadProfileForModule()) throw Exception("")
                            it.fromUpdateUserInfoResponse()
                        }

                        // Status "2" fails with SIGN_UP_REQUIRED_KEY as the message, so callers
                        // can tell a number that needs sign-up apart from other failures, which
                        // carry an empty message.
                        SIGNUP_REQUIRED_RESPONSE -> throw Exception(SIGN_UP_REQUIRED_KEY)
                        else -> throw Exception("")
                    }
                }
            }
    }

    override suspend fun refreshSession() {
        // Nothing happens when no user is stored or the user has no id. Cached app info that
        // belongs to another user, or that is missing, is cleared before the request.
        accountLocalDS.fetchDeviceId { deviceId ->
            // The callback is not suspending, so the update runs blocking on the IO dispatcher
            runBlocking(Dispatchers.IO) {
                val userInfo = accountLocalDS.getUserEntity()
                    ?.toUserInfoDomain()
                    ?: return@runBlocking
                val userId = userInfo.userId ?: return@runBlocking
                val oldAppInfo = getAppInfo()
                if (oldAppInfo?.userId != userId) accountLocalDS.clearAppInfo()
                val appInfoRequest = AppInfoRequest(
                    deviceId,
                    userId,
                    PLATFORM,
                    Build.VERSION.RELEASE,
                    accountLocalDS.getAppVersionName(),
                )
                // Any failure, including a status other than STATUS_SUCCESS, yields null and
                // leaves the block without writing, so the existing cache (if any) stays.
                val appInfo = runCatching {
                    val appInfo = accountRemoteDS.getAppInfo(appInfoRequest, false).getOrThrow()
                    if (appInfo.status == STATUS_SUCCESS) {
                        if (appInfo.currentlng == null) {
                            // When the server reports no current language, the first locally
                            // stored settings value is sent through updateLanguage; take(1) ends
                            // the collection after that one value.
                            accountLocalDS.observeExpressSettings().take(1).collect { lang ->
                                updateLanguage(lang)
                            }
                        }
                        return@runCatching appInfo.toAppInfoEntity(userId)
                    } else throw Exception("")
                }.getOrNull() ?: return@runBlocking
                // The cache is cleared and then written, so only the newly fetched app info
                // remains.
                accountLocalDS.clearAppInfo()
                accountLocalDS.saveAppInfo(appInfo.toAppInfoDatabase())
            }
        }
    }

    override suspend fun fetchLocationInfo(
        latitude: Double,
        longitude: Double
    ): Resource<CountryInfo> {
        val country = accountLocalDS.reverseGeocode(latitude, longitude)
        // A failed reverse geocode, given as null, falls back to "DZ", the same default that
        // getRegions uses.
        return GetCountryInfoRequest(country ?: "DZ")
            .let { mapCountryInfo(accountRemoteDS.getCountryInfo(it)) }
    }

    /**
     * No stored user means false. When the remote side offers no profile flow, a local user is
     * enough. Otherwise a stored account is also required.
     */
    override suspend fun isLoggedIn(): Boolean {
        val hasUser = accountLocalDS.getUserEntity() != null
        if (!hasUser) return false
        accountRemoteDS.getProfileFlow() ?: return true
        return accountLocalDS.getStoredAccount() != null
    }

    override suspend fun deleteAccount(): Result<Boolean> {
        // getUserId throws rather than returning a failure when no user is stored.
        return accountRemoteDS.deleteAccount(getUserId())
            .flatMapIf({ it }) { accountRemoteDS.refreshProfile() }
    }

    override suspend fun updateLanguage(lang: LocaleSettings) {
        val user = accountLocalDS.getUserEntity() ?: return
        val phoneNumber = user.phoneNumber
        val countryCode = user.countryCode
        // The locale is saved before the request and the login result is discarded, so a server
        // failure does not undo the local language change.
        accountLocalDS.setLanguage(lang)
        val request =
            UpdateUserInfoRequest(
                countryCode, phoneNumber, "",
                signUpFunction.invoke(), 0.0, 0.0, lang.code
            )
        accountRemoteDS.login(request, false)
            .mapCatching {
                // "1" is the same value as SUCCESS_RESPONSE.
                if (it.requestStatus == "1") {
                    return@mapCatching it.fromUpdateUserInfoResponse()
                }
                throw Exception("")
            }
    }

    override suspend fun getCurrencyInfo(): Pair<String, String>? =
        accountLocalDS.getUserProfileFromAccountHandler()?.parsePhone()

    private fun String.parsePhone() =
        PhoneNumberUtil.getInstance().let { phoneUtil ->
            runCatching {
                // Parsing uses an empty default region, so only numbers in international form with
                // a leading + parse. For example, "+1 650 555 0100" gives ("+1", "6505550100");
                // anything else throws and becomes null.
                phoneUtil.parse(this, "").let {
                    val callingCode = "+${it.countryCode}"
                    val subscriberPhone = "${it.nationalNumber}"
                    callingCode to subscriberPhone
                }
            }.getOrNull()
        }

    private fun mapCountryInfo(response: Result<GetCountryInfoResponse>): Resource<CountryInfo> {
        // Success needs both a true status and non-null data. A false status, missing data or a
        // transport failure each become Resource.Error holding the throwable.
        return response.mapCatching {
            if (it.status && it.data != null)
                return@mapCatching it.data.toCountryInfoDomain()
            throw Exception("")
        }.fold(
            onSuccess = { Resource.Success(it) },
            onFailure = { Resource.Error(it) }
        )
    }

    /**
     * Returns false when no profile flow exists, or when the flow completes before it emits
     * Success or Error. This differs from isLoggedIn, which treats a missing flow as logged in.
     */
    private suspend fun loadProfileForModule(): Boolean {
        // Waits for the first final profile state (success or error)
        val profile = accountRemoteDS.getProfileFlow()
            ?.filter { it is ProfileResult.Success || it is ProfileResult.Error }
            ?.firstOrNull()
        return profile is ProfileResult.Success
    }

    /**
     * Sign-up and login call this only after the server returns status "1", and both clear the
     * stored user before saving the new one.
     */
    private suspend fun setUserProfile(profile: UserProfileModel) {
        accountLocalDS.clearUser()
        val user = profile.toUserEntity()
        accountLocalDS.saveUser(user)
    }

    companion object {
        private const val SIGN_UP_REQUIRED_KEY = "signup_required"
        /**
         * The three string statuses are compared with the String requestStatus, while
         * STATUS_SUCCESS is compared with the numeric status in the app info response.
         */
        private const val FAILED_RESPONSE: String = "0"
        private const val SUCCESS_RESPONSE: String = "1"
        private const val SIGNUP_REQUIRED_RESPONSE: String = "2"
        private const val STATUS_SUCCESS = 1
        private const val PLATFORM = "Android"
    }
}
