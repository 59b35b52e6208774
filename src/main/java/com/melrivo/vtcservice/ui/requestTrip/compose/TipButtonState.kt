/*
 * Lists the tip button's five states; only Estimated carries data, the displayed price.
 */
package com.melrivo.vtcservice.ui.requestTrip.compose

sealed class TipButtonState {
    object Inactive : TipButtonState()

    object Active : TipButtonState()

    data class Estimated(val price: String) : TipButtonState()

    object Hidden : TipButtonState()

    object Disabled : TipButtonState()
}
