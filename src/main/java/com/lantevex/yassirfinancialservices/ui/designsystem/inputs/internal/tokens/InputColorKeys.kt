/*
 * Holds, for one input state, the palette token for each colored part of an input field.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.tokens

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.ColorToken

/**
 * The four nullable keys mark parts a preset may leave unset.
 */
data class InputColorKeys(
    val textColorKey: ColorToken,
    val currencyCodeColorKey: ColorToken? = null,
    val placeholderTextColorKey: ColorToken,
    val innerBorderColorKey: ColorToken,
    val shadowColorKey: ColorToken? = null,
    val backgroundColorKey: ColorToken,
    val leadingIconColorKey: ColorToken? = null,
    val trailingIconColorKey: ColorToken? = null,
    val hintTextColorKey: ColorToken,
)
