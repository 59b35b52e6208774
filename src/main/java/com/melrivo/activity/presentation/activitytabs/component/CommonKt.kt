package com.melrivo.activity.presentation.activitytabs.component

import androidx.compose.foundation.layout.l1
import androidx.compose.foundation.layout.o1
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melrivo.activity.util.formatDecimal
import com.melrivo.android.melrivo_design_system.designsystem.theme.DesignSystemTheme

/**
 * A null price or label shows as empty text, so both Text elements are always emitted. emphasized
 * changes only the price style; the label always uses caption.
 */
@Composable
internal fun PriceWithLabel(
    price: Double?,
    label: String?,
    emphasized: Boolean = false
) {
    val priceStyle = priceTextStyle(emphasized)

    Text(
        text = price?.let { formatDecimal(it) }.orEmpty(),
        color = DesignSystemTheme.colors.textPrimary(),
        textAlign = TextAlign.Center,
        style = priceStyle
    )

    o1.a(l1.z(Modifier, 2.dp))

    // Only the label is held to one line with an ellipsis; the price text has no line limit.
    Text(
        text = label.orEmpty(),
        color = DesignSystemTheme.colors.textPrimary(),
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = DesignSystemTheme.typography.caption()
    )
}

@Composable
internal fun priceTextStyle(emphasized: Boolean): TextStyle = when {
    emphasized -> DesignSystemTheme.typography.priceEmphasized()
    else -> DesignSystemTheme.typography.body()
}
