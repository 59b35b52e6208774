/*
 * Sealed state for an async call: idle, loading, success holding data, or error holding the
 * exception. Because T is covariant, the data-free states fit any Result type.
 */
package com.melrivo.auth.data.network.model

sealed class Result<out T> {
    object Loading : Result<Nothing>()
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
    object Idle : Result<Nothing>()
}
