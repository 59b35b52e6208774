/*
 * Bundles one ButtonColorKeys per ButtonState; resolveColorKeys picks one by state.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens

data class ButtonStateColors(
    val default: ButtonColorKeys,
    val pressed: ButtonColorKeys,
    val disabled: ButtonColorKeys
)
