/*
 * Wraps a call's outcome as Success with nullable data, as Error with an ApiError, or as Empty.
 */
package com.melrivo.account.address.model.superapp

sealed class ApiResult<out T> {
    data class Success<T>(val data: T?) : ApiResult<T>()
    data class Error(val error: ApiError) : ApiResult<Nothing>()
    object Empty : ApiResult<Nothing>()
}
