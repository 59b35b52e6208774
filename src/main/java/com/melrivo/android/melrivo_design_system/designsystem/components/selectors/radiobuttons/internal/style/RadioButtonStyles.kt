/*
 * Defines the three fixed color-token sets that resolveStyle picks by RadioButtonState;
 * toRadioButtonColors then turns the picked set into real colors through a ColorScheme.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.radiobuttons.internal.style

import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorToken

/**
 * [RadioButtonStyles] holds the color keys for different RadioButton states.
 */
internal object RadioButtonStyles {

    /**
     * In the default set, the icon uses the primary surface token on a neutral surface background.
     */
    val defaultStyle = RadioButtonColorKeys(
        iconColorKey = ColorToken.SurfacePrimaryDefault,
        backgroundColorKey = ColorToken.SurfaceNeutralDefault,
        outlineColorKey = ColorToken.OutlineDefault,
        titleTextColorKey = ColorToken.LabelNeutralDefault,
        descriptionTextColorKey = ColorToken.LabelNeutralAlternative,
    )

    /**
     * The pressed set differs from the default set only in its icon and outline tokens.
     */
    val pressedStyle = RadioButtonColorKeys(
        iconColorKey = ColorToken.SurfaceNeutralDefault,
        backgroundColorKey = ColorToken.SurfaceNeutralDefault,
        outlineColorKey = ColorToken.OutlineActive,
        titleTextColorKey = ColorToken.LabelNeutralDefault,
        descriptionTextColorKey = ColorToken.LabelNeutralAlternative,
    )

    /**
     * The disabled set uses one disabled label token for icon, title and description, on the
     * alternative neutral surface.
     */
    val disabledStyle = RadioButtonColorKeys(
        iconColorKey = ColorToken.LabelNeutralDisabled,
        backgroundColorKey = ColorToken.SurfaceNeutralAlternative,
        outlineColorKey = ColorToken.OutlineDefault,
        titleTextColorKey = ColorToken.LabelNeutralDisabled,
        descriptionTextColorKey = ColorToken.LabelNeutralDisabled,
    )
}
