/*
 * Holds one of four states; out T lets Idle, Loading and Error, typed Nothing, stand for any
 * NetworklResult<T>.
 */
package com.melrivo.triphistory.model

sealed class NetworklResult<out T> {
    object Idle : NetworklResult<Nothing>()

    object Loading : NetworklResult<Nothing>()

    data class Success<T>(val data: T) : NetworklResult<T>()

    data class Error(val exception: Exception) : NetworklResult<Nothing>()
}
