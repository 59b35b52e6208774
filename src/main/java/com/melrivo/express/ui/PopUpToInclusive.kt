package com.melrivo.express.ui

import androidx.navigation.PopUpToBuilder

/**
 * Also pops the destination that is popped up to.
 */
object PopUpToInclusive : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpToBuilder: PopUpToBuilder) {
        // One shared object serves every popUpTo call because it keeps no state.
        popUpToBuilder.inclusive = true
    }

}
