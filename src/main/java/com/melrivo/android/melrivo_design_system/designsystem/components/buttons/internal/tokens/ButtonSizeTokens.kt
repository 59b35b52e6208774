/*
 * Fixed button paddings, spacing and height, each taken from a shared DpScale step.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens

import com.melrivo.android.melrivo_design_system.designsystem.constants.DpScale

object ButtonSizeTokens {
    val verticalPadding = DpScale.Dp24
    val horizontalPadding = DpScale.Dp20
    val spacing = DpScale.Dp32
    val height = DpScale.Dp16
}
