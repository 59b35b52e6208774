package com.melrivo.loyalty.utils

/**
 * The outcome of a backend call: the value on success, the exception on failure.
 */
sealed class CallResult<out T, out E : Exception> {
    data class Success<out T>(val value: T) : CallResult<T, Nothing>()
    data class Failure<out E : Exception>(val error: E) : CallResult<Nothing, E>()

    companion object {
        fun <T> success(value: T): CallResult<T, Nothing> = Success(value)
        fun <E : Exception> error(error: E): CallResult<Nothing, E> = Failure(error)
    }
}

/** Runs [block] with the value when this is a success; returns this for chaining. */
fun <T, E : Exception> CallResult<T, E>.success(block: (T) -> Unit): CallResult<T, E> {
    if (this is CallResult.Success) block(value)
    return this
}

@JvmName("successOf")
fun <T, E : Exception> success(data: CallResult<T, E>, block: (T) -> Unit): CallResult<T, E> =
    data.success(block)

/** Runs [block] with the exception when this is a failure; returns this for chaining. */
fun <T, E : Exception> CallResult<T, E>.failure(block: (E) -> Unit): CallResult<T, E> {
    if (this is CallResult.Failure) block(error)
    return this
}

fun <T, E : Exception> CallResult<T, E>.onError(block: (E) -> Unit): CallResult<T, E> = failure(block)
