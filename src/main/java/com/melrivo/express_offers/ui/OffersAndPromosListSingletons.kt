package com.melrivo.express_offers.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** Shared composable lambdas used by the offers and promos list. */
object OffersAndPromosListSingletons {
    /**
     * One shared lambda instance is handed to every list that uses it.
     */
    val itemContentLambda: @Composable LazyItemScope.() -> Unit = OffersAndPromosEmptyItemLambda

    internal val dividerLambda: @Composable LazyItemScope.(Int) -> Unit = ItemDividerLambda
}
