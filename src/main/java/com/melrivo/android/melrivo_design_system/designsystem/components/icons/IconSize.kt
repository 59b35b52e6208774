/*
 * Gives each of the three icon sizes one fixed Dp, taken from the shared DpScale constants.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.icons

import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.constants.DpScale

/**
 * Size of an icon.
 */
enum class IconSize(val size: Dp) {
    Small(DpScale.Dp16),
    Medium(DpScale.Dp20),
    Large(DpScale.Dp24),
}
