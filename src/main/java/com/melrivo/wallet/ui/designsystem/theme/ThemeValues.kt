/*
 * Gives composables read-only access to the values that DesignTheme provides. Each getter returns
 * its composition local's current value at the call site, or that local's default when no provider
 * sits above it.
 */
package com.melrivo.wallet.ui.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import com.melrivo.wallet.ui.designsystem.colors.ColorScheme
import com.melrivo.wallet.ui.designsystem.colors.LocalColors
import com.melrivo.wallet.ui.designsystem.spacing.LocalSpacing
import com.melrivo.wallet.ui.designsystem.spacing.MelrivoSpacing
import com.melrivo.wallet.ui.designsystem.typography.LocalTypography
import com.melrivo.wallet.ui.designsystem.typography.Typography

object ThemeValues {
    val colors: ColorScheme
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    val spacing: MelrivoSpacing
        @Composable
        @ReadOnlyComposable
        get() = LocalSpacing.current

    val typography: Typography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current
}
