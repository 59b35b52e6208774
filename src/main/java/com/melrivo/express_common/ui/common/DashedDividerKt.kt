/*
 * Draws a horizontal dashed line one dp tall that fills the available width, in the theme's
 * divider colour unless a colour is passed.
 */
package com.melrivo.express_common.ui.common

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.theme.ExpressTheme

@Composable
fun DashedDivider(
    modifier: Modifier = Modifier,
    color: Color = ExpressTheme.colors.divider
) {
    // Pixels per dp, so the stroke is 1 dp thick and the dashes are 1 dp with 4 dp gaps at any
    // screen density. For example, a density of 2.75 gives 2.75 px dashes and 11 px gaps.
    val density = LocalDensity.current.density
    // The caller's modifier is chained before fillMaxWidth and height, so it acts as the outer
    // part of the chain around the fixed size.
    Canvas(
        modifier = Modifier
            .then(modifier)
            .fillMaxWidth()
            .height(1.dp)
    ) {
        drawLine(
            color = color,
            start = Offset(x = 0f, y = 0f),
            end = Offset(x = size.width, y = 0f),
            strokeWidth = density,
            // Dashes one pixel-density unit long, separated by gaps four times as long
            pathEffect = PathEffect.dashPathEffect(
                intervals = floatArrayOf(density, 4 * density),
                phase = 0f
            )
        )
    }
}
