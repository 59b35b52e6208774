/*
 * Carries the five resolved Compose colors for a switch, one for each part named in
 * SwitchColorKeys.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.style.color

import androidx.compose.ui.graphics.Color

data class SwitchColors(
    val background: Color,
    val icon: Color,
    val iconBackground: Color,
    val title: Color,
    val outline: Color,
)
