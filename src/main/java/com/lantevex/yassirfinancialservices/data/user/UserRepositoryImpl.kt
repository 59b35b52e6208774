/*
 * Implements the user service by combining an in-memory user cache, public and secure remote
 * services, local token and first-entry stores, and a token supplied by the host app. Most calls
 * switch to the injected dispatcher, call a remote service, map the response into domain models
 * with PhoneNumberUtil, and write the mapped result back into the memory source on success.
 * getUserByPhone and getUserDetails check memory before going remote. Several flows are handed to
 * action objects that are built with this repository, which gives them its internal fetch methods
 * and services. Wallet creation also stores the returned auth and refresh tokens before caching
 * the new user.
 */
package com.lantevex.yassirfinancialservices.data.user

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.lantevex.yassirfinancialservices.data.auth.AuthLocalDataSource
import com.lantevex.yassirfinancialservices.data.user.datasource.FirstEntryStore
import com.lantevex.yassirfinancialservices.data.user.datasource.LoginFlagStore
import com.lantevex.yassirfinancialservices.data.user.datasource.PublicUserService
import com.lantevex.yassirfinancialservices.data.user.datasource.SecureUserService
import com.lantevex.yassirfinancialservices.data.user.datasource.UserState
import com.lantevex.yassirfinancialservices.data.user.dto.ConfirmPrivacyPolicyBody
import com.lantevex.yassirfinancialservices.data.user.dto.CreateAgentWalletRequest
import com.lantevex.yassirfinancialservices.data.user.dto.CreateWalletRequest
import com.lantevex.yassirfinancialservices.data.user.dto.CreateWalletResponse
import com.lantevex.yassirfinancialservices.data.user.dto.OtpRequest
import com.lantevex.yassirfinancialservices.data.user.dto.SetPinRequest
import com.lantevex.yassirfinancialservices.data.user.dto.ValidateOtpRequest
import com.lantevex.yassirfinancialservices.data.user.dto.ValidatePinRequest
import com.lantevex.yassirfinancialservices.data.user.dto.toDomain
import com.lantevex.yassirfinancialservices.data.user.dto.toUserDetails
import com.lantevex.yassirfinancialservices.data.user.dto.toUserModel
import com.lantevex.yassirfinancialservices.data.user.dto.toUserOnboardingDetails
import com.lantevex.yassirfinancialservices.domain.network.data.TokenProvider
import com.lantevex.yassirfinancialservices.domain.phone.model.PhoneNumber
import com.lantevex.yassirfinancialservices.domain.user.data.UserService
import com.lantevex.yassirfinancialservices.domain.user.model.OtpId
import com.lantevex.yassirfinancialservices.domain.user.model.PrivacyPolicy
import com.lantevex.yassirfinancialservices.domain.user.model.UserDetails
import com.lantevex.yassirfinancialservices.domain.user.model.UserOnboardingDetails
import com.lantevex.yassirfinancialservices.domain.user.model.UserWallet
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The two services and the memory source are internal rather than private, so other code in the
 * same module can reach them, including the action objects that receive this repository.
 */
