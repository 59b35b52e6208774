/*
 * Holds the resolved Compose colors for one switch state, as produced by toSwitchColors from a
 * SwitchColorKeys.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.style.color

import androidx.compose.ui.graphics.Color

data class SwitchColors(
    val background: Color,
    val icon: Color,
    val iconBackground: Color,
    val title: Color,
    val outline: Color
)
