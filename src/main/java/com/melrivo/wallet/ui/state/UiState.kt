/*
 * Models a state that is idle, loading, empty, failed with an optional throwable and message, or
 * successful with data.
 */
package com.melrivo.wallet.ui.state

/**
 * The shared objects use Nothing, and the type parameter is covariant, so each of them works as a
 * state of any type.
 */
sealed class UiState<out R> {
    object Idle : UiState<Nothing>()

    data class Error(
        val throwable: Throwable? = null,
        val message: String? = null
    ) : UiState<Nothing>()

    object Loading : UiState<Nothing>()

    object Empty : UiState<Nothing>()

    data class Success<out T>(val data: T) : UiState<T>()
}
