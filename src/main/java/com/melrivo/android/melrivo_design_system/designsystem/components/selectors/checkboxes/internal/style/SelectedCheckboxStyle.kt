/*
 * Color keys for a checked checkbox, whose default look fills both the background and the outline
 * with LabelPrimary.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.style

import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorToken

internal object SelectedCheckboxStyle : CheckboxStyle {
    /**
     * The icon uses SurfaceNeutralDefault so that it contrasts with the LabelPrimary fill.
     */
    override val defaultStyle =
        CheckboxColorKeys(
            iconColorKey = ColorToken.SurfaceNeutralDefault,
            backgroundColorKey = ColorToken.LabelPrimary,
            outlineColorKey = ColorToken.LabelPrimary,
            titleTextColorKey = ColorToken.LabelNeutralDefault,
            descriptionTextColorKey = ColorToken.LabelNeutralAlternative,
        )

    /**
     * Pressing removes the fill: the background becomes SurfaceNeutralDefault, the same key as the
     * icon, and the outline turns LabelNeutralDefault.
     */
    override val pressedStyle =
        CheckboxColorKeys(
            iconColorKey = ColorToken.SurfaceNeutralDefault,
            backgroundColorKey = ColorToken.SurfaceNeutralDefault,
            outlineColorKey = ColorToken.LabelNeutralDefault,
            titleTextColorKey = ColorToken.LabelNeutralDefault,
            descriptionTextColorKey = ColorToken.LabelNeutralAlternative,
        )

    /**
     * Identical to IntermediateCheckboxStyle.disabledStyle: a LabelNeutralDisabled icon on a
     * SurfaceNeutralAlternative background with the default outline.
     */
    override val disabledStyle =
        CheckboxColorKeys(
            iconColorKey = ColorToken.LabelNeutralDisabled,
            backgroundColorKey = ColorToken.SurfaceNeutralAlternative,
            outlineColorKey = ColorToken.OutlineDefault,
            titleTextColorKey = ColorToken.LabelNeutralDisabled,
            descriptionTextColorKey = ColorToken.LabelNeutralDisabled,
        )
}
