/*
 * Wraps the offers empty state as a lazy-list item lambda.
 */
package com.melrivo.express_offers.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * fillParentMaxSize makes the empty state fill the list's whole viewport.
 */
internal val OffersAndPromosEmptyItemLambda: @Composable LazyItemScope.() -> Unit = {
    OffersAndPromosEmpty(
        modifier = Modifier.fillParentMaxSize()
    )
}
