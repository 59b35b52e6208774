package com.lantevex.yassirfinancialservices.ui.designsystem.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.ColorPalette
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.internal.copyFrom
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.GellixTextStyles
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.TheSansArabTextStyles
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.TypographyFonts
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.TypographyStyles

/**
 * Checks if the current layout direction is Right-to-Left (RTL).
 * This function is marked as @ReadOnlyComposable as it only reads state and doesn't trigger any
 * recompositions on its own (it relies on the LocalLayoutDirection provider which itself
 * handles recomposition when the direction changes).
 *
 * @return true if the current layout direction is RTL, false otherwise (LTR).
 */
@Composable
@ReadOnlyComposable
fun isRtl(): Boolean {
    return LocalLayoutDirection.current == LayoutDirection.Rtl
}

@Composable
fun ColorPalette.rememberColors(): ColorPalette {
    // copy() runs only on first composition. Later changes to the receiver are applied to the
    // returned instance, since copyFrom runs on every recomposition with the receiver as the
    // source.
    val colorsInstance = remember { copy() }
    colorsInstance.copyFrom(this)
    return colorsInstance
}

@Composable
fun rememberTypography(): TypographyStyles {
    val rtl = isRtl()
    // This is keyed on rtl, so the styles are rebuilt only when the layout direction changes.
    // Otherwise the same instance is returned.
    return remember(rtl) {
        when {
            rtl -> TheSansArabTextStyles.create(TypographyFonts.theSansArabFamily)
            else -> GellixTextStyles.create(TypographyFonts.gellixFamily)
        }
    }
}
