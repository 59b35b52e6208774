/*
 * Supplies a fixed set of color tokens for each of the four toggle states, and
 * ToggleState.toColorKeys picks among them. In both checked sets, background and outline use the
 * same positive token, so the outline matches the fill.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.style.color

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.ColorToken

object SwitchColorKeysDefaults {

    val checkedEnabled = SwitchColorKeys(
        background = ColorToken.SurfacePositiveDefault,
        icon = ColorToken.LabelNeutralDefault,
        iconBackground = ColorToken.SurfaceNeutralDefault,
        title = ColorToken.LabelNeutralDefault,
        outline = ColorToken.SurfacePositiveDefault
    )

    /**
     * Keeps the checked layout but moves to the positive container shade and to disabled label
     * tokens.
     */
    val checkedDisabled = SwitchColorKeys(
        background = ColorToken.SurfacePositiveContainer,
        icon = ColorToken.LabelNeutralDisabled,
        iconBackground = ColorToken.SurfaceNeutralDefault,
        title = ColorToken.LabelNeutralDisabled,
        outline = ColorToken.SurfacePositiveContainer
    )

    /**
     * The icon shares the background token, while the icon background takes its own high tertiary
     * token.
     */
    val uncheckedEnabled = SwitchColorKeys(
        background = ColorToken.SurfaceNeutralDefault,
        icon = ColorToken.SurfaceNeutralDefault,
        iconBackground = ColorToken.SurfaceNeutralHighTertiary,
        title = ColorToken.LabelNeutralAlternative,
        outline = ColorToken.OutlineDefault
    )

    /**
     * Both unchecked sets use OutlineDefault for the outline, so the outline stands apart from the
     * background.
     */
    val uncheckedDisabled = SwitchColorKeys(
        background = ColorToken.SurfaceNeutralAlternative,
        icon = ColorToken.LabelNeutralPlaceholder,
        iconBackground = ColorToken.SurfaceNeutralTertiary,
        title = ColorToken.LabelNeutralDisabled,
        outline = ColorToken.OutlineDefault
    )
}
