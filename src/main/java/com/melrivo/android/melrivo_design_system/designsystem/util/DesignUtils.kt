package com.melrivo.android.melrivo_design_system.designsystem.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.colors.internal.copyColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.typography.FontFamilies
import com.melrivo.android.melrivo_design_system.designsystem.typography.buildTextStyles
import com.melrivo.android.melrivo_design_system.designsystem.typography.createTypography
import com.melrivo.android.melrivo_design_system.designsystem.typography.MelrivoTypography

/**
 * Allows to know if the current composition is in RTL local.
 */
@Composable
@ReadOnlyComposable
fun isRtl() = LocalLayoutDirection.current == LayoutDirection.Rtl

/**
 * Creates a copy of this [ColorScheme]
 *
 * @return A new [ColorScheme]
 */
@Composable
fun ColorScheme.remember(): ColorScheme {
    return androidx.compose.runtime.remember(this) { copyColorScheme(this) }
}

/**
 * @return A new Gellix/TheSans [MelrivoTypography] and remember it till dispose
 */
@Composable
fun rememberTypography(): MelrivoTypography {
    val isRtl = isRtl()

    // Keyed on the layout direction, so the typography is rebuilt only when RTL/LTR flips and is
    // reused across other recompositions.
    return remember(isRtl) {
        // RTL and LTR use different factories as well as different font families.
        if(isRtl) {
            createTypography(FontFamilies.theSansArabFontFamily)
        } else {
            buildTextStyles(FontFamilies.gellixFontFamily)
        }
    }
}
