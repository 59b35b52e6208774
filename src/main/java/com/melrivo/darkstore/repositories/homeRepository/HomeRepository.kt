/*
 * Defines how home data is loaded: store details for a user, store and location, wrapped in a
 * Result, plus a clear operation.
 */
package com.melrivo.darkstore.repositories.homeRepository

import com.melrivo.darkstore.interactor.models.StoreDetails
import com.melrivo.darkstore.utils.Result

interface HomeRepository {

    suspend fun fetchGeneralInfo(
        userId: String,
        storeId: String,
        latitude: String,
        longitude: String
    ): Result<StoreDetails>
    fun clear()
}
