/*
 * Color keys for the intermediate checkbox state, where the icon rather than the background
 * carries the primary color.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.style

import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorToken

internal object IntermediateCheckboxStyle : CheckboxStyle {
    /**
     * A LabelPrimary icon sits on a SurfaceNeutralDefault background with the default outline.
     */
    override val defaultStyle =
        CheckboxColorKeys(
            iconColorKey = ColorToken.LabelPrimary,
            backgroundColorKey = ColorToken.SurfaceNeutralDefault,
            outlineColorKey = ColorToken.OutlineDefault,
            titleTextColorKey = ColorToken.LabelNeutralDefault,
            descriptionTextColorKey = ColorToken.LabelNeutralAlternative,
        )

    /**
     * Pressing changes the icon to LabelNeutralDefault and the outline to OutlineActive. The
     * background and text keys stay as in defaultStyle.
     */
    override val pressedStyle =
        CheckboxColorKeys(
            iconColorKey = ColorToken.LabelNeutralDefault,
            backgroundColorKey = ColorToken.SurfaceNeutralDefault,
            outlineColorKey = ColorToken.OutlineActive,
            titleTextColorKey = ColorToken.LabelNeutralDefault,
            descriptionTextColorKey = ColorToken.LabelNeutralAlternative,
        )

    /**
     * Uses the same keys as SelectedCheckboxStyle.disabledStyle, so disabled intermediate and
     * disabled selected checkboxes share every color.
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
