package com.melrivo.wallet.ui.designsystem.colors.internal

import com.melrivo.wallet.ui.designsystem.colors.ColorScheme

/**
 * Copies every settable colour of from into this scheme in place, without returning a new
 * scheme. primaryAccent and the info colours are read-only and keep their old values.
 */
internal fun ColorScheme.copyColors(from: ColorScheme) {
    primary = from.primary
    onPrimary = from.onPrimary
    primaryContainer = from.primaryContainer
    onPrimaryContainer = from.onPrimaryContainer
    secondary = from.secondary
    onSecondary = from.onSecondary
    secondaryContainer = from.secondaryContainer
    onSecondaryContainer = from.onSecondaryContainer
    background = from.background
    backgroundVariant = from.backgroundVariant
    onBackgroundLowest = from.onBackgroundLowest
    onBackgroundLow = from.onBackgroundLow
    onBackgroundHigh = from.onBackgroundHigh
    onBackgroundHighest = from.onBackgroundHighest
    negative = from.negative
    onNegative = from.onNegative
    negativeContainer = from.negativeContainer
    onNegativeContainer = from.onNegativeContainer
    positive = from.positive
    onPositive = from.onPositive
    positiveContainer = from.positiveContainer
    onPositiveContainer = from.onPositiveContainer
    warning = from.warning
    onWarning = from.onWarning
    warningContainer = from.warningContainer
    onWarningContainer = from.onWarningContainer
}
