/*
 * Four load states; because T is declared out, Idle, Loading and Error, typed Nothing, can stand
 * in for any DataState<T>.
 */
package com.melrivo.vtcservice.domain.model

sealed class DataState<out T> {

    data object Idle : DataState<Nothing>()
    data object Loading : DataState<Nothing>()
    data class Error(val error: AppError) : DataState<Nothing>()
    data class Success<out T>(val data: T) : DataState<T>()

}
