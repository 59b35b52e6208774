/*
 * Fetches store details using the saved user id, store id and location, saves the returned
 * currency, and reports success or failure. The shouldTrackOpening flag makes the home-opening
 * event fire once per reset. A successful fetch sends the event when a store id exists, and
 * resetTrackingFlag arms it again.
 */
package com.melrivo.darkstore.modules.home.businessLogic.usecase.fetchGeneralInfoUseCase

import com.melrivo.darkstore.interactor.models.StoreDetails
import com.melrivo.darkstore.repositories.homeRepository.HomeRepository
import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import com.melrivo.darkstore.repositories.trackingRepository.home.HomeTrackingRepository
import com.melrivo.darkstore.utils.Result
import okhttp3.ResponseBody

class FetchGeneralInfoUseCase(
    private val homeRepository: HomeRepository,
    private val credentialsRepository: SettingsRepository,
    private val trackRepository: HomeTrackingRepository
) {

    /**
     * The flag starts true, so the first qualifying call sends the event. The state belongs to
     * this instance, so a new instance tracks again.
     */
    private var shouldTrackOpening = true

    suspend operator fun invoke(): FetchGeneralInfoResult {
        // The saved credentials, each under the name its key is stored with.
        val response = homeRepository.fetchGeneralInfo(
            userId = credentialsRepository.getUserId(),
            storeId = credentialsRepository.getStoreId(),
            latitude = credentialsRepository.getLatitude(),
            longitude = credentialsRepository.getLongitude(),
        )
        return when (response) {
            is Result.Success -> {
                // The currency is saved before tracking and before the result is returned, so it
                // is stored even if the caller ignores the result.
                credentialsRepository.saveCurrency(response.value.currency)
                trackFirstHomeStartOpening()
                FetchGeneralInfoResult.Success(response.value)
            }

            is Result.Failure -> {
                // Only the network flag is carried over; errorCode and errorBody stay null.
                FetchGeneralInfoResult.Failure(isNetworkError = response.isNetworkError)
            }

            else -> {
                // Any other Result variant yields a Failure with every field at its default: not a
                // network error, no code and no body.
                FetchGeneralInfoResult.Failure()
            }
        }
    }

    /**
     * This is public, so it can run outside invoke. For example, a first call with an empty store
     * id sends nothing. A later call with a store id sends the event, and further calls send
     * nothing until a reset.
     */
    suspend fun trackFirstHomeStartOpening() {
        val storeId = credentialsRepository.getStoreId()
        // The flag clears only when the event is sent; an empty store id leaves it armed for a later
        // call.
        if (storeId.isNotEmpty() && shouldTrackOpening) {
            shouldTrackOpening = false
            trackRepository.trackHomeEvent()
        }
    }

    fun resetTrackingFlag() {
        shouldTrackOpening = true
    }

    sealed interface FetchGeneralInfoResult {
        data class Failure(
            val isNetworkError: Boolean = false,
            val errorCode: Int? = null,
            val errorBody: ResponseBody? = null
        ) : FetchGeneralInfoResult

        data class Success(val data: StoreDetails) : FetchGeneralInfoResult
    }
}
