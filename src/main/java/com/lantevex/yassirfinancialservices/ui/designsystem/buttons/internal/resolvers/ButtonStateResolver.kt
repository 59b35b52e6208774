/*
 * Folds the enabled and pressed flags into the single ButtonState used to pick color keys.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.resolvers

import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.ButtonState

internal fun resolveButtonState(
    enabled: Boolean,
    pressed: Boolean
): ButtonState = when {
    // Checked before pressed, so enabled=false with pressed=true gives Disabled.
    !enabled -> ButtonState.Disabled
    pressed -> ButtonState.Pressed
    else -> ButtonState.Default
}
