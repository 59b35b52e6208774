/*
 * Serves the home screen with data from the stored location, the stored account profile and a
 * loyalty points service. getPlaceAddress builds an address string from the stored location and
 * sends it, with the device language, to the place service, emitting Loading and then Success or
 * Failure. getLoyaltyPointsBalance uses a shared volatile flag to allow one balance request at a
 * time and returns null when busy or failing. The profile readers each return one field, or null
 * on any error, and observeUserFirstName streams profile changes through the email mapper.
 */
package com.melrivo.dashboard.domain.repository

import com.skydoves.sandwich.getOrThrow
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnSuccess
import com.melrivo.dashboard.data.remote.service.LoyaltyPointsService
import com.melrivo.dashboard.data.remote.service.PlaceAddressService
import com.melrivo.dashboard.domain.mappers.AccountEmailMapper
import com.melrivo.dashboard.domain.mappers.AddressMapper
import com.melrivo.dashboard.domain.mappers.LocationMapper
import com.melrivo.dashboard.domain.model.Address2 as Address
import com.melrivo.dashboard.domain.model.Result
import com.melrivo.storage.account.data.AccountDataHandler
import com.melrivo.storage.location.data.LocationStorage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import java.util.Locale

internal class HomeRepository(
    private val placesService: PlaceAddressService,
    private val locationDataHandler: LocationStorage,
    private val profileDataHandler: AccountDataHandler,
    private val locationDAOToStringMapper: LocationMapper,
    private val placeAddressDTOMapper: AddressMapper,
    private val userProfileDAOMapper: AccountEmailMapper,
    private val loyaltyPointsService: LoyaltyPointsService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    // Set while a balance request is running so that concurrent calls return null
    @Volatile
    private var balanceInProgress: Boolean = false
    /**
     * Each collection re-reads the stored location and calls the service again. onStart emits
     * Loading first, and flowOn runs the whole body on the dispatcher.
     */
    fun getPlaceAddress(): Flow<Result<Address>> = flow {
            val addressString = locationDAOToStringMapper.toAddressString(locationDataHandler.getLocation())
            // This is the language of the JVM default locale at collection time, for example "en"
            // for en_US.
            val languageCode = Locale.getDefault().language
            val placesServiceResponse = placesService.getPlaceAddress(addressString, languageCode)
        placesServiceResponse.suspendOnSuccess {
            val address = placeAddressDTOMapper.toAddress(entity = this.data)
            emit(Result.Success(data = address))
        }.suspendOnError {
            // An error response and a thrown exception both become the same Failure, so collectors
            // cannot tell them apart.
            emit(Result.Failure)
        }.suspendOnException {
            emit(Result.Failure)
        }
    }.onStart { emit(Result.Loading) }
        .flowOn(dispatcher)

    /**
     * Example: if two calls overlap, the first sets the flag and calls the service, and the second
     * finds the flag set and returns null without making a request.
     */
    suspend fun getLoyaltyPointsBalance(
        apiKey: String,
        secretKey: String,
        playerID: String,
    ): Int? = withContext(dispatcher) {
        try {
            // The check and the set share one lock on this repository, so only one caller can
            // switch the flag from false to true.
            synchronized(this@HomeRepository) {
                // This return leaves the flag untouched, so it stays owned by the call that is
                // already running.
                if(balanceInProgress) return@withContext null
                balanceInProgress = true
            }
            val loyaltyPointsResponse = loyaltyPointsService.retrieveCustomerBalance(
                apiKey = apiKey,
                secretKey = secretKey,
                playerID = playerID,
            )
            // getOrThrow throws on an error or exception response, which jumps to the catch block
            // while the flag is still set.
            val loyaltyUserBalance = loyaltyPointsResponse.getOrThrow()
            balanceInProgress = false
            return@withContext loyaltyUserBalance.pointsBalance
        } catch (@Suppress("TooGenericExceptionCaught", "SwallowedException") exception: Exception) {
            exception.printStackTrace()
            // Clearing the flag here lets the next call try again after a failure.
            balanceInProgress = false
            return@withContext null
        }

    }

    /**
     * A missing profile and a read failure both give null, here and in the two readers below.
     */
    suspend fun getUserId(): String? = withContext(dispatcher) {
        return@withContext try {
            profileDataHandler.getUserProfile()?.userID
        } catch (@Suppress("TooGenericExceptionCaught", "SwallowedException") error: Throwable) {
            null
        }
    }

    suspend fun getUserCountryCode(): String? = withContext(dispatcher) {
        return@withContext try {
            profileDataHandler.getUserProfile()?.countryCode
        } catch (@Suppress("TooGenericExceptionCaught", "SwallowedException") error: Throwable) {
            null
        }
    }

    suspend fun getUserPhone(): String? = withContext(dispatcher) {
        return@withContext try {
            profileDataHandler.getUserProfile()?.phone
        } catch (@Suppress("TooGenericExceptionCaught", "SwallowedException") error: Throwable) {
            null
        }
    }

    /**
     * Every profile emission is passed through toEmail, and errors from the upstream flow reach
     * collectors unchanged.
     */
    fun observeUserFirstName(): Flow<String> = profileDataHandler.observeUserProfile()
        .map { it ->
            userProfileDAOMapper.toEmail(it)
        }
}
