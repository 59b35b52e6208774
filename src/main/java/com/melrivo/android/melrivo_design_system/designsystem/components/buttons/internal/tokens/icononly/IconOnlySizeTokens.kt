/*
 * Maps the four icon-only icon sizes onto DpScale steps. The variant styles use Small when
 * disabled, rising to XLarge when enabled.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.icononly

import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.constants.DpScale

internal object IconOnlySizeTokens {
    val iconSizeSmall: Dp = DpScale.Dp32
    val iconSizeMedium: Dp = DpScale.Dp40
    val iconSizeLarge: Dp = DpScale.Dp48
    val iconSizeXLarge: Dp = DpScale.Dp56
}
