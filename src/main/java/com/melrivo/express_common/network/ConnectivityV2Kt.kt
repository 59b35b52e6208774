/*
 * Gives ConnectivityV2 the same defaulting callApi wrapper, but for requests that return a Kotlin
 * Result instead of a Resource.
 */
package com.melrivo.express_common.network

suspend fun <T> ConnectivityV2.callApi(
    owner: String,
    autoRetry: Boolean = true,
    waitNetwork: Boolean = false,
    createTicket: Boolean = false,
    apiRequest: suspend () -> Result<T>
): Result<T> {
    return handleApiRequest(owner, autoRetry, waitNetwork, createTicket, apiRequest)
}
