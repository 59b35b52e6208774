/*
 * Wraps the sign-in network calls in cold flows that emit Loading first, then a single Success or
 * Error, all running on the injected dispatcher. checkPin and requestPin build request DTOs with a
 * device id from the resolver. On success they save the token and mapped profile through
 * storeUserData before emitting. The country list is mapped and filtered, and the two save helpers
 * write straight to the authentication data handler. Nothing runs until a flow is collected, so
 * each collection repeats the network call.
 */
package com.melrivo.auth.domain.repository

import android.content.Context
import com.melrivo.auth.common.util.DeviceIdResolver
import com.melrivo.auth.data.network.AuthService
import com.melrivo.auth.data.network.model.Country
import com.melrivo.auth.data.network.model.Result
import com.melrivo.auth.domain.mapper.AuthRequestMapper
import com.melrivo.auth.domain.mapper.CredentialsDTOMapper
import com.melrivo.auth.domain.mapper.SessionDTOMapper
import com.melrivo.auth.domain.mapper.UserProfileDAOMapper
import com.melrivo.auth.domain.mapper.UserStatusDTOMapper
import com.melrivo.auth.domain.mapper.toCountry
import com.melrivo.auth.domain.model.AuthRequest
import com.melrivo.auth.domain.model.PhoneDevice
import com.melrivo.auth.domain.model.PhoneResponse
import com.melrivo.auth.domain.model.PinResponse
import com.melrivo.storage.account.data.AccountDataHandler
import com.melrivo.storage.account.model.UserProfileDAO
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * Endpoint URLs are injected here and passed to AuthService on every call. The dispatcher defaults
 * to Dispatchers.IO.
 */
internal class Repository
    (
    private val applicationContext: Context,
    private val authService: AuthService,
    private val deviceIdProvider: DeviceIdResolver,
    private val authenticationDataHandler: AuthenticationDataHandler,
    private val profileDataHandler: AccountDataHandler,
    private val userProfileDAOMapper: UserProfileDAOMapper,
    private val pinResponseMapper: UserStatusDTOMapper,
    private val phoneResponseMapper: SessionDTOMapper,
    private val requestPinURL: String,
    private val checkPinURL: String,
    private val otpCountryListURL: String,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    suspend fun checkPin(
        phone: String,
        pin: String
    ): Flow<Result<PinResponse>> {
        return flow {
            val authRequest = AuthRequest(
                txtMSISDN = phone,
                txtPIN = pin
            )

            // The device id is resolved inside the flow body, so it runs on the dispatcher each
            // time the flow is collected.
            val deviceId = deviceIdProvider.getDeviceId(applicationContext)
            val mAuthRequest = AuthRequestMapper().toAuthRequestDTO(authRequest , deviceId)

            // Result variants other than Success or Error fall into the empty else branch. In that
            // case the collector sees only Loading before the flow completes.
            when (val postResult = authService.checkPin(checkPinURL, mAuthRequest)) {
                is Result.Success -> {
                    val pinResponse = pinResponseMapper.toUserStatus(postResult.data)
                    val userProfile = userProfileDAOMapper.toUserProfileDAO(pinResponse.userProfile)
                    // Storage finishes before Success is emitted, so a collector reacting to
                    // Success runs after the token and profile writes have returned.
                    storeUserData(pinResponse.token, userProfile)
                    emit(Result.Success(pinResponse))
                }
                is Result.Error -> {
                    emit(postResult)
                }
                else -> {}
            }
        }.onStart {
            // Collectors always get Loading before any Success or Error. Because onStart sits before
            // flowOn, this emission also runs on the dispatcher.
            emit(Result.Loading)
        }.flowOn(dispatcher)
    }

    suspend fun getCountryListForOtp(): Flow<Result<List<Country>>>{
        return flow {
            when (val res = authService.getCountryListForOtp(otpCountryListURL)) {
                is Result.Success -> {
                    // Entries whose mapped name or code is empty are dropped. For example, three
                    // entries with one blank code yield two countries, and an all-blank response
                    // yields an empty Success list rather than an Error.
                    val countries = res.data.map { it.toCountry() }.filter { it.name.isNotEmpty() && it.code.isNotEmpty() }
                    emit(Result.Success(countries))
                }
                is Result.Error -> {
                    emit(res)
                }
                else -> {}
            }
        }.onStart {
            // As in checkPin, Loading is emitted before any result.
            emit(Result.Loading)
        }.flowOn(dispatcher)
    }

    suspend fun requestPin(phone: String): Flow<Result<PhoneResponse>> {
        return flow {
            val deviceId = deviceIdProvider.getDeviceId(applicationContext)
            val credentials = PhoneDevice(phone, deviceId)
            val mCredentials = CredentialsDTOMapper().toCredentialsDTO(credentials)
            when (val postResult = authService.requestPin(requestPinURL, mCredentials)) {
                is Result.Success -> {
                    val phoneResponse = phoneResponseMapper.toAccount(postResult.data)
                    // A trusted device that already received a token is signed in directly.
                    if (phoneResponse.trustedDevice) {
                        // Both checks must pass before anything is stored. A trusted device with
                        // an empty token, or an untrusted device, stores nothing, yet Success is
                        // still emitted with the unchanged response.
                        if (phoneResponse.token.isNotEmpty()){
                            val userProfile = userProfileDAOMapper.toUserProfileDAO(phoneResponse.userProfile)
                            storeUserData(phoneResponse.token, userProfile)
                        }
                    }
                    emit(Result.Success(phoneResponse))
                }
                is Result.Error -> {
                    emit(postResult)
                }
                else -> {}
            }
        }.onStart {
            emit(Result.Loading)
        }.flowOn(dispatcher)
    }
    // The string is passed through without validation. The handler call's name shows it expects an
    // ISO code.
    suspend fun saveCountryCode(countryCodeAlpha2: String){
        authenticationDataHandler.saveIsoCode(countryCodeAlpha2)
    }

    // The value is stored as given, with no formatting check.
    suspend fun savePhoneIndicator(phoneIndicator: String){
        authenticationDataHandler.saveDialCode(phoneIndicator)
    }

    // The token is saved first, then the profile. A null profile is handed to setUserProfile
    // unchanged.
    private suspend fun storeUserData(token: String, userProfile: UserProfileDAO?) {
        authenticationDataHandler.saveToken(token)
        profileDataHandler.setUserProfile(userProfile)
    }
}
