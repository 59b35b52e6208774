package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic.style

import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.model.ElevationLevel

internal fun resolveElevation(
    isFocused: Boolean,
    isNegative: Boolean,
): ElevationLevel {
    // Only focus raises elevation; an error without focus stays Transparent, and focus plus error
    // gives Destructive.
    return when {
        isNegative && isFocused -> ElevationLevel.Destructive
        isFocused -> ElevationLevel.Focused
        else -> ElevationLevel.Transparent
    }
}
