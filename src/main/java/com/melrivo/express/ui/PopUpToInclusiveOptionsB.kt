/*
 * Same inclusive popUpTo setting as PopUpToInclusiveOptions, used by NavigatePopUpToOptions.
 */
package com.melrivo.express.ui

import androidx.navigation.PopUpToBuilder

object PopUpToInclusiveOptionsB : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = true
    }
}
