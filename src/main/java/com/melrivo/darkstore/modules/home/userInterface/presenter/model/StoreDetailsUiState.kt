/*
 * Lists fourteen objects without data and one data class. Because the interface is sealed, a when
 * over it can cover every case without an else branch.
 */
package com.melrivo.darkstore.modules.home.userInterface.presenter.model

/** Sealed interface to represent the different states of the Store Details screen. */
sealed interface StoreDetailsUiState {
    object Loading : StoreDetailsUiState
    object Empty : StoreDetailsUiState
    object Error : StoreDetailsUiState
    object Offline : StoreDetailsUiState
    object Closed : StoreDetailsUiState
    object Maintenance : StoreDetailsUiState
    object Unavailable : StoreDetailsUiState
    object Blocked : StoreDetailsUiState
    object Refreshing : StoreDetailsUiState
    object Loaded : StoreDetailsUiState
    object Expired : StoreDetailsUiState
    object Disabled : StoreDetailsUiState
    /**
     * This is the only state that carries data; as a data class, two instances with the same flag
     * are equal.
     */
    data class StoreOpeningSoon(
        val isOpeningSoon: Boolean
    ) : StoreDetailsUiState
    object Unknown : StoreDetailsUiState
    object Hidden : StoreDetailsUiState
}