class UserRepositoryImpl(
    private val numberUtil: PhoneNumberUtil,
    internal val publicUserService: PublicUserService,
    internal val secureUserService: SecureUserService,
    internal val userMemoryDataSource: UserState,
    private val userLocalDataSource: FirstEntryStore,
    private val authLocalDataSource: AuthLocalDataSource,
    private val hostAppTokenProvider: TokenProvider,
    private val coroutineDispatcher: CoroutineDispatcher,
) : UserService {

    /**
     * Within this class the flag is written only by callFetchUserOnboardingDetails, from the
     * migrated field. It is null before that fetch succeeds and after clearSession.
     */
    override fun isAuthenticated(): Boolean? = LoginFlagStore.flag

    /**
     * Only the login flag is reset here. Cached users in memory and stored tokens are left
     * untouched.
     */
    override fun clearSession() {
        LoginFlagStore.flag = null
    }


    /**
     * findUserByPhone returns either a Result or null. Any non-null Result is returned as is, even
     * a failure, and only null leads to a remote call. A successful remote result is stored with
     * setUserForPhone, so the next lookup for that phone is answered from memory.
     */
    override suspend fun getUserByPhone(phone: PhoneNumber): Result<UserDetails> {
        // Get User from the memory if exist
        val result = userMemoryDataSource.findUserByPhone(phone)

        if (result != null) {
            return result
        }

        return withContext(coroutineDispatcher) {

            // The phone goes to the service as separate country code and national number values,
            // not as one string.
            secureUserService.getUserDetailsByPhoneNumber(
                phone.parts.countryCode,
                phone.parts.nationalNumber,
            ).mapCatching {
                it.toUserDetails(numberUtil)
            }.onSuccess { result ->
                userMemoryDataSource.setUserForPhone(result)
            }
        }

    }

    override suspend fun getAgentOnboardingDetails(forceRefresh: Boolean)
            : Result<UserOnboardingDetails> =
        withContext(coroutineDispatcher) {

            // The action is built with forceRefresh and this repository, then invoked at once
            // through its invoke operator.
            GetAgentOnboardingDetailsAction(forceRefresh, this@UserRepositoryImpl)()

        }


    /**
     * The agent endpoint takes the token as a Bearer header. The user and driver wallet calls put
     * the bare token in the request body instead, and all three end in saveAuthTokensAndMapUser.
     */
    override suspend fun createAgentWallet(pin: String): Result<UserDetails> =
        withContext(coroutineDispatcher) {
            val token = hostAppTokenProvider.loadAuthToken()
            publicUserService.createAgentWallet(
                accessToken = "Bearer $token",
                wallet = CreateAgentWalletRequest(pin)
            ).saveAuthTokensAndMapUser()

        }

    override suspend fun createUserWallet(pin: String): Result<UserDetails> =
        withContext(coroutineDispatcher) {
            val token = hostAppTokenProvider.loadAuthToken()
            publicUserService.createUserWallet(
                CreateWalletRequest(
                    pin,
                    token
                )
            ).saveAuthTokensAndMapUser()
        }


    override suspend fun createDriverWallet(pin: String): Result<UserDetails> =
        withContext(coroutineDispatcher) {
            val token = hostAppTokenProvider.loadAuthToken()
            publicUserService.createDriverWallet(
                CreateWalletRequest(
                    pin,
                    token
                )
            ).saveAuthTokensAndMapUser()
        }

    override suspend fun getUserOnboardingDetails(forceRefresh: Boolean)
            : Result<UserOnboardingDetails> =
        withContext(coroutineDispatcher) {
            GetUserOnboardingDetailsAction(forceRefresh, this@UserRepositoryImpl)()
        }


    override suspend fun getPrivacyPolicy(language: String, countryCode: String)
            : Result<PrivacyPolicy> =
        withContext(coroutineDispatcher) {
            // first() throws on an empty list. mapCatching turns that into a failure Result
            // instead of a crash.
            publicUserService.getPrivacyPolicy(language, countryCode)
                .mapCatching { response -> response.first().toDomain() }
        }

    override suspend fun resetPin(phoneNumber: String, newPin: String): Result<Unit> =
        withContext(coroutineDispatcher) {
            ResetPinAction(phoneNumber, newPin, this@UserRepositoryImpl)()
        }

    /**
     * This needs a current user in memory. If getCurrentUserResult fails, that failure is returned
     * and the local store is not touched. The first-entry flag is keyed by userId.
     */
    override suspend fun setFirstP2PEntryForUser(enabled: Boolean): Result<Unit> =
        withContext(coroutineDispatcher) {
            userMemoryDataSource.getCurrentUserResult().map {
                userLocalDataSource.setFirstEntry(enabled, it.userId)
            }
        }


    override suspend fun isFirstP2PEntryForUser(): Result<Boolean> =
        withContext(coroutineDispatcher) {
            userMemoryDataSource.getCurrentUserResult().map { userLocalDataSource.isFirstEntry(it.userId) }
        }

    override suspend fun validateOtp(otp: String): Result<OtpId> =
        withContext(coroutineDispatcher) {
            // getOrThrow inside mapCatching turns a failed remote call into this method's failure
            // Result. Without it the failure would be wrapped in a successful outer Result.
            getUserPhoneFromParts().mapCatching { userPhone ->
                publicUserService.validateOtp(
                    ValidateOtpRequest(
                        userPhone,
                        otp
                    )
                ).getOrThrow()
            }.map {
                OtpId(it.otpId)
            }
        }

    override suspend fun changePin(oldPin: String, newPin: String): Result<Unit> {
       return  withContext(coroutineDispatcher) {
            ChangeUserPinAction(oldPin, newPin, this@UserRepositoryImpl)()
        }
    }

    override suspend fun validatePin(pin: String): Result<Unit> =
        withContext(coroutineDispatcher) {
            // The request carries only the pin. The secure service is expected to identify the
            // user.
            secureUserService.validatePin(ValidatePinRequest(pin))
        }

    override suspend fun confirmPrivacyPolicy(): Result<Unit> =
        withContext(coroutineDispatcher) {
            val token = hostAppTokenProvider.loadAuthToken()
            publicUserService.confirmPrivacyPolicy(ConfirmPrivacyPolicyBody(token))
        }

    override suspend fun logOut(token: String): Result<Unit> =
        withContext(coroutineDispatcher) {

            LogOutAction(token, this@UserRepositoryImpl)()
        }

    override suspend fun requestOtp(): Result<ZonedDateTime> =
        withContext(coroutineDispatcher) {
            // The phone comes from the onboarding details, so a failure to load them fails the OTP
            // request before any remote call.
            getUserPhoneFromParts().mapCatching { userPhone ->
                publicUserService.requestOtp(
                    OtpRequest(
                        phone = userPhone
                    )
                ).getOrThrow()
            }.mapCatching { ZonedDateTime.parse(it.expiryDate) }
        }

    override suspend fun setUserPin(pin: String): Result<Unit> =
        withContext(coroutineDispatcher) {
            // As with the user wallet calls, the bare token is sent in the body, not as a header.
            val token = hostAppTokenProvider.loadAuthToken()

            publicUserService.setUserPin(
                SetPinRequest(
                    pin,
                    token
                )
            )
        }

    override suspend fun logOutAgent(): Result<Unit> =
        withContext(coroutineDispatcher) {
            // This call uses the secure service and sends no token argument of its own.
            secureUserService.logOutAgent()
        }

    override suspend fun getUserWallet(forceRefresh: Boolean): Result<UserWallet> {
        return withContext(coroutineDispatcher) {
            // GetUserWalletAction is given this repository, which exposes
            // callFetchUserWalletFromTheRemote.
            GetUserWalletAction(forceRefresh, this@UserRepositoryImpl)()

        }
    }

    override suspend fun getUserDetails(): Result<UserDetails> {

        val result = userMemoryDataSource.getCurrentUserResult()
        // A user already held in memory is returned without a network call.
        if (result.isSuccess) {
            return result
        }

        return result
            .recoverCatching {
                // getOrThrow rethrows the remote failure, so the caller sees the fetch error
                // rather than the earlier memory miss.
                fetchUserDetails().getOrThrow()
            }

    }

    private fun Result<CreateWalletResponse>.saveAuthTokensAndMapUser(): Result<UserDetails> {
        this.onSuccess { response ->
            authLocalDataSource.setAuthToken(response.loginToken.token)
            authLocalDataSource.setRefreshToken(response.loginToken.refreshToken)
        }

        return this.mapCatching {
            it.toDomain(numberUtil)
        }.onSuccess { result -> userMemoryDataSource.setCurrentUser(result) }
    }


    /**
     * The parts are joined with no plus sign or separator. For example, countryCode 213 and
     * nationalNumber 555123456 give "213555123456".
     */
    private suspend fun getUserPhoneFromParts(): Result<String> {
        // This calls getUserOnboardingDetails without a forceRefresh argument, so the interface
        // default decides whether cached details may be used.
        return getUserOnboardingDetails()
            .map { details ->
                val parts = details.phoneNumber.parts

                "${parts.countryCode}${parts.nationalNumber}"
            }
    }

    internal suspend fun callFetchAgentOnboardingDetails(): Result<UserOnboardingDetails> =
        withContext(coroutineDispatcher) {
            // The prefix is added here only; callFetchUserOnboardingDetails passes the bare token.
            val token = "Bearer ${hostAppTokenProvider.loadAuthToken()}"
            publicUserService.getAgentOnboardingDetails(token)
                .mapCatching {
                    // On success the mapped details are stored with setProfile, not
                    // saveUserOnboardingDetails as on the user path.
                    it.toUserOnboardingDetails(numberUtil)
                }.onSuccess { result ->
                    userMemoryDataSource.setProfile(result)
                }

        }


    private suspend fun fetchUserDetails(): Result<UserDetails> =
        withContext(coroutineDispatcher) {
            // Storing the result as the current user lets the next getUserDetails call return it
            // from memory.
            secureUserService.getUserDetails()
                .mapCatching { it.toUserDetails(numberUtil) }
                .onSuccess { result -> userMemoryDataSource.setCurrentUser(result) }

        }


    internal suspend fun callFetchUserOnboardingDetails(): Result<UserOnboardingDetails> =
        withContext(coroutineDispatcher) {
            val token = hostAppTokenProvider.loadAuthToken()
            publicUserService.getUserOnboardingDetails(token)
                .mapCatching {
                    // The flag is set before mapping. If toUserOnboardingDetails then throws,
                    // isAuthenticated still reflects this response while the call returns a
                    // failure.
                    LoginFlagStore.flag = it.migrated
                    it.toUserOnboardingDetails(numberUtil)
                }.onSuccess(userMemoryDataSource::saveUserOnboardingDetails)

        }


    internal suspend fun callFetchUserWalletFromTheRemote(): Result<UserWallet> =
        retryOnFail(3) {
            secureUserService.getUserWallet()
                .mapCatching { it.toUserModel(numberUtil) }
                .onSuccess { result -> userMemoryDataSource.setUserInfo(result) }

        }



}
