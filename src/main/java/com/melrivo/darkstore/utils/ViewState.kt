/*
 * Describes what a screen shows: data, loading with optional earlier data, or idle, error and
 * empty states with no payload.
 */
package com.melrivo.darkstore.utils

sealed class ViewState<out T> {
    data class Data<out T>(val data: T) : ViewState<T>()
    data class Loading<out T>(val data: T? = null) : ViewState<T>()

    object Idle : ViewState<Nothing>()
    object Error : ViewState<Nothing>()
    object Empty : ViewState<Nothing>()
}
