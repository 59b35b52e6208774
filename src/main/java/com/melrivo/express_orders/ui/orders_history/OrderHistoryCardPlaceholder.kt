/*
 * Provides two composables that show loading placeholders shaped like order cards, built from
 * TextPlaceholder rows styled with ExpressTheme. ActiveOrderCardPlaceholder draws a bordered card
 * with a circular image slot beside three stacked text lines. HistoryOrderCardPlaceholder draws an
 * unbordered row with three stacked lines on the left and a price line on the right. Neither
 * function takes parameters or state.
 */
package com.melrivo.express_orders.ui.orders_history

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.TextPlaceholder
import com.melrivo.express_common.ui.common.theme.ExpressTheme

@Composable
fun ActiveOrderCardPlaceholder() {
    // The modifier order matters: clip and border share the 8dp rounded shape, and padding comes
    // after the border, so content sits 16dp in from the sides and 8dp in from the top and bottom,
    // inside the outline.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth()
            .clip(shape = RoundedCornerShape(8.dp))
            .border(
                width = 1.dp,
                color = ExpressTheme.placeholder,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(16.dp, 8.dp)
    ) {
        // A fixed 56dp circle filled with the placeholder color stands in for the order image.
        Box(
            modifier = Modifier.size(56.dp)
                .clip(shape = CircleShape)
                .background(ExpressTheme.placeholder)
        )
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives this column all the width left after the 56dp circle and two 8dp
        // spacers, so the text lines stretch while the fixed parts keep their size.
        Column(modifier = Modifier.weight(1f)) {
            TextPlaceholder(
                text = "Processing order",
                style = ExpressTheme.typography.bodySRegular
            )
            Spacer(modifier = Modifier.height(2.dp))
            TextPlaceholder(text = "Darkstore", style = ExpressTheme.typography.captionSRegular)
            Spacer(modifier = Modifier.height(2.dp))
            TextPlaceholder(text = "DZD300", style = ExpressTheme.typography.bodySRegular)
        }
        // A trailing 8dp gap keeps the text from touching the end padding, which mirrors the gap
        // after the circle.
        Spacer(modifier = Modifier.width(8.dp))
    }
}

@Composable
fun HistoryOrderCardPlaceholder() {
    // Unlike the active card, this row has no border or padding, and Top alignment keeps the price
    // level with the first text line rather than centered.
    Row(verticalAlignment = Alignment.Top, modifier = Modifier.fillMaxWidth()) {
        // The weighted column takes the width left over after the price placeholder, which pushes
        // the price to the row's end.
        Column(modifier = Modifier.weight(1f)) {
            TextPlaceholder(text = "Delivered", style = ExpressTheme.typography.bodySRegular)
            Spacer(modifier = Modifier.height(2.dp))
            TextPlaceholder(
                text = "Darkstore",
                style = ExpressTheme.typography.captionMRegular
            )
            Spacer(modifier = Modifier.height(2.dp))
            TextPlaceholder(
                text = "09 december 2021 12:31PM",
                style = ExpressTheme.typography.bodySRegular
            )
        }
        TextPlaceholder(text = "DZD300", style = ExpressTheme.typography.captionMRegular)
    }
}
