/*
 * Picks the focus elevation for an input from its focus and error flags; an unfocused field stays
 * transparent even when it is negative.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic.style

import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.model.FocusElevationState

internal fun resolveElevation(
    isFocused: Boolean,
    isNegative: Boolean,
): FocusElevationState {
    return when {
        isNegative && isFocused -> FocusElevationState.Destructive
        isFocused -> FocusElevationState.Focused
        else -> FocusElevationState.Transparent
    }
}
