/*
 * Groups the color keys for each ButtonState, and resolveStateColors selects one by state.
 */
package com.melrivo.wallet.ui.designsystem.buttons.internal.tokens

internal data class ButtonStateColors(
    val default: ButtonColorKeys,
    val pressed: ButtonColorKeys,
    val disabled: ButtonColorKeys,
)
