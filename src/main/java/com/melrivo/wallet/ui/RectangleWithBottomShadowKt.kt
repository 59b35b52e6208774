/*
 * Draws a full-width horizontal strip filled with a top-to-bottom colour gradient, and uses it to
 * fake a soft shadow beneath content by fading from a pale grey to white.
 */
package com.melrivo.wallet.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun LinearGradientLine(height: Dp, colorList: List<Color>) {
    // The brush is built on first composition only, because remember has no keys, so a different
    // colorList passed later at the same call site keeps the first gradient.
    val brush = remember { Brush.verticalGradient(colorList)}
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .background(brush)
    )
}



@Composable
fun ShadowImitationGreyToWhite(height: Dp = 4.dp) {
    LinearGradientLine(
        height = height,
        colorList = listOf(
            Color(0xFFEDEAF1),
            Color.White)
    )
}
