/*
 * Gives composables one place to read the current theme: each getter returns the current value of
 * a composition local, so the result comes from the nearest provider above the calling composable.
 */
package com.melrivo.express_common.ui.common.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

object ExpressTheme {

    val colors: ColorPalette
        @Composable
        @ReadOnlyComposable
        get() = LocalExpressColors.current

    val placeholder: Color
        @Composable
        @ReadOnlyComposable
        get() = LocalPlaceholderColor.current.value

    val typography: Typography
        @Composable
        @ReadOnlyComposable
        get() = localTypography.current
}
