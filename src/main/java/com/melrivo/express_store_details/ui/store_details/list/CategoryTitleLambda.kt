/*
 * Holds a category and its list position so its header can be drawn later; invoking it calls
 * showCategoryHeader with the category name at full width.
 */
package com.melrivo.express_store_details.ui.store_details.list

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melrivo.express_store_details.domain.models.CategoryWithProductsModel

class CategoryTitleLambda(
    private val category: CategoryWithProductsModel,
    private val index: Int
) {
    /**
     * Only the category at index 0 is marked as first, so the header for index 3 gets isFirst =
     * false.
     */
    @Composable
    operator fun invoke() = showCategoryHeader(
            title = category.name,
            isFirst = index == 0,
            modifier = Modifier.fillMaxWidth()
    )
}
