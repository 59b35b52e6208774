/*
 * Fills a LazyListScope with exactly 10 items, each drawn by the shared subcategory item lambda,
 * whatever the data.
 */
package com.melrivo.express_store_details.ui.category_details.list

import androidx.compose.foundation.lazy.LazyListScope

internal object LazyRowContent : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.items(
            count = 10,
            itemContent = CategoryDetailsListSingletons.subcategoryItemsLambda,
        )
    }
}
