/*
 * Holds the four colours a button draws with: its title, icon, fill and outline.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal

import androidx.compose.ui.graphics.Color

internal data class ButtonColors(
    val titleColor: Color,
    val iconColor: Color,
    val backgroundColor: Color,
    val outlineColor: Color
)
