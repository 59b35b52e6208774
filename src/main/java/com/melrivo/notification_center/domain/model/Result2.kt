/*
 * Models an outcome as one of five cases, and only Success carries data.
 */
package com.melrivo.notification_center.domain.model

sealed class Result2<out T> {
    object Loading : Result2<Nothing>()
    object Empty : Result2<Nothing>()
    data class Success<out T>(val data: T) : Result2<T>()
    /**
     * Error wraps a YError, while Exception holds a raw Throwable.
     */
    data class Error(val yError: YError) : Result2<Nothing>()
    data class Exception(val exception: Throwable) : Result2<Nothing>()
}
