/*
 * Keeps a reusable lazy-list item lambda that shows the next-day delivery notice at full width,
 * with 16 dp top and side padding.
 */
package com.melrivo.express_store_details.ui.product_details.restaurant

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melrivo.express_store_details.ui.product_details.NextDayDeliveryNotice

object ProductDetailsComposables {
    /**
     * The LazyItemScope receiver lets this be passed straight to a lazy list's item call; the body
     * never uses the scope.
     */
    val itemLambda: @Composable (LazyItemScope.() -> Unit) = {
        NextDayDeliveryNotice(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
        )
    }
}
