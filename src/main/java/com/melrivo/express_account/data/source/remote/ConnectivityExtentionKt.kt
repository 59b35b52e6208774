/*
 * Adapts the shared callApi helper so account code passes a block that returns a plain value,
 * which is wrapped in Result.success and tagged "express_account".
 */
package com.melrivo.express_account.data.source.remote

import com.melrivo.express_common.network.ConnectivityV2
import com.melrivo.express_common.network.callApi

internal suspend fun <T : Any> ConnectivityV2.callAPI(block: suspend () -> T, createTicket: Boolean = false, autoRetry: Boolean = true): Result<T> {
    return callApi(
        "express_account",
        autoRetry = autoRetry,
        createTicket = createTicket
    ) { Result.success(block()) }
}
