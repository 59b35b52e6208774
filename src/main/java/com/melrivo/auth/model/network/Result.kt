/*
 * Models a request as idle, loading, succeeded with its data, or failed with an exception.
 */
package com.melrivo.auth.model.network

sealed class Result<out T> {
    object Idle : Result<Nothing>()
    object Loading : Result<Nothing>()
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Exception): Result<Nothing>()
}
