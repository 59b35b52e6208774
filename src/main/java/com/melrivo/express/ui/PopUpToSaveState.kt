package com.melrivo.express.ui

import androidx.navigation.PopUpToBuilder

/**
 * Saves the state of the destinations that are popped.
 */
object PopUpToSaveState : (PopUpToBuilder) -> Unit {

    override fun invoke(popUpToBuilder: PopUpToBuilder) {
        // The pop is not inclusive, so the start destination stays on the stack.
        popUpToBuilder.saveState = true
    }
}
