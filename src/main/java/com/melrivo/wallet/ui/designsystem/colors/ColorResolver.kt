/*
 * Turns a ColorRole into a concrete Color by reading the same-named property of a ColorScheme, so
 * code can keep a role and look up the actual colour later from whichever scheme it is given.
 */
package com.melrivo.wallet.ui.designsystem.colors

import androidx.compose.ui.graphics.Color

/**
 * The when has no else branch, so as an expression it must cover every ColorRole, and adding a
 * role without a branch here stops compilation instead of falling back to a default. The receiver
 * decides the result, so the same role gives different colours for different schemes.
 */
internal fun ColorScheme.resolveColor(role: ColorRole): Color =
    when (role) {
        ColorRole.Primary -> primary
        ColorRole.PrimaryAccent -> primaryAccent
        ColorRole.OnPrimary -> onPrimary
        ColorRole.PrimaryContainer -> primaryContainer
        ColorRole.OnPrimaryContainer -> onPrimaryContainer
        ColorRole.Secondary -> secondary
        ColorRole.OnSecondary -> onSecondary
        ColorRole.SecondaryContainer -> secondaryContainer
        ColorRole.OnSecondaryContainer -> onSecondaryContainer
        ColorRole.Background -> background
        ColorRole.BackgroundVariant -> backgroundVariant
        ColorRole.OnBackgroundLowest -> onBackgroundLowest
        ColorRole.OnBackgroundLow -> onBackgroundLow
        ColorRole.OnBackgroundHigh -> onBackgroundHigh
        ColorRole.OnBackgroundHighest -> onBackgroundHighest
        ColorRole.Negative -> negative
        ColorRole.OnNegative -> onNegative
        ColorRole.NegativeContainer -> negativeContainer
        ColorRole.OnNegativeContainer -> onNegativeContainer
        ColorRole.Positive -> positive
        ColorRole.OnPositive -> onPositive
        ColorRole.PositiveContainer -> positiveContainer
        ColorRole.OnPositiveContainer -> onPositiveContainer
        ColorRole.Warning -> warning
        ColorRole.OnWarning -> onWarning
        ColorRole.WarningContainer -> warningContainer
        ColorRole.OnWarningContainer -> onWarningContainer
        ColorRole.Info -> info
        ColorRole.OnInfo -> onInfo
        ColorRole.InfoContainer -> infoContainer
        ColorRole.OnInfoContainer -> onInfoContainer
    }
