/*
 * Four display states for the cart: hidden, shown, loading or error.
 */
package com.melrivo.darkstore.modules.mainFragment.userInterface.presenter.model

sealed interface CartState {
    object Hidden : CartState

    object Shown : CartState

    object Loading : CartState

    object Error : CartState
}
