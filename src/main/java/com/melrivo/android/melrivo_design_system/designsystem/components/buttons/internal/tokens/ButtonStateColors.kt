/*
 * Holds one set of color keys per button state: default, pressed and disabled.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens

data class ButtonStateColors(
    val default: ButtonColorKeys,
    val pressed: ButtonColorKeys,
    val disabled: ButtonColorKeys
)
