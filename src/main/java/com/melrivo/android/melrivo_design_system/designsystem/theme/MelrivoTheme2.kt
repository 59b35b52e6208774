package com.melrivo.android.melrivo_design_system.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.colors.LocalColors
import com.melrivo.android.melrivo_design_system.designsystem.spacing.LocalSpacing
import com.melrivo.android.melrivo_design_system.designsystem.spacing.MelrivoSpacing
import com.melrivo.android.melrivo_design_system.designsystem.typography.LocalMelrivoTypography
import com.melrivo.android.melrivo_design_system.designsystem.typography.MelrivoTypography

/**
 * Getters only read composition locals, hence read-only composable; each returns the nearest
 * enclosing provider's value, so code inside MelrivoTheme content sees that theme's values.
 */
object MelrivoTheme2 {
    val colors: ColorScheme
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    val spacing: MelrivoSpacing
        @Composable
        @ReadOnlyComposable
        get() = LocalSpacing.current

    val typography: MelrivoTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalMelrivoTypography.current
}
