/*
 * Installs the typography, colors, spacing and click indication as composition locals around a
 * block of UI, so content reads them through MelrivoTheme2 or the locals directly.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.theme

import androidx.compose.foundation.LocalIndication
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.ColorPalette
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.LocalColors
import com.lantevex.yassirfinancialservices.ui.designsystem.spacing.LocalSpacing
import com.lantevex.yassirfinancialservices.ui.designsystem.spacing.MelrivoSpacing
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.LocalTypography
import com.lantevex.yassirfinancialservices.ui.designsystem.util.rememberColors
import com.lantevex.yassirfinancialservices.ui.designsystem.util.rememberTypography

/**
 * The colors default reads the palette already in scope, so a nested ProvideTheme called without
 * arguments keeps the enclosing palette.
 */
@Composable
fun ProvideTheme(
    colors: ColorPalette = MelrivoTheme2.getColors(),
    content: @Composable () -> Unit
) {
    val typography = rememberTypography()
    val themeColors = colors.rememberColors()
    // Provided as LocalIndication, so clickable elements inside content get this ripple unless
    // they pass their own indication.
    val ripple = ripple()
    // Remembered so the same spacing instance is provided on every recomposition.
    val spacing = remember { MelrivoSpacing() }

    CompositionLocalProvider(
        LocalTypography provides typography,
        LocalColors provides themeColors,
        LocalSpacing provides spacing,
        LocalIndication provides ripple,
        content = content
    )
}
