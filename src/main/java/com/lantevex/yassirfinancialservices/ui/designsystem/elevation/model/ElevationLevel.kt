package com.lantevex.yassirfinancialservices.ui.designsystem.elevation.model

/** The ElevationLevel values that the design system and its callers name. */
enum class ElevationLevel {
    Light1,
    Light2,
    Light3,
    Light4,
    Dark1,
    Dark2,
    Dark3,
    Dark4,
}
