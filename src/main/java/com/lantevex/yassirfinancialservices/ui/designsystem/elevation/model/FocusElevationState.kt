package com.lantevex.yassirfinancialservices.ui.designsystem.elevation.model

/** The FocusElevationState values that the design system and its callers name. */
enum class FocusElevationState {
    Transparent,
    Focused,
    Destructive,
}
