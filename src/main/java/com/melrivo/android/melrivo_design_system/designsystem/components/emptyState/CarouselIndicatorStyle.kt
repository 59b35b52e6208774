package com.melrivo.android.melrivo_design_system.designsystem.components.emptyState

/**
 * Shape of the carousel page indicators.
 */
enum class CarouselIndicatorStyle {
    Dot,
    Line,
}
