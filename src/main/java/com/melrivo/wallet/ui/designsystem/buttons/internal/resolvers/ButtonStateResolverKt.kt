/*
 * Maps the enabled and pressed flags to one ButtonState, checking enabled first so a disabled
 * button never reports Pressed.
 */
package com.melrivo.wallet.ui.designsystem.buttons.internal.resolvers

import com.melrivo.wallet.ui.designsystem.buttons.internal.ButtonState

internal fun resolveButtonState(
    isEnabled: Boolean,
    isPressed: Boolean,
): ButtonState =
    when {
        !isEnabled -> ButtonState.Disabled
        isPressed -> ButtonState.Pressed
        else -> ButtonState.Default
    }
