package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens

import com.melrivo.android.melrivo_design_system.designsystem.constants.DpScale

/**
 * Every size is taken from the shared DpScale steps rather than raw dp values.
 */
object ButtonSizeTokens {
    val verticalPadding = DpScale.dp24
    val horizontalPadding = DpScale.dp20
    val spacing = DpScale.dp32
    val height = DpScale.dp16
}
