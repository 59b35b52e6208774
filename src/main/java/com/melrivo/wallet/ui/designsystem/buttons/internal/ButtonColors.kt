/*
 * Holds the content, background and outline colours MelrivoIconButton paints with.
 */
package com.melrivo.wallet.ui.designsystem.buttons.internal

import androidx.compose.ui.graphics.Color

data class ButtonColors(
    val contentColor: Color,
    val backgroundColor: Color,
    val outlineColor: Color,
)
