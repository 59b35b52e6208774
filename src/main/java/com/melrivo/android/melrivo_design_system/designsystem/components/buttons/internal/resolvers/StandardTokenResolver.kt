/*
 * Picks a standard button token style by ButtonSize, with one function for each style object.
 * Small, Medium and Large map to the object's matching style, and ExtraLarge throws at runtime, so
 * callers must keep ExtraLarge away from these functions.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers

import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.ButtonSize
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.standard.GhostStyles
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.standard.LinkStyles
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.standard.PrimaryStyles
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.standard.SecondaryStyles
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.standard.TertiaryStyles

/**
 * The Nothing return type lets this call stand as a when branch without widening the result type.
 * error() throws IllegalStateException with this message.
 */
internal fun unsupportedStandardSize(): Nothing {
        error("Given size not supported for standard button")
    }

 /**
  * Reads PrimaryStyles, so ButtonSize.Medium gives PrimaryStyles.mediumStyle while ExtraLarge
  * throws instead of returning.
  */
 internal fun ButtonSize.resolveStandardTokenSetOne() = when(this){
    ButtonSize.Small -> PrimaryStyles.smallStyle
    ButtonSize.Medium -> PrimaryStyles.mediumStyle
    ButtonSize.Large -> PrimaryStyles.largeStyle
    ButtonSize.ExtraLarge -> unsupportedStandardSize()
}

 /**
  * Uses the same mapping and the same ExtraLarge failure, reading SecondaryStyles.
  */
 internal fun ButtonSize.resolveStandardTokenSetTwo() = when(this){
    ButtonSize.Small -> SecondaryStyles.smallStyle
    ButtonSize.Medium -> SecondaryStyles.mediumStyle
    ButtonSize.Large -> SecondaryStyles.largeStyle
    ButtonSize.ExtraLarge -> unsupportedStandardSize()
}

 /**
  * Uses the same mapping and the same ExtraLarge failure, reading TertiaryStyles.
  */
 internal fun ButtonSize.resolveStandardTokenSetThree() = when(this){
    ButtonSize.Small -> TertiaryStyles.smallStyle
    ButtonSize.Medium -> TertiaryStyles.mediumStyle
    ButtonSize.Large -> TertiaryStyles.largeStyle
    ButtonSize.ExtraLarge -> unsupportedStandardSize()
}

 /**
  * Uses the same mapping and the same ExtraLarge failure, reading GhostStyles.
  */
 internal fun ButtonSize.resolveStandardTokenSetFour() = when(this){
    ButtonSize.Small -> GhostStyles.smallStyle
    ButtonSize.Medium -> GhostStyles.mediumStyle
    ButtonSize.Large -> GhostStyles.largeStyle
    ButtonSize.ExtraLarge -> unsupportedStandardSize()
}

 /**
  * Uses the same mapping and the same ExtraLarge failure, reading LinkStyles.
  */
 internal fun ButtonSize.resolveStandardTokenSetFive() = when(this){
    ButtonSize.Small -> LinkStyles.smallStyle
    ButtonSize.Medium -> LinkStyles.mediumStyle
    ButtonSize.Large -> LinkStyles.largeStyle
    ButtonSize.ExtraLarge -> unsupportedStandardSize()
}
