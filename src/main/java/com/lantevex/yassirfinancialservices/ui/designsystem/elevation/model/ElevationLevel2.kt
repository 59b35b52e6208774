package com.lantevex.yassirfinancialservices.ui.designsystem.elevation.model

/** The ElevationLevel2 values that the design system and its callers name. */
enum class ElevationLevel2 {
    Focused,
    Transparent,
}
