/*
 * Provides one shared composable lambda, typed as lazy-list item content that receives an Int
 * index. It draws a placeholder "subcategory" label followed by an 8 dp horizontal gap.
 */
package com.melrivo.express_store_details.ui.category_details.list

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.TextPlaceholder
import com.melrivo.express_common.ui.common.theme.ExpressTheme

object CategoryDetailsListSingletons {
    /**
     * The Int argument is never read, so every item renders the same placeholder. Keeping the
     * lambda in an object gives all callers the same instance.
     */
    val subcategoryItemsLambda: @Composable LazyItemScope.(Int) -> Unit = {
        TextPlaceholder(
            text = "subcategory",
            style = ExpressTheme.typography.subtitle,
        )
        Spacer(modifier = Modifier.width(8.dp))
    }
}
