/*
 * Tracks a validation request from idle through loading to a typed success, a YError or a thrown
 * exception.
 */
package com.melrivo.notification_center.model

sealed class ValidateResult<out T> {
    object Idle : ValidateResult<Nothing>()
    object Loading : ValidateResult<Nothing>()
    data class Success<out T>(val data: T) : ValidateResult<T>()
    data class Error(val yError: YError) : ValidateResult<Nothing>()
    data class Exception(val exception: Throwable) : ValidateResult<Nothing>()
}
