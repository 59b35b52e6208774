package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers

import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.ButtonSize
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.icononly.IconOnlyGhostButton
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.icononly.IconOnlyOutlinedButton
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.icononly.IconOnlyPrimaryButton
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.icononly.IconOnlySecondaryButton
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.icononly.IconOnlyTertiaryButton

/**
 * Covers every ButtonSize, including ExtraLarge, so unlike the standard resolvers this one never
 * throws. Its styles come from IconOnlyPrimaryButton.
 */
internal fun ButtonSize.resolveIconOnlyTokenSetOne() = when(this){
    ButtonSize.Small -> IconOnlyPrimaryButton.smallStyle
    ButtonSize.Medium -> IconOnlyPrimaryButton.mediumStyle
    ButtonSize.Large -> IconOnlyPrimaryButton.largeStyle
    ButtonSize.ExtraLarge -> IconOnlyPrimaryButton.extraLarge
}

/**
 * Same size mapping as set one, but the styles come from IconOnlySecondaryButton.
 */
internal fun ButtonSize.resolveIconOnlyTokenSetTwo() = when(this){
    ButtonSize.Small -> IconOnlySecondaryButton.smallStyle
    ButtonSize.Medium -> IconOnlySecondaryButton.mediumStyle
    ButtonSize.Large -> IconOnlySecondaryButton.largeStyle
    ButtonSize.ExtraLarge -> IconOnlySecondaryButton.extraLarge
}

/**
 * Same size mapping as set one, but the styles come from IconOnlyTertiaryButton.
 */
internal fun ButtonSize.resolveIconOnlyTokenSetThree() = when(this){
    ButtonSize.Small -> IconOnlyTertiaryButton.smallStyle
    ButtonSize.Medium -> IconOnlyTertiaryButton.mediumStyle
    ButtonSize.Large -> IconOnlyTertiaryButton.largeStyle
    ButtonSize.ExtraLarge -> IconOnlyTertiaryButton.extraLarge
}

/**
 * Same size mapping as set one, but the styles come from IconOnlyOutlinedButton.
 */
internal fun ButtonSize.resolveIconOnlyTokenSetFour() = when(this){
    ButtonSize.Small -> IconOnlyOutlinedButton.smallStyle
    ButtonSize.Medium -> IconOnlyOutlinedButton.mediumStyle
    ButtonSize.Large -> IconOnlyOutlinedButton.largeStyle
    ButtonSize.ExtraLarge -> IconOnlyOutlinedButton.extraLarge
}

/**
 * Same size mapping as set one, but the styles come from IconOnlyGhostButton.
 */
internal fun ButtonSize.resolveIconOnlyTokenSetFive() = when(this){
    ButtonSize.Small -> IconOnlyGhostButton.smallStyle
    ButtonSize.Medium -> IconOnlyGhostButton.mediumStyle
    ButtonSize.Large -> IconOnlyGhostButton.largeStyle
    ButtonSize.ExtraLarge -> IconOnlyGhostButton.extraLarge
}
