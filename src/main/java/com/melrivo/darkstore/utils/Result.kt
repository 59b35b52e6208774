/*
 * Models an outcome as a value, a failure with an optional network flag, HTTP code and body, or an
 * idle state.
 */
package com.melrivo.darkstore.utils

import okhttp3.ResponseBody

sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>()
    data class Failure(
        val isNetworkError: Boolean = false,
        val errorCode: Int? = null,
        val errorBody: ResponseBody? = null
    ) : Result<Nothing>()

    object Idle : Result<Nothing>()
}
