/*
 * Adapts a suspending lambda to ResponseFlow, so fetchData just runs the lambda each time the flow
 * is collected.
 */
package com.melrivo.wallet.network

import com.melrivo.wallet.network.source.remote.response.ResponseFlow

class ResponseWrapper<T>(private val block: suspend () -> T) :
    ResponseFlow<T>() {
    override suspend fun fetchData(): T {
        return block()
    }
}
