/*
 * Provides the composition local through which composables read the current MelrivoTypography. A
 * theme can supply a real set with CompositionLocalProvider. Any read with no provider above it
 * gets the fallback built below, so text still renders instead of failing.
 */
package com.melrivo.android.melrivo_design_system.designsystem.typography

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

/**
 * Being static, a change to the provided value recomposes the whole subtree under the provider
 * rather than only the composables that read it, which suits a value that rarely changes.
 */
val LocalMelrivoTypography: ProvidableCompositionLocal<MelrivoTypography> = staticCompositionLocalOf {
    // All 27 styles fall back to TextStyle.Default, so unthemed text shows the Compose default
    // look.
    MelrivoTypography(
        display1 = TextStyle.Default,
        display2 = TextStyle.Default,
        display3 = TextStyle.Default,
        display4 = TextStyle.Default,

        heading1 = TextStyle.Default,
        heading2 = TextStyle.Default,
        heading3 = TextStyle.Default,
        heading4 = TextStyle.Default,
        heading5 = TextStyle.Default,
        heading6 = TextStyle.Default,

        bodyLargeRegular = TextStyle.Default,
        bodyLargeRegularUnderlined = TextStyle.Default,
        bodyLargeRegularStrikethrough = TextStyle.Default,
        bodyLargeSemiBold = TextStyle.Default,
        bodyLargeSemiBoldUnderlined = TextStyle.Default,
        bodyLargeBold = TextStyle.Default,

        bodySmallRegular = TextStyle.Default,
        bodySmallRegularUnderlined = TextStyle.Default,
        bodySmallRegularStrikethrough = TextStyle.Default,
        bodySmallSemiBold = TextStyle.Default,
        bodySmallSemiBoldUnderlined = TextStyle.Default,
        bodySmallBold = TextStyle.Default,

        captionLargeRegular = TextStyle.Default,
        captionLargeRegularUnderlined = TextStyle.Default,
        captionLargeRegularStrikethrough = TextStyle.Default,
        captionLargeSemiBold = TextStyle.Default,
        captionLargeSemiBoldUnderlined = TextStyle.Default
    )
}
