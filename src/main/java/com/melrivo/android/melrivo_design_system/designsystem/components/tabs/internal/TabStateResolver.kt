/*
 * Collapses a tab's enabled, pressed and active flags into one TabState.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.tabs.internal

// Disabled wins over pressed, pressed over active.
internal fun resolveState(
    isEnabled: Boolean,
    isPressed: Boolean,
    isActive: Boolean
): TabState {
    // Default results only when enabled, not pressed and not active.
    return when {
        !isEnabled -> TabState.Disabled
        isPressed -> TabState.Pressed
        isActive -> TabState.Active
        else -> TabState.Default
    }
}
