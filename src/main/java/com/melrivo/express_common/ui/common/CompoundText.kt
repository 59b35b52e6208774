package com.melrivo.express_common.ui.common

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * Composes an icon followed by a text
 *
 * @param modifier applied to the layout
 * @param icon icon shown before the text
 * @param iconColor changes the shown icon's color. The text color is used when null
 * @param spacing between the icon and the text
 * @param text to be shown for this composable
 * @param textColor for the shown text
 * @param textStyle style applied to the shown text
 * @param keepDirection keeps the current layout direction when true, reverses it when false
 * @param iconSize of the shown icon. Defaults to the bounding box when null
 */
@Composable
fun CompoundText(
    modifier: Modifier = Modifier,
    icon: Painter,
    iconColor: Color? = null,
    spacing: Dp,
    text: String,
    textColor: Color,
    textStyle: TextStyle,
    keepDirection: Boolean = true,
    iconSize: Dp? = null
) {
    // Read outside the provider below, so this is the surrounding direction, not the one this
    // composable sets.
    val direction = LocalLayoutDirection.current
    // Ltr with keepDirection false gives Rtl, Rtl with keepDirection false gives Ltr, otherwise
    // the direction is unchanged.
    val layoutDirection = remember(direction, keepDirection) {
        when {
            direction == LayoutDirection.Ltr && !keepDirection -> LayoutDirection.Rtl
            direction == LayoutDirection.Rtl && keepDirection -> LayoutDirection.Rtl
            else -> LayoutDirection.Ltr
        }
    }

    // Children see the chosen direction, so a reversed direction puts the icon on the opposite
    // side of the text.
    CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
        // Min intrinsic height lets the row take its height from the text, because
        // fitContentLayout reports zero size while height is unbounded.
        Row(
            modifier = modifier.height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = if (iconSize != null) {
                    Modifier.size(iconSize)
                } else {
                    Modifier.fitContentLayout()
                },
                tint = iconColor ?: textColor
            )

            Spacer(modifier = Modifier.width(spacing))

            // Kept to one unwrapped line, with an ellipsis when it is too wide.
            Text(
                modifier = Modifier,
                text = text,
                softWrap = false,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = textColor,
                style = textStyle
            )
        }
    }
}

/**
 * Use the measurement bounds as layout bounds
 */
fun Modifier.fitContentLayout(): Modifier {
    // When maxHeight is unbounded this reports 0x0, so the icon adds nothing to intrinsic height.
    // Otherwise the layout size is the measured size.
    return layout { measurable, constraints ->
        if (constraints.maxHeight == Int.MAX_VALUE) {
            layout(0, 0) {}
        } else {
            val placeable = measurable.measure(constraints)
            layout(placeable.width, placeable.height) {
                placeable.place(0, 0)
            }
        }
    }
}
