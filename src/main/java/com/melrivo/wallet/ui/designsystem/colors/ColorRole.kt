/*
 * The 31 color roles of the design system, listed in the same order as the ColorScheme properties
 * that share their names.
 */
package com.melrivo.wallet.ui.designsystem.colors

/**
 * Ordinals follow declaration order, so inserting or reordering entries changes the ordinal of
 * every later role.
 */
enum class ColorRole {
    Primary,
    PrimaryAccent,
    OnPrimary,
    PrimaryContainer,
    OnPrimaryContainer,
    Secondary,
    OnSecondary,
    SecondaryContainer,
    OnSecondaryContainer,
    Background,
    BackgroundVariant,
    OnBackgroundLowest,
    OnBackgroundLow,
    OnBackgroundHigh,
    OnBackgroundHighest,
    Negative,
    OnNegative,
    NegativeContainer,
    OnNegativeContainer,
    Positive,
    OnPositive,
    PositiveContainer,
    OnPositiveContainer,
    Warning,
    OnWarning,
    WarningContainer,
    OnWarningContainer,
    Info,
    OnInfo,
    InfoContainer,
    OnInfoContainer,
}
