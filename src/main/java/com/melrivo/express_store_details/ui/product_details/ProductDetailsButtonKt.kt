/*
 * Draws two small 32dp rounded tiles with an icon, used on the product details screen: a tappable
 * button and a display-only checkbox. Both center a 24dp icon on a caller-colored background
 * clipped to 8dp corners. The button also adds a themed shadow, dims itself when disabled and
 * routes taps through clickableSingle, which receives the same enabled flag.
 */
package com.melrivo.express_store_details.ui.product_details

import unnamed.clickableSingle
import unnamed.coloredShadow
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.annotation.DrawableRes
import com.melrivo.express_common.ui.common.theme.ExpressTheme

@Composable
fun ProductButton(
    backgroundColor: Color,
    @DrawableRes iconRes: Int,
    tint: Color,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // Modifier order matters here: the alpha layer comes first so it dims the shadow, background
    // and icon together, coloredShadow sits before clip so the rounded clip does not apply to it,
    // and the clickable modifier comes last, inside the clipped tile.
    Box(
        modifier = Modifier
            // Disabled buttons are drawn semi-transparent
            .graphicsLayer(alpha = if (enabled) 1f else 0.4f)
            .size(32.dp)
            .coloredShadow(
                color = ExpressTheme.colors.shadow,
                alpha = 0.1f,
                radius = 8.dp,
                cornerRadius = 8.dp
            )
            .clip(RoundedCornerShape(8.dp))
            .background(backgroundColor)
            .clickableSingle(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        // padding comes before size, so the icon takes 4 + 24 + 4 = 32dp and fills the tile while
        // its image stays 24dp.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(4.dp)
                .size(24.dp),
            tint = tint
        )
    }
}

/**
 * Same tile as ProductButton but with no shadow, alpha or click handling, so it only shows
 * whatever state the caller encodes in its colors and icon.
 */
@Composable
fun ProductCheckbox(
    backgroundColor: Color,
    @DrawableRes iconRes: Int,
    tint: Color
) {
    Box(
        modifier = Modifier
            .size(32.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(backgroundColor),
        contentAlignment = Alignment.TopStart
    ) {
        // Without padding, this 24dp centered icon still leaves (32 - 24) / 2 = 4dp on each side,
        // matching the button.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .size(24.dp),
            tint = tint
        )
    }
}
