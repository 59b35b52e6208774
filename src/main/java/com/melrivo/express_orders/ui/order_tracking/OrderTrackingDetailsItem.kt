/*
 * Renders the order summary row as one top-to-bottom Column: a details header with its click
 * callback, the product list, and the price with its currency and optional payment method.
 */
package com.melrivo.express_orders.ui.order_tracking

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_orders.domain.models.PaymentMethodModel
import com.melrivo.express_orders.domain.models.ProductDetailModel

internal class OrderTrackingDetailsItem(
    private val onDetailsClick: () -> Unit,
    private val products: List<ProductDetailModel>,
    private val price: Float,
    private val currency: CurrencyModel,
    private val paymentMethod: PaymentMethodModel?,
) {
    @Composable
    fun LazyItemScope.renderItem() {
        // The outer padding is applied once here, so the children only add top spacing between
        // themselves.
        Column(
            modifier = Modifier
                .padding(top = 18.dp)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A plain Modifier keeps the header flush with the top padding of the column.
            renderOrderDetails(modifier = Modifier, onDetailsClick = onDetailsClick,)
            renderItems(modifier = Modifier.padding(top = 16.dp), products)
            // paymentMethod may be null and is passed through unchanged, so renderPrice must cope
            // with a missing method.
            renderPrice(
                modifier = Modifier.padding(top = 16.dp),
                price,
                currency,
                paymentMethod
            )

        }
    }
}
