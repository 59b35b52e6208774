/*
 * Bundles the sizes, paddings and typography key of one switch variant, so passing one value picks
 * its whole look.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.style

import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.TypographyKey

internal data class SwitchStyle(
    val height: Dp,
    val outlineWidth: Dp,
    val iconBackgroundSize: Dp,
    val iconSize: Dp,
    val paddings: SwitchPaddings,
    val typographyKey: TypographyKey,
)
