/*
 * Holds the ColorToken keys a button uses in one state; a null outline key means resolveColors
 * gives a transparent outline.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.ColorToken

data class ButtonColorKeys(
    val titleColorKey: ColorToken,
    val iconColorKey: ColorToken,
    val backgroundColorKey: ColorToken,
    val outlineColorKey: ColorToken? = null
)
