/*
 * Draws a decorative drawable centred on a filled circle, as used for the knob icon of the toggle.
 * The outer Box fixes the circle's diameter, and the inner Icon is sized and tinted on its own.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

@Composable
internal fun SwitchIcon(
    @DrawableRes iconRes: Int,
    iconColor: Color,
    backgroundColor: Color,
    iconSize: Dp,
    size: Dp,
) {
    // The Box is clipped to a circle as well as filled with one. If iconSize is larger than size,
    // the glyph is cut at the circle's edge instead of spilling past it.
    Box(
        modifier =
            Modifier
                .size(size)
                .clip(CircleShape)
                .background(backgroundColor, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // A null contentDescription marks the glyph as decorative, so accessibility services skip
        // it.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = iconColor,
        )
    }
}
