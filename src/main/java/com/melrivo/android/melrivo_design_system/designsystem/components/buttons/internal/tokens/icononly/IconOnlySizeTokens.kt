package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.icononly

import com.melrivo.android.melrivo_design_system.designsystem.constants.DpScale

/**
 * Four icon-only sizes, kept as Float like the DpScale values they copy.
 */
internal object IconOnlySizeTokens {
    val iconSizeSmall: Float = DpScale.dp32
    val iconSizeMedium: Float = DpScale.dp40
    val iconSizeLarge: Float = DpScale.dp48
    val iconSizeXLarge: Float = DpScale.dp56
}
