package com.lantevex.yassirfinancialservices.ui.designsystem.elevation.model

/** The ElevationPlacement values that the design system and its callers name. */
enum class ElevationPlacement {
    Bottom,
    Top,
}
