/*
 * Wraps the outcome of an operation in one of five states and converts between them. The mapping
 * methods transform data only for Success and carry every other state across unchanged, or turn
 * the state into a Kotlin Result.
 */
package com.melrivo.express_common.data

sealed class Resource<T> {

    class Failure<T>(val message: String? = null) : Resource<T>()
    data class Success<T>(val data: T) : Resource<T>()
    class Loading<T> : Resource<T>()
    class Empty<T> : Resource<T>()
    data class Error<T>(val throwable: Throwable) : Resource<T>()


    /**
     * Loading and Empty also count as ok; only Error and Failure do not.
     */
    val isOk: Boolean
        get() = !(this is Error || this is Failure)


    fun <R> map(mapper: (T) -> R): Resource<R> = when (this) {
        is Success -> Success(mapper(data))
        is Empty -> Empty()
        is Error -> Error(throwable)
        is Failure -> Failure(message)
        is Loading -> Loading()
    }

    /**
     * Unlike map, the mapper returns a Resource itself, so a Success can become any state.
     */
    suspend fun <R> suspendFlatMap(mapper: suspend (T) -> Resource<R>): Resource<R> = when (this) {
        is Success -> mapper(data)
        is Empty -> Empty()
        is Error -> Error(throwable)
        is Failure -> Failure(message)
        is Loading -> Loading()
    }

    /**
     * Exceptions thrown by mapper are caught into the Result; Loading and Empty become a failure
     * holding a message-less Exception.
     */
    suspend fun <R> suspendResultFlatMap(mapper: suspend (T) -> R): Result<R> = when (this) {
        is Success -> runCatching { mapper(data) }
        is Error -> Result.failure(throwable)
        is Failure -> Result.failure(Throwable(message))
        else -> Result.failure(Exception())
    }

    /**
     * Success data is dropped; only whether the state succeeded is kept.
     */
    fun toResult(): Result<Unit> = when (this) {
        is Success -> Result.success(Unit)
        is Error -> Result.failure(throwable)
        is Failure -> Result.failure(Throwable(message))
        else -> Result.failure(Exception())
    }
}
