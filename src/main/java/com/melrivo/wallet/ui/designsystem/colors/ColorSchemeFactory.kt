/*
 * Builds ColorScheme values for the design system and offers a default one to composable code.
 * createColorScheme takes one Color per scheme slot, each defaulting to the matching ColorTokens
 * value, and hands them unchanged to the ColorScheme constructor, so callers override only the
 * slots they name. LocalColors, when read where no scheme has been provided, falls back to a
 * scheme built with no arguments, which holds every token default. Because it is a static
 * composition local, providing a different scheme recomposes everything inside the provider rather
 * than only the places that read it.
 */
package com.melrivo.wallet.ui.designsystem.colors

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import com.melrivo.wallet.ui.designsystem.colors.internal.ColorTokens

/**
 * Each parameter goes one-to-one into the constructor argument of the same name, with no checks
 * and nothing derived, so an override never adjusts related slots. For example,
 * createColorScheme(primary = Color.Red) yields a scheme whose primary is red while onPrimary,
 * primaryContainer and every other slot keep their ColorTokens values, and nothing here checks
 * contrast between paired colours.
 */
fun createColorScheme(
    primary: Color = ColorTokens.primary,
    primaryAccent: Color = ColorTokens.primaryAccent,
    onPrimary: Color = ColorTokens.onPrimary,
    primaryContainer: Color = ColorTokens.primaryContainer,
    onPrimaryContainer: Color = ColorTokens.onPrimaryContainer,
    secondary: Color = ColorTokens.secondary,
    onSecondary: Color = ColorTokens.onSecondary,
    secondaryContainer: Color = ColorTokens.secondaryContainer,
    onSecondaryContainer: Color = ColorTokens.onSecondaryContainer,
    background: Color = ColorTokens.background,
    backgroundVariant: Color = ColorTokens.backgroundVariant,
    onBackgroundLowest: Color = ColorTokens.onBackgroundLowest,
    onBackgroundLow: Color = ColorTokens.onBackgroundLow,
    onBackgroundHigh: Color = ColorTokens.onBackgroundHigh,
    onBackgroundHighest: Color = ColorTokens.onBackgroundHighest,
    negative: Color = ColorTokens.negative,
    onNegative: Color = ColorTokens.onNegative,
    negativeContainer: Color = ColorTokens.negativeContainer,
    onNegativeContainer: Color = ColorTokens.onNegativeContainer,
    positive: Color = ColorTokens.positive,
    onPositive: Color = ColorTokens.onPositive,
    positiveContainer: Color = ColorTokens.positiveContainer,
    onPositiveContainer: Color = ColorTokens.onPositiveContainer,
    warning: Color = ColorTokens.warning,
    onWarning: Color = ColorTokens.onWarning,
    warningContainer: Color = ColorTokens.warningContainer,
    onWarningContainer: Color = ColorTokens.onWarningContainer,
    info: Color = ColorTokens.info,
    onInfo: Color = ColorTokens.onInfo,
    infoContainer: Color = ColorTokens.infoContainer,
    onInfoContainer: Color = ColorTokens.onInfoContainer,
): ColorScheme = ColorScheme(
    primary = primary,
    primaryAccent = primaryAccent,
    onPrimary = onPrimary,
    primaryContainer = primaryContainer,
    onPrimaryContainer = onPrimaryContainer,
    secondary = secondary,
    onSecondary = onSecondary,
    secondaryContainer = secondaryContainer,
    onSecondaryContainer = onSecondaryContainer,
    background = background,
    backgroundVariant = backgroundVariant,
    onBackgroundLowest = onBackgroundLowest,
    onBackgroundLow = onBackgroundLow,
    onBackgroundHigh = onBackgroundHigh,
    onBackgroundHighest = onBackgroundHighest,
    negative = negative,
    onNegative = onNegative,
    negativeContainer = negativeContainer,
    onNegativeContainer = onNegativeContainer,
    positive = positive,
    onPositive = onPositive,
    positiveContainer = positiveContainer,
    onPositiveContainer = onPositiveContainer,
    warning = warning,
    onWarning = onWarning,
    warningContainer = warningContainer,
    onWarningContainer = onWarningContainer,
    info = info,
    onInfo = onInfo,
    infoContainer = infoContainer,
    onInfoContainer = onInfoContainer,
)

/** The colour scheme that DesignTheme provides to its content. */
val LocalColors = staticCompositionLocalOf { createColorScheme() }
