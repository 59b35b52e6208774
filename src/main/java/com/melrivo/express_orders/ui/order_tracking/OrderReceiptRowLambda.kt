/*
 * Renders one receipt row per product index for a lazy list. The product comes from the captured
 * list, and the currency comes from the order.
 */
package com.melrivo.express_orders.ui.order_tracking

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_orders.domain.models.OrderDetailsModel
import com.melrivo.express_orders.domain.models.ProductDetailModel

internal class OrderReceiptRowLambda(
    private val items: List<ProductDetailModel>,
    private val order: OrderDetailsModel,
) {
    /**
     * A divider follows every row whose index differs from the last index of order.productList.
     * With three products, dividers follow indexes 0 and 1 but not 2.
     */
    val content: @Composable LazyItemScope.(index: Int) -> Unit = { index ->
        val it = items[index]
        itemInfoPreview(
            quantity = it.quantity,
            productName = it.name,
            productPrice = it.price,
            currencyName = order.currency,
            optionNames = it.description,
            modifier = Modifier,
        )

        if (index != order.productList.lastIndex)
            Divider(
                modifier = Modifier.padding(vertical = 8.dp),
                color = ExpressTheme.colors.divider,
            )
    }
}
