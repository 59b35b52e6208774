/*
 * Defines the preset styles that resolveStyle chooses among; the focused variants are copies of a
 * base style with one token changed.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic.style

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.ColorToken

internal object InputFieldStyles {
    val defaultStyle = InputFieldStyle(
        borderColorKey = ColorToken.OutlineDefault,
        backgroundColorKey = ColorToken.SurfaceNeutralDefault,
        textColorKey = ColorToken.LabelNeutralDefault,
        placeholderColorKey = ColorToken.LabelNeutralPlaceholder,
    )

    /**
     * Same as the default style except that the border uses the active outline token.
     */
    val focusedStyle = defaultStyle.copy(
        borderColorKey = ColorToken.OutlineActive,
    )

    /**
     * Of these presets, only disabled overrides the error icon color; the others keep the default
     * negative label token.
     */
    val disabledStyle = InputFieldStyle(
        borderColorKey = ColorToken.OutlineDefault,
        backgroundColorKey = ColorToken.SurfaceNeutralAlternative,
        textColorKey = ColorToken.LabelNeutralDisabled,
        placeholderColorKey = ColorToken.LabelNeutralDisabled,
        errorIconColorKey = ColorToken.LabelNeutralAlternative,
    )

    val negativeStyle = InputFieldStyle(
        borderColorKey = ColorToken.OutlineNegative,
        backgroundColorKey = ColorToken.SurfaceNeutralDefault,
        textColorKey = ColorToken.LabelNegative,
        placeholderColorKey = ColorToken.LabelNeutralPlaceholder,
    )

    /**
     * While focused, a negative field keeps its negative border but shows its text in the neutral
     * default color.
     */
    val negativeFocusedStyle = negativeStyle.copy(
        textColorKey = ColorToken.LabelNeutralDefault,
    )
}
