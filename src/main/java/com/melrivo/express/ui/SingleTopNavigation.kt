package com.melrivo.express.ui

import androidx.navigation.g0

internal object SingleTopNavigation : (g0) -> Unit {
    override fun invoke(builder: g0) {
        configureSingleTop(builder)
    }
    
    private fun configureSingleTop(builder: g0) {
        // Same flag that NavigateToStoreOptions sets after its pop-up step.
        builder.g(true)
    }
}
