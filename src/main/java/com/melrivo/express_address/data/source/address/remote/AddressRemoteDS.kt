/*
 * Sends the saved-locations request through connectivity.callApi and wraps a successful response
 * in Result.success.
 */
package com.melrivo.express_address.data.source.address.remote

import com.melrivo.express_address.data.source.address.remote.models.SavedLocationRequest
import com.melrivo.express_common.network.ConnectivityV2
import com.melrivo.express_common.network.callApi

class AddressRemoteDS(
    private val connectivity: ConnectivityV2,
    private val addressApi: AddressApi
) {
    suspend fun getSavedLocations(body: SavedLocationRequest) =
        connectivity.callApi("express_address", true, true, true) {
            Result.success(addressApi.getSavedLocations(body))
        }
}
