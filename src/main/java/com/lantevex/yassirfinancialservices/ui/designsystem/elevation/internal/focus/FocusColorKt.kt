package com.lantevex.yassirfinancialservices.ui.designsystem.elevation.internal.focus

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.model.FocusElevationState
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

/**
 * Resolves the focus ring colour for this [FocusElevationState].
 *
 * @return The theme's focused or destructive colour, or [Color.Transparent]
 *         for [FocusElevationState.Transparent].
 */
@Composable
@ReadOnlyComposable
internal fun FocusElevationState.focusColor(): Color {
    // Exhaustive when with no else, so adding a FocusElevationState value will not compile until
    // it is given a colour here.
    return when (this) {
        FocusElevationState.Focused -> MelrivoTheme2.getColors().surfacePrimaryDefault
        FocusElevationState.Destructive -> MelrivoTheme2.getColors().labelNegative
        FocusElevationState.Transparent -> Color.Transparent
    }
}
