/*
 * Adds a callApi extension to Connectivity that forwards to handleApiRequest. It supplies defaults
 * of auto-retry on, no waiting for the network and no ticket creation.
 */
package com.melrivo.express_common.network

import com.melrivo.express_common.data.Resource

suspend fun <T> Connectivity.callApi(
    owner: String,
    autoRetry: Boolean = true,
    waitNetwork: Boolean = false,
    createTicket: Boolean = false,
    apiRequest: suspend () -> Resource<T>
): Resource<T> {
    return handleApiRequest(owner, autoRetry, waitNetwork, createTicket, apiRequest)
}
