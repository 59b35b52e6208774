/*
 * Overwrites one ColorPalette in place with the colors of another, so a palette object that other
 * code already holds can switch to a different set of colors without being replaced. It assigns
 * every field that resolve reads, in the same surface, label, outline order. The source is only
 * read and nothing is returned. Because the function is internal, only code in the same module can
 * call it.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.colors.internal

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.ColorPalette

// Copies the colors of [other] into this palette.
internal fun ColorPalette.copyFrom(other: ColorPalette) {
    // Each line is a plain field assignment, so a later reassignment of a field on other does not
    // reach this palette. To follow other again, copyFrom has to be called again.
    surfaceNeutralDefault = other.surfaceNeutralDefault
    surfaceNeutralAlternative = other.surfaceNeutralAlternative
    surfaceNeutralTertiary = other.surfaceNeutralTertiary
    surfaceNeutralHigh = other.surfaceNeutralHigh
    surfaceNeutralHighAlternative = other.surfaceNeutralHighAlternative
    surfaceNeutralHighTertiary = other.surfaceNeutralHighTertiary
    surfaceNeutralOverlay = other.surfaceNeutralOverlay
    surfacePrimaryDefault = other.surfacePrimaryDefault
    surfacePrimaryAlternative = other.surfacePrimaryAlternative
    surfacePrimaryContainer = other.surfacePrimaryContainer
    surfacePrimaryContainerAlt = other.surfacePrimaryContainerAlt
    surfaceSecondaryDefault = other.surfaceSecondaryDefault
    surfaceSecondaryAlternative = other.surfaceSecondaryAlternative
    surfaceSecondaryContainer = other.surfaceSecondaryContainer
    surfaceSecondaryContainerAlt = other.surfaceSecondaryContainerAlt
    surfacePositiveDefault = other.surfacePositiveDefault
    surfacePositiveAlternative = other.surfacePositiveAlternative
    surfacePositiveContainer = other.surfacePositiveContainer
    surfacePositiveContainerAlt = other.surfacePositiveContainerAlt
    surfaceNegativeDefault = other.surfaceNegativeDefault
    surfaceNegativeAlternative = other.surfaceNegativeAlternative
    surfaceNegativeContainer = other.surfaceNegativeContainer
    surfaceNegativeContainerAlt = other.surfaceNegativeContainerAlt
    surfaceWarningDefault = other.surfaceWarningDefault
    surfaceWarningAlternative = other.surfaceWarningAlternative
    surfaceWarningContainer = other.surfaceWarningContainer
    surfaceWarningContainerAlt = other.surfaceWarningContainerAlt
    surfaceInfoDefault = other.surfaceInfoDefault
    surfaceInfoAlternative = other.surfaceInfoAlternative
    surfaceInfoContainer = other.surfaceInfoContainer
    surfaceInfoContainerAlt = other.surfaceInfoContainerAlt
    surfaceOrangeDefault = other.surfaceOrangeDefault
    surfaceOrangeAlternative = other.surfaceOrangeAlternative
    surfaceOrangeContainer = other.surfaceOrangeContainer
    surfaceOrangeContainerAlt = other.surfaceOrangeContainerAlt
    // Passing the receiver itself as other leaves the palette unchanged, since each field is then
    // assigned its own current value.
    labelNeutralDefault = other.labelNeutralDefault
    labelNeutralAlternative = other.labelNeutralAlternative
    labelNeutralDisabled = other.labelNeutralDisabled
    labelNeutralPlaceholder = other.labelNeutralPlaceholder
    labelNeutralInvertedAlternative = other.labelNeutralInvertedAlternative
    labelNeutralInverted = other.labelNeutralInverted
    labelPrimary = other.labelPrimary
    labelSecondary = other.labelSecondary
    labelSecondaryAlternative = other.labelSecondaryAlternative
    labelNegative = other.labelNegative
    labelNegativeAlternative = other.labelNegativeAlternative
    labelPositive = other.labelPositive
    labelPositiveAlternative = other.labelPositiveAlternative
    labelInfo = other.labelInfo
    labelInfoAlternative = other.labelInfoAlternative
    labelWarning = other.labelWarning
    labelWarningAlternative = other.labelWarningAlternative
    labelOrange = other.labelOrange
    labelOrangeAlternative = other.labelOrangeAlternative
    // A new ColorPalette field must be added to this list, or copyFrom leaves it unchanged.
    outlineDefault = other.outlineDefault
    outlineActive = other.outlineActive
    outlineLow = other.outlineLow
    outlineLowAlternative = other.outlineLowAlternative
    outlinePrimary = other.outlinePrimary
    outlineSecondary = other.outlineSecondary
    outlineNegative = other.outlineNegative
    outlinePositive = other.outlinePositive
    outlineInfo = other.outlineInfo
    outlineWarning = other.outlineWarning
    // After this last assignment, resolve on the receiver returns other's color for every
    // ColorToken, because each of its branches reads one of the fields assigned here.
    outlineOrange = other.outlineOrange
}
