package com.melrivo.dashboard.util

import com.melrivo.dashboard.domain.model.Result
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits what [block] returns, or [Result.Failure] when the call throws (a failed request, an error
 * answer that `getOrThrow` turns into an exception).
 */
internal suspend fun <T> FlowCollector<Result<T>>.emitResult(block: suspend () -> Result<T>) {
    val result = try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.Failure
    }
    emit(result)
}
