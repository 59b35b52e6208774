package com.melrivo.wallet.ui.designsystem.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import com.melrivo.wallet.ui.designsystem.colors.ColorScheme
import com.melrivo.wallet.ui.designsystem.colors.internal.copyColors
import com.melrivo.wallet.ui.designsystem.typography.FontFamilies
import com.melrivo.wallet.ui.designsystem.typography.Typography

/**
 * Whether the current layout direction is RTL.
 */
@Composable
@ReadOnlyComposable
fun isRtl(): Boolean = LocalLayoutDirection.current == LayoutDirection.Rtl

/**
 * Returns a remembered copy of this color scheme.
 */
@Composable
fun ColorScheme.rememberColors(): ColorScheme = remember { this.copy() }.apply {
    copyColors(from = this@rememberColors)
}

/**
 * Returns a typography whose font family follows the layout direction.
 */
@Composable
fun rememberTypography(): Typography {
    // The font follows layout direction, not text content, so an Arabic string in an LTR layout
    // still gets Inter.
    val fontFamily = if (isRtl()) FontFamilies.notoSansArabic else FontFamilies.inter
    // Keyed on the family, so Typography is rebuilt only when the layout direction flips.
    return remember(fontFamily) {
        Typography(fontFamily = fontFamily)
    }
}
