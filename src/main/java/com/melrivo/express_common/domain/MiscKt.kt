/*
 * Result helpers that substitute a default or act only on success.
 */
package com.melrivo.express_common.domain

suspend fun <T> Result<T>.orDefault(value: T): Result<T> {
    return if (isSuccess) this else Result.success(value)
}

suspend inline fun <T, M> Result<T>.flatMapIf(
    condition: Boolean,
    transform: suspend () -> Result<M>,
    elseTransform: () -> Result<M>
): Result<M> {
    return if (isSuccess) {
        if (condition) {
            transform()
        } else {
            elseTransform()
        }
    } else {
        // Rebuilds the failure with the original exception, since the value type changes from T to
        // M.
        Result.failure(this.exceptionOrNull() ?: Exception())
    }
}

suspend inline fun <T> Result<T>.flatMapIf(
    condition: (T) -> Boolean,
    action: suspend () -> Unit,
): Result<T> {
    if (this.isSuccess) {
        val result = getOrThrow()
        if (condition(result)) {
            action()
        }
    }
    // Returns the receiver unchanged whether or not action ran.
    return this
}
