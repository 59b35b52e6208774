/*
 * Defines the home screen's three possible states: loading, empty and error.
 */
package com.melrivo.express_store_explore.ui.home.models

sealed interface HomeUiState {
    object Loading : HomeUiState
    object Empty : HomeUiState
    object Error : HomeUiState
}
