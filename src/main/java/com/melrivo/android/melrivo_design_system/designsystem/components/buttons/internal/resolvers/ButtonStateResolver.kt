/*
 * Maps raw interaction flags to the enums that the color resolvers consume.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers

import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.ButtonElevation
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.ButtonState

/**
 * Disabled takes priority over pressed, so isEnabled=false with isPressed=true still gives
 * Disabled.
 */
internal fun resolveState(isEnabled: Boolean,isPressed:Boolean) = when {
    !isEnabled -> ButtonState.Disabled
    isPressed -> ButtonState.Pressed
    else -> ButtonState.Default
}
internal fun resolveStyle(isFloating: Boolean) = if (isFloating) ButtonElevation.Floating else ButtonElevation.Flat
