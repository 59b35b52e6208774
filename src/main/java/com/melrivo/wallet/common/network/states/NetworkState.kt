/*
 * A closed set of network call outcomes that callers can match exhaustively with when.
 */
package com.melrivo.wallet.common.network.states

sealed class NetworkState<out R> {
    data class Success<out T>(val data: T) : NetworkState<T>()
    /**
     * The Nothing type argument plus out variance lets Error and Failure fit any NetworkState<R>.
     */
    data class Error(val exception: Throwable) : NetworkState<Nothing>()
    data class Failure(val message: String?) : NetworkState<Nothing>()
    data class Loading<out T>(val data: T? = null) : NetworkState<T>()
    data class Empty<out T>(val data: T? = null) : NetworkState<T>()
}
