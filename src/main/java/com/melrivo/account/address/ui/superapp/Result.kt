/*
 * Three-state call outcome; Idle and Error are Result<Nothing>, so through out T they fit any
 * Result<T>.
 */
package com.melrivo.account.address.ui.superapp

import com.melrivo.account.address.model.superapp.ApiError

sealed class Result<out T> {
    object Idle : Result<Nothing>()
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val error: ApiError) : Result<Nothing>()
}
