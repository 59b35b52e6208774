/*
 * Derives one InputState from the enabled, focus, error and focus-suppression flags. Disabled wins
 * over every other flag.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.resolvers

import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.InputState

internal fun resolveInputState(
    isEnabled: Boolean,
    isFocused: Boolean,
    isDestructive: Boolean,
    isFocusSuppressed: Boolean
): InputState = when {
    !isEnabled -> InputState.Disabled
    // Focus counts only when not suppressed, so a suppressed, focused error field falls through to
    // Destructive.
    isFocused && !isFocusSuppressed && isDestructive -> InputState.FocusedAndDestructive
    isFocused && !isFocusSuppressed -> InputState.Focused
    isDestructive -> InputState.Destructive
    else -> InputState.Idle
}
