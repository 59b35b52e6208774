package com.melrivo.express_address.presentation.view.ui.text

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object EmptyStateLambdas {
    // Lazy list item shown when the address search has no results
    private val emptyStateLambda: @Composable LazyItemScope.() -> Unit = {
        EmptyStateComposable.renderEmptyState(this)
    }

    /**
     * Returns one shared lambda instance on every call rather than a new one.
     */
    fun getEmptyStateLambda(): @Composable LazyItemScope.() -> Unit {
        return emptyStateLambda
    }
}
