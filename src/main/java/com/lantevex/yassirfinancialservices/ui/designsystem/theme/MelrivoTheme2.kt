/*
 * Gives composables read access to the theme values installed by the nearest enclosing provider,
 * such as ProvideTheme; each getter just returns the current value of one composition local.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.ColorPalette
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.LocalColors
import com.lantevex.yassirfinancialservices.ui.designsystem.spacing.LocalSpacing
import com.lantevex.yassirfinancialservices.ui.designsystem.spacing.MelrivoSpacing
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.LocalTypography
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.TypographyStyles

object MelrivoTheme2 {
    @Composable
    @ReadOnlyComposable
    fun getColors(): ColorPalette = LocalColors.current

    /**
     * Outside any provider this falls back to the local's default, a MelrivoSpacing with its
     * default scale.
     */
    @Composable
    @ReadOnlyComposable
    fun getSpacing(): MelrivoSpacing = LocalSpacing.current

    @Composable
    @ReadOnlyComposable
    fun getTypography(): TypographyStyles = LocalTypography.current
}
