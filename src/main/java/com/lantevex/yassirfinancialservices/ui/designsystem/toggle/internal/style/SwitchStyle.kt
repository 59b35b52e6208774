/*
 * Bundles a switch's outline width, icon sizes, padding set and typography key into one data
 * value, so a whole size variant can be passed around as one object.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.style

import androidx.compose.ui.unit.Dp
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.tokens.TypographyKey

data class SwitchStyle(
    val outlineWidth: Dp,
    val iconBackgroundSize: Dp,
    val iconSize: Dp,
    val paddings: SwitchPaddings,
    val typographyKey: TypographyKey,
)
