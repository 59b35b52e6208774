/*
 * Calls the favorites API and copies each successful toggle into the local favorite DAO. Both
 * calls build their request from the current account value. The list call also needs a usable
 * location, along with the client timezone and offset. Every network call runs through
 * executeRequest, which passes the block to handleApiRequest.
 */
package com.melrivo.express_favorites.repo

import com.melrivo.express_common.data.Address2
import com.melrivo.express_common.data.LocationProvider
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.database.dao.StoreFavoriteDao
import com.melrivo.express_common.interactor.AppRepository
import com.melrivo.express_common.network.Connectivity
import com.melrivo.express_favorites.data.PreferenceStore
import com.melrivo.express_favorites.data.remote.Api
import com.melrivo.express_favorites.data.remote.models.GetFavoritesRequest
import com.melrivo.express_favorites.data.remote.models.StoreTriggerFavoriteRequest
import com.melrivo.express_favorites.data.toDomainModels
import com.melrivo.express_favorites.domain.models.FavoriteModel

class RepoImpl(private val api: Api,
               private val connectivity: Connectivity,
               private val account: AppRepository,
               private val imagesBaseUrl: String,
               private val clientTimezone: String,
               private val clientOffset: String,
               private val locationProvider: LocationProvider,
               private val storeDao: StoreFavoriteDao
) : FavoritesRepo {

    /**
     * The images base URL is written to PreferenceStore when the repository is constructed, so
     * that value is set only once a RepoImpl exists.
     */
    init {
        PreferenceStore.storedValue = imagesBaseUrl
    }

    override suspend fun triggerStoreFavorite(storeId: String, favorite: Boolean): Resource<Unit> {
        val userId = account.getCurrentCountryCode()
        val request = StoreTriggerFavoriteRequest(userId, storeId)

        return executeRequest {
            val result = api.triggerStoreFavorite(request)

            // Any status other than 1 counts as a failure and leaves the local DAO untouched.
            if(result.status != 1) return@executeRequest Resource.Failure()

            // The stored state becomes the opposite of the current one
            storeDao.updateFavorite(storeId, !favorite)
            Resource.Success(Unit)
        }
    }

    override suspend fun getFavorites(): Resource<List<FavoriteModel>> {

        val location = locationProvider.uiState.value
        // An errored location returns before any request is built or sent.
        if(location.type == Address2.AddressType.ERROR) return Resource.Failure()

        val userId = account.getCurrentCountryCode()
        val request = GetFavoritesRequest(userId,
            location.lat.toFloat(),
            location.lng.toFloat(),
            clientTimezone,
            clientOffset)

        return executeRequest {
            val result = api.getFavorites(request)
            when {
                // Status 0 is treated as an empty favorites list rather than as a failure.
                result.status == 0 -> Resource.Success(listOf())
                // Status 1 with a null restList falls through to Failure, and so does any other
                // status.
                result.status == 1 && result.restList != null -> {
                    Resource.Success(result.restList.toDomainModels())
                }
                else -> Resource.Failure()
            }
        }
    }

    /**
     * Callers here pass only the apiRequest block, so autoRetry, waitNetwork and createTicket all
     * stay true and every request is tagged with this module's name.
     */
    private suspend fun <T> executeRequest(autoRetry: Boolean = true,
                                           waitNetwork: Boolean = true,
                                           createTicket: Boolean = true ,
                                           apiRequest: suspend () -> Resource<T>) : Resource<T> {
        return connectivity.handleApiRequest("express_favorites", autoRetry, waitNetwork, createTicket, apiRequest)
    }
}
