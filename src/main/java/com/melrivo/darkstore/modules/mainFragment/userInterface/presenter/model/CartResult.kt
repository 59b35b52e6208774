/*
 * Sealed set of cart outcomes: idle, loaded totals, failure with an optional message, or empty.
 */
package com.melrivo.darkstore.modules.mainFragment.userInterface.presenter.model

sealed class CartResult {

    object Idle : CartResult()

    data class CartData(val result: TotalCartDetails) : CartResult()

    data class Fail(val message: String?) : CartResult()

    object Empty : CartResult()
}
