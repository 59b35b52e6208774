/*
 * Renders one ordered product as a row: a quantity prefix on the left, the name and an optional
 * addon caption in the middle, and the line total on the right. An 8dp spacer is emitted before
 * the row into the caller's layout, and the locale from the composition formats the price.
 */
package com.melrivo.express_orders.ui.order_details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.ui.common.HtmlText
import com.melrivo.express_common.ui.common.LocalExpressLocale
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_orders.OrdersStrings
import com.melrivo.express_orders.domain.models.ProductDetailModel

@Composable
fun OrderDetailsAddedItems(
    product: ProductDetailModel,
    currency: CurrencyModel,
) {
    val locale = LocalExpressLocale.current
    Spacer(Modifier.height(8.dp))
    Row(
        modifier = Modifier
            .padding(bottom = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Quantity shows as e.g. "2×" in a fixed 36dp by 24dp box, so rows line up whatever the
        // digit count.
        Text(
            text = "${product.quantity}×",
            modifier = Modifier
                .widthIn(min = 16.dp)
                .width(36.dp)
                .height(24.dp),
            color = ExpressTheme.colors.primary,
            style = ExpressTheme.typography.body2

        )
        Spacer(Modifier.width(8.dp))
        // Weight 1 gives the column all width left over by the quantity box and price text, so a
        // long name is cut to one line with an ellipsis instead of pushing the price off the row.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

            ) {
            Text(
                text = product.name,
                modifier = Modifier.fillMaxWidth(),
                color = ExpressTheme.colors.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ExpressTheme.typography.body1,
            )
            var addonsText =
                if (product.description.isNullOrBlank()) "" else "${product.description} "
            addonsText += if (product.note.isNullOrBlank()) "" else "${stringResource(
                id = OrdersStrings.cart_note
            )} ${product.note}"
            addonsText = ""
            // The caption is built from addon names alone, each followed by ", ", so addons named
            // A and B give "A, B, ".
            product.addons.forEach { addon ->
                addonsText += "${addon.name}, "
            }
            // With no addons the text is empty, so neither the 2dp gap nor the caption is emitted
            // and only the name shows.
            if (addonsText.isNotBlank()) {
                Spacer(Modifier.height(2.dp))
                HtmlText(
                    text = addonsText,
                    color = ExpressTheme.colors.secondary,
                    style = ExpressTheme.typography.caption
                )

            }
        }
        Spacer(Modifier.width(8.dp))
        // The line total is quantity times unit price, e.g. 3 at 4 gives 12, formatted with the
        // order's currency and the current locale.
        Text(
            text = locale.formatCurrency(product.quantity * product.price, currency),
            modifier = Modifier,
            color = ExpressTheme.colors.primary,
            style = ExpressTheme.typography.body2,
        )
    }
}
