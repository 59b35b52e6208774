package com.melrivo.express_cart.ui.checkout

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melrivo.express_cart.ExpressCartStrings
import com.melrivo.express_common.ui.common.TextPlaceholder
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_common.utils.formatInEnglish

@Composable
fun CartCheckoutOrderDetailsPlaceholders() {
    Column(
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(ExpressCartStrings.checkout_orderSummary),
            modifier = Modifier.fillMaxWidth(),
            color = ExpressTheme.colors.heading(),
            style = ExpressTheme.typography.heading(),
            textAlign = TextAlign.Start
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The weighted Spacer is the only weighted child in the Row, so it takes all leftover
        // width and pushes the amount to the right edge.
        Row(verticalAlignment = Alignment.Top) {
            TextPlaceholder(stringResource(ExpressCartStrings.cart_subTotal), ExpressTheme.typography.subtotal(), Modifier)
            Spacer(Modifier.weight(1f))
            // The amount is zero formatted with two decimals (for example "0.00") plus three
            // trailing spaces, so the placeholder is sized by that string rather than by a real
            // price.
            TextPlaceholder(String.formatInEnglish("%.2f", 0f) + "   ", ExpressTheme.typography.subtotal(), Modifier)
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(verticalAlignment = Alignment.Top) {
            // The discount, delivery, drop-off and service fee rows all use the detail style,
            // while subtotal and total use their own styles.
            TextPlaceholder(stringResource(ExpressCartStrings.cart_discount), ExpressTheme.typography.detail(), Modifier)
            Spacer(Modifier.weight(1f))
            TextPlaceholder(String.formatInEnglish("%.2f", 0f) + "   ", ExpressTheme.typography.detail(), Modifier)
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(verticalAlignment = Alignment.Top) {
            TextPlaceholder(stringResource(ExpressCartStrings.checkout_deliveryDetail), ExpressTheme.typography.detail(), Modifier)
            Spacer(Modifier.weight(1f))
            TextPlaceholder(String.formatInEnglish("%.2f", 0f) + "   ", ExpressTheme.typography.detail(), Modifier)
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(verticalAlignment = Alignment.Top) {
            TextPlaceholder(stringResource(ExpressCartStrings.checkout_dropOffOptions), ExpressTheme.typography.detail(), Modifier)
            Spacer(Modifier.weight(1f))
            TextPlaceholder(String.formatInEnglish("%.2f", 0f) + "   ", ExpressTheme.typography.detail(), Modifier)
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(verticalAlignment = Alignment.Top) {
            TextPlaceholder(stringResource(ExpressCartStrings.cart_serviceFee), ExpressTheme.typography.detail(), Modifier)
            Spacer(Modifier.weight(1f))
            TextPlaceholder(String.formatInEnglish("%.2f", 0f) + "   ", ExpressTheme.typography.detail(), Modifier)
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(verticalAlignment = Alignment.Top) {
            TextPlaceholder(stringResource(ExpressCartStrings.cart_total), ExpressTheme.typography.total(), Modifier)
            Spacer(Modifier.weight(1f))
            TextPlaceholder(String.formatInEnglish("%.2f", 0f) + "   ", ExpressTheme.typography.total(), Modifier)
        }
        // The trailing 16dp gap matches the 16dp gap under the heading.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
