package com.melrivo.vtcservice.ui.common.compose.rateDriver.customComment.elevation

/** The outline of the custom comment field: error, focused, or none. */
enum class ElevationState {
    Destructive,
    Focused,
    Transparent,
}
