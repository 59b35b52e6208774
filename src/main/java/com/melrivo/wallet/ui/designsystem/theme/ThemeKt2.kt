/*
 * Sets up the design theme for a subtree. It builds typography, colors, a ripple indication and
 * spacing, then provides all four through composition locals, where ThemeValues and other
 * descendants read them instead of taking them as parameters.
 */
package com.melrivo.wallet.ui.designsystem.theme

import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import com.melrivo.wallet.ui.designsystem.colors.ColorScheme
import com.melrivo.wallet.ui.designsystem.colors.LocalColors
import com.melrivo.wallet.ui.designsystem.spacing.LocalSpacing
import com.melrivo.wallet.ui.designsystem.spacing.MelrivoSpacing
import com.melrivo.wallet.ui.designsystem.typography.LocalTypography
import com.melrivo.wallet.ui.designsystem.util.rememberColors
import com.melrivo.wallet.ui.designsystem.util.rememberTypography

/**
 * With no argument, colors defaults to the scheme already provided above this call, so a nested
 * DesignTheme inherits the outer one; the local val below shadows the parameter.
 */
@Composable
fun DesignTheme(
    colors: ColorScheme = ThemeValues.colors,
    content: @Composable () -> Unit,
) {
    val typography = rememberTypography()
    val colors = colors.rememberColors()
    val rippleIndication: Indication = ripple()
    // remember keeps one MelrivoSpacing instance across recompositions, so LocalSpacing receives
    // the same object each time.
    val spacing = remember {
        MelrivoSpacing()
    }
    CompositionLocalProvider(
        LocalTypography provides typography,
        LocalColors provides colors,
        LocalSpacing provides spacing,
        LocalIndication provides rippleIndication,
        content = content
    )
}
