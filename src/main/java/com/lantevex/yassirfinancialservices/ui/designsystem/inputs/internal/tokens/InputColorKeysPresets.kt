/*
 * Defines the five fixed token sets that InputState.resolveTokens returns, one per input state.
 * Every set uses the same placeholder token and the same background, except Disabled, which uses
 * the alternative surface. Only the two focused sets give a shadow key, so the other states
 * resolve to a transparent shadow.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.tokens

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.ColorToken

object InputColorKeysPresets {
    /**
     * Baseline look: default outline, no shadow, and the muted alternative label for the trailing
     * icon and hint.
     */
    val Idle = InputColorKeys(
        textColorKey = ColorToken.LabelNeutralDefault,
        placeholderTextColorKey = ColorToken.LabelNeutralPlaceholder,
        innerBorderColorKey = ColorToken.OutlineDefault,
        backgroundColorKey = ColorToken.SurfaceNeutralDefault,
        leadingIconColorKey = ColorToken.LabelNeutralDefault,
        trailingIconColorKey = ColorToken.LabelNeutralAlternative,
        hintTextColorKey = ColorToken.LabelNeutralAlternative,
    )

    /**
     * Same as Idle except for the active outline and an info-container shadow key.
     */
    val Focused = InputColorKeys(
        textColorKey = ColorToken.LabelNeutralDefault,
        placeholderTextColorKey = ColorToken.LabelNeutralPlaceholder,
        innerBorderColorKey = ColorToken.OutlineActive,
        shadowColorKey = ColorToken.SurfaceInfoContainer,
        backgroundColorKey = ColorToken.SurfaceNeutralDefault,
        leadingIconColorKey = ColorToken.LabelNeutralDefault,
        trailingIconColorKey = ColorToken.LabelNeutralAlternative,
        hintTextColorKey = ColorToken.LabelNeutralAlternative,
    )

    /**
     * Dims the text and leading icon to the disabled label and switches the background. The border
     * stays the idle outline and no shadow is set.
     */
    val Disabled = InputColorKeys(
        textColorKey = ColorToken.LabelNeutralDisabled,
        placeholderTextColorKey = ColorToken.LabelNeutralPlaceholder,
        innerBorderColorKey = ColorToken.OutlineDefault,
        backgroundColorKey = ColorToken.SurfaceNeutralAlternative,
        leadingIconColorKey = ColorToken.LabelNeutralDisabled,
        trailingIconColorKey = ColorToken.LabelNeutralAlternative,
        hintTextColorKey = ColorToken.LabelNeutralAlternative,
    )

    /**
     * Marks the error with negative text, border, trailing icon and hint, while the leading icon
     * stays neutral.
     */
    val Destructive = InputColorKeys(
        textColorKey = ColorToken.LabelNegative,
        placeholderTextColorKey = ColorToken.LabelNeutralPlaceholder,
        innerBorderColorKey = ColorToken.OutlineNegative,
        backgroundColorKey = ColorToken.SurfaceNeutralDefault,
        leadingIconColorKey = ColorToken.LabelNeutralDefault,
        trailingIconColorKey = ColorToken.LabelNegative,
        hintTextColorKey = ColorToken.LabelNegative,
    )

    /**
     * Compared with Focused, only the border, shadow, trailing icon and hint differ, all negative.
     * The text stays neutral, unlike Destructive.
     */
    val FocusedAndDestructive = InputColorKeys(
        textColorKey = ColorToken.LabelNeutralDefault,
        placeholderTextColorKey = ColorToken.LabelNeutralPlaceholder,
        innerBorderColorKey = ColorToken.OutlineNegative,
        shadowColorKey = ColorToken.SurfaceNegativeContainer,
        backgroundColorKey = ColorToken.SurfaceNeutralDefault,
        leadingIconColorKey = ColorToken.LabelNeutralDefault,
        trailingIconColorKey = ColorToken.LabelNegative,
        hintTextColorKey = ColorToken.LabelNegative,
    )
}
