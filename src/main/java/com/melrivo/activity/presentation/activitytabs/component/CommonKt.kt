/*
 * Renders a price followed by a one-line label, with the price style chosen by an emphasis flag
 * through priceTextStyle.
 */
package com.melrivo.activity.presentation.activitytabs.component

import com.melrivo.activity.util.*
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2

@Composable
internal fun PriceWithLabel(
    price: Double?,
    label: String?,
    emphasized: Boolean = false
) {
    val priceStyle = priceTextStyle(emphasized)

    Text(
        text = price?.formatDecimal().orEmpty(),
        color = MelrivoTheme2.colors.textPrimary,
        textAlign = TextAlign.Center,
        style = priceStyle
    )

    // No container wraps these three elements, so the caller's layout arranges them; inside a Row
    // the label sits 2 dp after the price.
    Spacer(Modifier.width(2.dp))

    // A long label is cut to one line with an ellipsis, while the price has no line limit and can
    // wrap.
    Text(
        text = label.orEmpty(),
        color = MelrivoTheme2.colors.textPrimary,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MelrivoTheme2.typography.caption
    )
}

@Composable
internal fun priceTextStyle(emphasized: Boolean): TextStyle = when {
    emphasized -> MelrivoTheme2.typography.priceEmphasized
    else -> MelrivoTheme2.typography.body
}
