/*
 * Loading, success, empty, exception and API-error states; the Nothing-typed states fit any
 * DataState<T> because T is covariant.
 */
package com.melrivo.assistance.model

sealed class DataState<out T> {
  data class Success<out T>(val data: T) : DataState<T>()
  object Empty : DataState<Nothing>()
  object Loading : DataState<Nothing>()
  data class Exception(val exception: Throwable) : DataState<Nothing>()
  data class Error(val yError: ApiError) : DataState<Nothing>()
}
