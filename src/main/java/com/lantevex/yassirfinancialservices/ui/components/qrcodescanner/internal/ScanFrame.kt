/*
 * Draws the scanner viewfinder as a canvas with a 2 dp rounded border, colored with the theme's
 * primary surface when enabled and the neutral label color otherwise. The canvas paints only a
 * transparent fill, so whatever lies beneath the frame stays visible.
 */
package com.lantevex.yassirfinancialservices.ui.components.qrcodescanner.internal

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

@Composable
internal fun ScanFrame(
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
) {
    val frameColor = if (enabled) {
        MelrivoTheme2.getColors().surfacePrimaryDefault
    } else {
        MelrivoTheme2.getColors().labelNeutralDefault
    }

    Canvas(
        modifier = modifier.border(
            width = 2.dp,
            color = frameColor,
            shape = RoundedCornerShape(20.dp),
        ),
    ) {
        drawTransparentRect()
    }
}

/**
 * Fills the whole draw area with a fully transparent color, which leaves the pixels under it
 * unchanged.
 */
private fun DrawScope.drawTransparentRect() {
    drawRect(
        color = Color.Transparent,
    )
}
