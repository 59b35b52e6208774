/*
 * Builds a second ColorScheme from an existing one by reading each color named below from other
 * and passing it to the ColorScheme constructor. The result is a new instance, and the call does
 * not change other.
 */
package com.melrivo.android.melrivo_design_system.designsystem.colors.internal

import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorScheme

/**
 * Arguments are passed by name, so their order need not match the constructor's. For example,
 * surfaceNeutralOverlay sits here before surfaceNeutralHighAlternative. The list holds 35 surface,
 * 21 label, 11 outline and 2 elevation colors, the same groups and counts toColor maps. Any
 * constructor parameter left out must have a default. The copy then gets that default rather than
 * other's value, so a color added to ColorScheme needs a line here as well. Transparent needs no
 * entry because toColor returns a fixed color for it.
 */
internal fun copyColorScheme(other: ColorScheme) = ColorScheme(
    surfaceNeutralDefault = other.surfaceNeutralDefault,
    surfaceNeutralAlternative = other.surfaceNeutralAlternative,
    surfaceNeutralTertiary = other.surfaceNeutralTertiary,
    surfaceNeutralHigh = other.surfaceNeutralHigh,
    surfaceNeutralOverlay = other.surfaceNeutralOverlay,
    surfaceNeutralHighAlternative = other.surfaceNeutralHighAlternative,
    surfaceNeutralHighTertiary = other.surfaceNeutralHighTertiary,
    surfacePrimaryDefault = other.surfacePrimaryDefault,
    surfacePrimaryAlternative = other.surfacePrimaryAlternative,
    surfacePrimaryContainer = other.surfacePrimaryContainer,
    surfacePrimaryContainerAlt = other.surfacePrimaryContainerAlt,
    surfaceSecondaryDefault = other.surfaceSecondaryDefault,
    surfaceSecondaryAlternative = other.surfaceSecondaryAlternative,
    surfaceSecondaryContainer = other.surfaceSecondaryContainer,
    surfaceSecondaryContainerAlt = other.surfaceSecondaryContainerAlt,
    surfacePositiveDefault = other.surfacePositiveDefault,
    surfacePositiveAlternative = other.surfacePositiveAlternative,
    surfacePositiveContainer = other.surfacePositiveContainer,
    surfacePositiveContainerAlt = other.surfacePositiveContainerAlt,
    surfaceNegativeDefault = other.surfaceNegativeDefault,
    surfaceNegativeAlternative = other.surfaceNegativeAlternative,
    surfaceNegativeContainer = other.surfaceNegativeContainer,
    surfaceNegativeContainerAlt = other.surfaceNegativeContainerAlt,
    surfaceWarningDefault = other.surfaceWarningDefault,
    surfaceWarningAlternative = other.surfaceWarningAlternative,
    surfaceWarningContainer = other.surfaceWarningContainer,
    surfaceWarningContainerAlt = other.surfaceWarningContainerAlt,
    surfaceInfoDefault = other.surfaceInfoDefault,
    surfaceInfoAlternative = other.surfaceInfoAlternative,
    surfaceInfoContainer = other.surfaceInfoContainer,
    surfaceInfoContainerAlt = other.surfaceInfoContainerAlt,
    surfaceOrangeDefault = other.surfaceOrangeDefault,
    surfaceOrangeAlternative = other.surfaceOrangeAlternative,
    surfaceOrangeContainer = other.surfaceOrangeContainer,
    surfaceOrangeContainerAlt = other.surfaceOrangeContainerAlt,

    labelNeutralDefault = other.labelNeutralDefault,
    labelNeutralAlternative = other.labelNeutralAlternative,
    labelNeutralDisabled = other.labelNeutralDisabled,
    labelNeutralPlaceholder = other.labelNeutralPlaceholder,
    labelNeutralInvertedAlternative = other.labelNeutralInvertedAlternative,
    labelNeutralInverted = other.labelNeutralInverted,
    labelStaticHigh = other.labelStaticHigh,
    labelStaticLow = other.labelStaticLow,
    labelPrimary = other.labelPrimary,
    labelSecondary = other.labelSecondary,
    labelSecondaryAlternative = other.labelSecondaryAlternative,
    labelNegative = other.labelNegative,
    labelNegativeAlternative = other.labelNegativeAlternative,
    labelPositive = other.labelPositive,
    labelPositiveAlternative = other.labelPositiveAlternative,
    labelInfo = other.labelInfo,
    labelInfoAlternative = other.labelInfoAlternative,
    labelWarning = other.labelWarning,
    labelWarningAlternative = other.labelWarningAlternative,
    labelOrange = other.labelOrange,
    labelOrangeAlternative = other.labelOrangeAlternative,

    outlineDefault = other.outlineDefault,
    outlineActive = other.outlineActive,
    outlineLow = other.outlineLow,
    outlineLowAlternative = other.outlineLowAlternative,
    outlinePrimary = other.outlinePrimary,
    outlineSecondary = other.outlineSecondary,
    outlineNegative = other.outlineNegative,
    outlinePositive = other.outlinePositive,
    outlineInfo = other.outlineInfo,
    outlineWarning = other.outlineWarning,
    outlineOrange = other.outlineOrange,

    elevationFocus = other.elevationFocus,
    elevationDestructive = other.elevationDestructive,
)
