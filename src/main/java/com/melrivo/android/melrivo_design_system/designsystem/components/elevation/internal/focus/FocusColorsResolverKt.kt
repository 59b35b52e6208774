/*
 * Picks the fill color for focusElevation from the state: Focused and Destructive are read from
 * the current theme, so the result follows theme changes, and Transparent yields a color that
 * draws nothing.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.elevation.internal.focus

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ElevationState
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2

/**
 * Returns the corresponding background color for the given state.
 */
@Composable
@ReadOnlyComposable
internal fun ElevationState.getElevationColor(): Color {
    // The when covers every state with no else branch, so adding a state stops compilation until
    // it is mapped here.
    return when (this) {
        ElevationState.Focused -> MelrivoTheme2.colors.elevationFocus
        ElevationState.Destructive -> MelrivoTheme2.colors.elevationDestructive
        ElevationState.Transparent -> Color.Transparent
    }
}
