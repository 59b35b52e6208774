/*
 * Sends the tip configuration lookup through connectivity.callApi under the "tip_configuration"
 * tag, leaving the actual fetch to the injected endpoint.
 */
package com.melrivo.express_rating.data.source.remote

import com.melrivo.express_common.network.Connectivity
import com.melrivo.express_common.network.callApi

internal class TipConfigurationRemoteDS(
    private val connectivity: Connectivity,
    private val ratingEndPointContract: TipConfigurationEndpoint,
) {
    /**
     * The endpoint already returns a Resource, so this method adds no wrapping of its own.
     */
    suspend fun getOrderTipConfiguration(orderId: String) =
        connectivity.callApi("tip_configuration") { ratingEndPointContract.getOrderTipConfiguration(orderId) }
}
