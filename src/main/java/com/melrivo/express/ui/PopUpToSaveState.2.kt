package com.melrivo.express.ui

import androidx.navigation.o0

/**
 * NavigateToStoreOptions passes this as the block for its store details target.
 */
internal object PopUpToSaveState : (o0) -> Unit {
    override fun invoke(builder: o0) {
        configurePopUpToSaveState(builder)
    }
    
    private fun configurePopUpToSaveState(builder: o0) {
        builder.c(true)
    }
}
