/*
 * Loading, a loaded value, or a UiError failure; Nothing lets Loading and Failure fit any
 * UiState<T>.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.model.loading

import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiError

sealed interface UiState<out T> {
    data object Loading : UiState<Nothing>

    data class Success<T>(val value: T) : UiState<T>

    data class Failure(val error: UiError) : UiState<Nothing>
}
