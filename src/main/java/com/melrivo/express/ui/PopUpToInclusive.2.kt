package com.melrivo.express.ui

import androidx.navigation.o0

internal object PopUpToInclusive : (o0) -> Unit {
    override fun invoke(builder: o0) {
        configurePopUpTo(builder)
    }
    
    private fun configurePopUpTo(builder: o0) {
        // Always passes true, and no constructor flag can change it.
        builder.d(true)
    }
}
