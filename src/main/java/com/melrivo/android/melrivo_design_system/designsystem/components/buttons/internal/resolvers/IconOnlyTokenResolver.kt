/*
 * Picks an icon-only button token style by ButtonSize, with one function for each token object.
 * All five functions use the same mapping from size to property, so a given size selects the same
 * property name in every object and only the object differs. Every ButtonSize has a branch, so
 * none of these calls throws.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers

import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.ButtonSize
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.icononly.IconOnlyGhostButton
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.icononly.IconOnlyOutlinedButton
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.icononly.IconOnlyPrimaryButton
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.icononly.IconOnlySecondaryButton
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.icononly.IconOnlyTertiaryButton

/**
 * Reads IconOnlyPrimaryButton. The when covers all four sizes, so a new ButtonSize fails
 * compilation until each of the five functions gets a branch.
 */
internal fun ButtonSize.resolveIconOnlyTokenSetOne() = when(this){
    ButtonSize.Small -> IconOnlyPrimaryButton.disabledStyle
    ButtonSize.Medium -> IconOnlyPrimaryButton.hoveredStyle
    ButtonSize.Large -> IconOnlyPrimaryButton.focusedStyle
    ButtonSize.ExtraLarge -> IconOnlyPrimaryButton.enabledStyle
}

/**
 * Uses the same mapping as the primary resolver, reading IconOnlySecondaryButton.
 */
internal fun ButtonSize.resolveIconOnlyTokenSetTwo() = when(this){
    ButtonSize.Small -> IconOnlySecondaryButton.disabledStyle
    ButtonSize.Medium -> IconOnlySecondaryButton.hoveredStyle
    ButtonSize.Large -> IconOnlySecondaryButton.focusedStyle
    ButtonSize.ExtraLarge -> IconOnlySecondaryButton.enabledStyle
}

/**
 * Uses the same mapping, reading IconOnlyTertiaryButton.
 */
internal fun ButtonSize.resolveIconOnlyTokenSetThree() = when(this){
    ButtonSize.Small -> IconOnlyTertiaryButton.disabledStyle
    ButtonSize.Medium -> IconOnlyTertiaryButton.hoveredStyle
    ButtonSize.Large -> IconOnlyTertiaryButton.focusedStyle
    ButtonSize.ExtraLarge -> IconOnlyTertiaryButton.enabledStyle
}

/**
 * Uses the same mapping, reading IconOnlyOutlinedButton.
 */
internal fun ButtonSize.resolveIconOnlyTokenSetFour() = when(this){
    ButtonSize.Small -> IconOnlyOutlinedButton.disabledStyle
    ButtonSize.Medium -> IconOnlyOutlinedButton.hoveredStyle
    ButtonSize.Large -> IconOnlyOutlinedButton.focusedStyle
    ButtonSize.ExtraLarge -> IconOnlyOutlinedButton.enabledStyle
}

/**
 * Uses the same mapping, reading IconOnlyGhostButton.
 */
internal fun ButtonSize.resolveIconOnlyTokenSetFive() = when(this){
    ButtonSize.Small -> IconOnlyGhostButton.disabledStyle
    ButtonSize.Medium -> IconOnlyGhostButton.hoveredStyle
    ButtonSize.Large -> IconOnlyGhostButton.focusedStyle
    ButtonSize.ExtraLarge -> IconOnlyGhostButton.enabledStyle
}
