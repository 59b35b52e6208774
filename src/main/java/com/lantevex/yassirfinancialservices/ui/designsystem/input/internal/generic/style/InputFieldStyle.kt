/*
 * Holds the color tokens an input field is painted with; the error icon color defaults to the
 * negative label token.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic.style

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.ColorToken

internal data class InputFieldStyle(
    val borderColorKey: ColorToken,
    val backgroundColorKey: ColorToken,
    val textColorKey: ColorToken,
    val placeholderColorKey: ColorToken,
    val errorIconColorKey: ColorToken = ColorToken.LabelNegative,
)
