/*
 * Home result states: idle, a loaded widget list, or an error carrying an ErrorType2.
 */
package com.melrivo.home.domain.model

sealed class UiState {
    object Idle : UiState()
    data class Success(val data: List<HomeWidget>) : UiState()
    data class Error(val errorType: ErrorType2) : UiState()
}
