package com.lantevex.yassirfinancialservices.ui.designsystem.components.shadow

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

/**
 * Shadow modifier that uses the current theme's shadow colour as both the
 * ambient and the spot colour.
 */
fun Modifier.themedShadow(
    elevation: Dp,
    shape: Shape,
): Modifier = composed {
    // Read inside composed, so the colour comes from the theme in effect where the modifier is
    // applied, and both shadow tints follow it.
    val shadowColor = MelrivoTheme2.getColors().surfaceNeutralOverlay

    shadow(
        elevation = elevation,
        shape = shape,
        ambientColor = shadowColor,
        spotColor = shadowColor,
    )
}
