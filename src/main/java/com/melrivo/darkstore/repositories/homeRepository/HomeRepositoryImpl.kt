/*
 * Loads a store's general info and spreads the response across several stores before returning it.
 * fetchGeneralInfo serialises the user id and coordinates into a JSON body and sends it with the
 * store id. It then saves promo details, the country name and code, and the mapped store details,
 * in that order, and wraps the mapped model in a Result. Any exception, from the request or from a
 * save, becomes the result ErrorMapper builds. clear() only empties the cart through the gateway.
 */
package com.melrivo.darkstore.repositories.homeRepository

import com.google.gson.Gson
import com.melrivo.darkstore.interactor.models.StoreDetails
import com.melrivo.darkstore.repositories.ErrorMapper
import com.melrivo.darkstore.repositories.homeRepository.model.GeneralInfoRequest
import com.melrivo.darkstore.repositories.homeRepository.model.toStoreDetailsModel
import com.melrivo.darkstore.repositories.homeRepository.remoteDataSource.HomeApi
import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import com.melrivo.darkstore.repositories.saveSharedPromoDetailsRepository.SaveSharedPromoDetailsRepository
import com.melrivo.darkstore.repositories.saveSharedStoreDetailsRepository.SaveSharedStoreDetailsRepository
import com.melrivo.darkstore.utils.Result
import com.melrivo.darkstore.wrappers.DarkStoreGateway
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class HomeRepositoryImpl(
    val homeApi: HomeApi,
    val saveSharedPromoInfoRepository: SaveSharedPromoDetailsRepository,
    val adapter: DarkStoreGateway,
    val credentialsPreferencesRepository: SettingsRepository,
    val saveSharedStoreDetailsRepository: SaveSharedStoreDetailsRepository
) : HomeRepository {

    override suspend fun fetchGeneralInfo(
        userId: String,
        storeId: String,
        latitude: String,
        longitude: String
    ): Result<StoreDetails> {
        return try {
            // Gson writes user_id, latitude and longitude as JSON text, sent with the
            // application/json media type.
            val body: RequestBody = Gson().toJson(GeneralInfoRequest(userId, latitude, longitude)).toString()
                .toRequestBody("application/json".toMediaTypeOrNull())
            val response = homeApi.fetchGeneralInfo(storeId, body)
            // The promo store receives the raw response, while the store-details store below
            // receives the mapped model.
            saveSharedPromoInfoRepository.setStoreDetails(response)
            credentialsPreferencesRepository.saveCountryName(response.country.name)
            credentialsPreferencesRepository.saveCountryCode(response.country.code)
            saveSharedStoreDetailsRepository.setStoreDetails(response.toStoreDetailsModel())
            // This is reached only after every save has finished, so a throw from a later save
            // still leaves the earlier saves in place.
            Result.Success(response.toStoreDetailsModel())
        } catch (e: Exception) {
            // A failure while building the body, making the request or saving is handed to
            // ErrorMapper and does not propagate.
            ErrorMapper.toApiResult(e)
        }
    }

    override fun clear() {
        adapter.clearCart()
    }
}
