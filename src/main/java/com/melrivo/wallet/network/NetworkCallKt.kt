/*
 * Runs a suspending call and returns the result of a LoadRemoteResource built on the given
 * dispatcher, whose fetchRemote wraps the call in a ResponseWrapper so its value or failure comes
 * back as ResponseResult items.
 */
package com.melrivo.wallet.network

import com.melrivo.wallet.network.source.remote.response.ResponseResult
import com.melrivo.wallet.network.states.LoadRemoteResource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

suspend fun <RESPONSE> safeCall(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    block: suspend () -> RESPONSE
) =
    object : LoadRemoteResource<RESPONSE>(dispatcher) {
        override suspend fun fetchRemote(): Flow<ResponseResult<RESPONSE>> {
            val response = ResponseWrapper(block)
            return response.result
        }
    }.result
