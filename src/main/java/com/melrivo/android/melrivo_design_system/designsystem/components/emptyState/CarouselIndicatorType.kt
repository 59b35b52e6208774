package com.melrivo.android.melrivo_design_system.designsystem.components.emptyState

import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorToken

/**
 * Colors of the carousel page indicators, for the selected page and the others.
 */
enum class CarouselIndicatorType(val selectedColor: ColorToken, val unselectedColor: ColorToken) {
    Branded(ColorToken.SurfacePrimaryDefault, ColorToken.SurfacePrimaryContainer),
}
