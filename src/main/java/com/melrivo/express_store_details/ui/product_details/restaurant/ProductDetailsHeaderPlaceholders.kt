/*
 * Draws a loading skeleton for a product header as one full-width column. It stacks price, title
 * and description placeholders in shrinking text styles, separated by fixed vertical gaps.
 */
package com.melrivo.express_store_details.ui.product_details.restaurant

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.TextPlaceholder
import com.melrivo.express_common.ui.common.theme.ExpressTheme

@Composable
fun ProductHeaderPlaceholders() {
    // The two padding calls add up to a 16dp inset on the left, right and top edges, with none at
    // the bottom.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Together with the next spacer this leaves a 44dp gap, so the price starts 60dp below the
        // column's top edge once the 16dp padding is added.
        Spacer(modifier = Modifier.height(32.dp))
        Spacer(modifier = Modifier.height(12.dp))

        // Price
        TextPlaceholder(
            text = "300 DZA",
            style = ExpressTheme.typography.titleMedium
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Title
        TextPlaceholder(
            text = "Burger Taco",
            style = ExpressTheme.typography.titleSmall
        )
        // This gap is narrower than the 12dp above the title, so the title sits closer to the
        // description than to the price.
        Spacer(modifier = Modifier.height(4.dp))
        // Description
        TextPlaceholder(
            text = "adhj  kjsd huwd",
            style = ExpressTheme.typography.bodySmall
        )
        // This trailing spacer lies inside the column, so its 26dp counts toward the header's
        // height.
        Spacer(modifier = Modifier.height(26.dp))
    }
}
