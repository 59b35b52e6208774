/*
 * Runs the PIN login steps as flows on the IO dispatcher and stores what the server returns. Each
 * flow emits Loading, then reads the device ID and maps the domain request to its network form. It
 * then calls AuthService at the injected URL and emits either the mapped domain response or the
 * Error unchanged. checkPin also turns the PIN response into user credentials and saves the token
 * before it reports Success.
 */
package com.melrivo.auth.repository

import android.content.Context
import com.melrivo.auth.mapper.CountryMapper
import com.melrivo.auth.mapper.PhoneMapper
import com.melrivo.auth.mapper.PhoneResponseMapper
import com.melrivo.auth.mapper.PhoneResponseToUserCredentialsMapper
import com.melrivo.auth.mapper.PinMapper
import com.melrivo.auth.mapper.PinResponseMapper
import com.melrivo.auth.mapper.PinResponseToUserCredentialsMapper
import com.melrivo.auth.model.Country
import com.melrivo.auth.model.domain.Phone
import com.melrivo.auth.model.domain.PhoneResponse
import com.melrivo.auth.model.domain.Pin
import com.melrivo.auth.model.domain.PinResponse
import com.melrivo.auth.model.network.Result
import com.melrivo.auth.network.AuthService
import com.melrivo.auth.util.Device
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import com.melrivo.storage.auth.model.CountryData
import com.melrivo.storage.auth.model.UserCredentialsData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class Repository (
    private val applicationContext : Context,
    private val authService: AuthService,
    private val device: Device,
    private val authenticationDataHandler: AuthenticationDataHandler,
    private val requestPinURL : String,
    private val checkPinURL: String
){

    /**
     * Nothing runs until the flow is collected. Each collection repeats the device lookup and the
     * request, and flowOn moves that work onto Dispatchers.IO.
     */
    suspend fun requestPin(phoneNumber : String) : Flow<Result<PhoneResponse>> = flow<Result<PhoneResponse>> {
        emit(Result.Loading)

        val deviceId = device.getDeviceId(applicationContext)

        val phone = Phone(phoneNumber, deviceId)

        val requestPhone = PhoneMapper().mapFromDomain(phone)

        val result = authService.requestPin(requestPinURL, requestPhone)

        // Only Success and Error are handled. Any other Result from the service leaves collectors
        // with Loading and nothing more.
        if (result is Result.Success){

            emit(Result.Success(PhoneResponseMapper().mapToDomain(result.data)))

        } else if (result is Result.Error){

            emit(result)
        }
    }.flowOn(Dispatchers.IO)


    suspend fun checkPin(phone : String, pin : String) : Flow<Result<PinResponse>> = flow<Result<PinResponse>> {

        emit(Result.Loading)

        val pinModel = Pin(phone, pin)

        val deviceId = device.getDeviceId(applicationContext)

        val requestPin = PinMapper().mapFromDomain(pinModel, deviceId)


        val result = authService.checkPin(checkPinURL, requestPin)

        if (result is Result.Success){

            val pinResponse = PinResponseMapper().mapToDomain(result.data)

            val userCredentialsData = pinResponseToUserCredentials(pinResponse)

            // Saving before emitting means a collector that reacts to Success can already read the
            // stored token. An exception from storage is not caught, so it ends the flow instead
            // of becoming a Result.
            storeToken(userCredentialsData)

            emit(Result.Success(pinResponse))

        } else if (result is Result.Error){
            emit(result)
        }
    }.flowOn(Dispatchers.IO)

    fun pinResponseToUserCredentials(pinResponse: PinResponse): UserCredentialsData{

        return PinResponseToUserCredentialsMapper().mapFromDomain(pinResponse)

    }

    fun phoneResponseToUserCredentials(phoneResponse: PhoneResponse): UserCredentialsData{

        return PhoneResponseToUserCredentialsMapper().mapFromDomain(phoneResponse)

    }

    private fun countryToCountryData(country: Country): CountryData{
        return CountryMapper().mapFromDomain(country)
    }


    suspend fun storeToken(userCredentials: UserCredentialsData){
        // A null token is skipped rather than written.
        userCredentials.token?.let { authenticationDataHandler.saveToken(it) }
    }

    suspend fun storeCountry(country: Country){
        // The ISO code and dial code are saved independently, so either one can be stored while
        // the other is null and skipped.
        countryToCountryData(country).run {
            isoCode?.let { authenticationDataHandler.saveIsoCode(it) }
            phoneIndicator?.let { authenticationDataHandler.saveDialCode(it) }
        }
    }
}
