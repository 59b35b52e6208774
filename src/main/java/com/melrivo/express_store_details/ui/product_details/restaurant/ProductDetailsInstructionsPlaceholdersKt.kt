/*
 * Draws a loading skeleton for a special-instructions block: a short bar, a longer thinner bar,
 * and a tall rounded box, stacked in a column inset 16 dp on each side. It takes no parameters and
 * holds no state.
 */
package com.melrivo.express_store_details.ui.product_details.restaurant

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.TextPlaceholder
import com.melrivo.express_common.ui.common.theme.ExpressTheme

@Composable
internal fun ProductSpecialInstructionsPlaceholders() {
    Column(Modifier.padding(horizontal = 16.dp)) {
        // Weights 0.35 and 0.65 add up to 1, so the placeholder bar fills 35% of the width left
        // after the column padding and the spacer takes the rest; IntrinsicSize.Min keeps the row
        // only as tall as its tallest child needs.
        Row(
            modifier = Modifier.padding(top = 8.dp, bottom = 4.dp).height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextPlaceholder(style = ExpressTheme.typography.placeholderLarge, modifier = Modifier.weight(.35f))
            Spacer(modifier = Modifier.weight(.65f))
        }
        // The second bar uses the mirror split, 65% wide, with the smaller placeholder style and a
        // 2 dp top offset.
        Row(verticalAlignment = Alignment.Top) {
            TextPlaceholder(
                style = ExpressTheme.typography.placeholderSmall,
                modifier = Modifier.padding(top = 2.dp).weight(.65f)
            )
            Spacer(modifier = Modifier.weight(.35f))
        }
        // A full-width block 100 dp tall with 8 dp rounded corners, filled with the theme
        // placeholder color and spaced 16 dp above and below.
        Box(
            Modifier
                .padding(top = 16.dp, bottom = 16.dp)
                .fillMaxWidth()
                .height(100.dp)
                .background(ExpressTheme.placeholder, RoundedCornerShape(8.dp))
        )
    }
}
