/*
 * Renders a bordered card with rounded corners, showing a title with a star row at its end and an
 * optional caption below.
 */
package com.melrivo.express_orders.ui.order_details_v2

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_orders.ui.order_details.OrderDetailsBodyRatingCardStars

@Composable
internal fun RatingCard(
    title: String,
    subtitle: String?,
    rating: Float,
) {
    // The border comes before the padding, so the 1dp outline with 8dp corners hugs the outer edge
    // and the 16dp padding lies inside it.
    Column(
        modifier = Modifier
            .border(
                width = 1.dp,
                color = ExpressTheme.colors.border(),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(16.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title all the width left after the stars are measured, which
            // pushes the stars to the row's end. A long title wraps instead of squeezing the
            // stars.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = ExpressTheme.colors.textPrimary(),
                style = ExpressTheme.typography.bodySemibold,
            )
            OrderDetailsBodyRatingCardStars(
                rating = rating
            )
        }

        // A null, empty or whitespace-only subtitle drops both the spacer and the caption, so no
        // stray 16dp gap is left. The check also smart-casts subtitle to non-null for Text.
        if (!subtitle.isNullOrBlank()) {
            Spacer(Modifier.height(16.dp))
            Text(
                text = subtitle,
                color = ExpressTheme.colors.textSecondary(),
                style = ExpressTheme.typography.caption,
            )
        }
    }
}
