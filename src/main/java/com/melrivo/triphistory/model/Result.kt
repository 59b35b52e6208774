/*
 * Sealed states Idle, Loading, Success or Error; Nothing-typed states fit any Result<T>.
 */
package com.melrivo.triphistory.model

sealed class Result<out T> {
    data class Success<T>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
    object Loading : Result<Nothing>()

    object Idle : Result<Nothing>()
}
