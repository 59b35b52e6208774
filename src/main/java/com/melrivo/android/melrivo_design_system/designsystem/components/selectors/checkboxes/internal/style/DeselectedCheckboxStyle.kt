/*
 * Color keys for an unchecked checkbox, with one set for each interaction state.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.style

import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorToken

internal object DeselectedCheckboxStyle : CheckboxStyle {
    /**
     * The icon key equals the background key, so the icon shows no contrast against the
     * background.
     */
    override val defaultStyle =
        CheckboxColorKeys(
            iconColorKey = ColorToken.SurfaceNeutralDefault,
            backgroundColorKey = ColorToken.SurfaceNeutralDefault,
            outlineColorKey = ColorToken.OutlineDefault,
            titleTextColorKey = ColorToken.LabelNeutralDefault,
            descriptionTextColorKey = ColorToken.LabelNeutralAlternative,
        )

    /**
     * Differs from defaultStyle only in the outline, which switches to OutlineActive while the
     * checkbox is pressed.
     */
    override val pressedStyle =
        CheckboxColorKeys(
            iconColorKey = ColorToken.SurfaceNeutralDefault,
            backgroundColorKey = ColorToken.SurfaceNeutralDefault,
            outlineColorKey = ColorToken.OutlineActive,
            titleTextColorKey = ColorToken.LabelNeutralDefault,
            descriptionTextColorKey = ColorToken.LabelNeutralAlternative,
        )

    /**
     * The icon and background both move to SurfaceNeutralAlternative, and both text keys move to
     * LabelNeutralDisabled. The outline stays OutlineDefault, the same as in defaultStyle.
     */
    override val disabledStyle =
        CheckboxColorKeys(
            iconColorKey = ColorToken.SurfaceNeutralAlternative,
            backgroundColorKey = ColorToken.SurfaceNeutralAlternative,
            outlineColorKey = ColorToken.OutlineDefault,
            titleTextColorKey = ColorToken.LabelNeutralDisabled,
            descriptionTextColorKey = ColorToken.LabelNeutralDisabled,
        )
}
