/*
 * Declares the color set, icon size and padding that each variant's per-state icon-only style
 * supplies.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.icononly

import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.ButtonStateColors

internal interface IconOnlyStyleSpec {
    val color: ButtonStateColors
    val iconSize: Dp
    val padding: Dp
}
