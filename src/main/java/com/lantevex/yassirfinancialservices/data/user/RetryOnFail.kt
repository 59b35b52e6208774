package com.lantevex.yassirfinancialservices.data.user

import kotlinx.coroutines.delay

suspend fun <T> retryOnFail(
    retryAmount: Int,
    block: suspend () -> Result<T>
): Result<T> {
    require(retryAmount >= 1)
    var lastException = Throwable("Retry amount exceeded")
    var retry = 0

    while (retry < retryAmount) {
        val result = block()
        // With retryAmount 3, block runs at most three times with two 500 ms waits, and the last
        // failure is returned.
        lastException = result.exceptionOrNull() ?: return result

        // Wait before the next attempt, but not after the last one.
        if (++retry < retryAmount) delay(500)
    }

    return Result.failure(lastException)
}
