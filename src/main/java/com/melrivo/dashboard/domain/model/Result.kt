/*
 * Wraps an outcome as Success carrying data, or as data-less Loading, Empty or Failure.
 */
package com.melrivo.dashboard.domain.model

// --- Result wrapper ---
sealed class Result<out T> {
    data class Success<T>(val data: T) : Result<T>()
    object Loading : Result<Nothing>()
    object Empty : Result<Nothing>()
    object Failure : Result<Nothing>()
}
