/*
 * Maps each ColorToken to the matching Color held by a ColorPalette. Callers name a role, such as
 * a surface, label or outline color, and get whatever color the given palette holds for that role.
 * The lookup is one exhaustive when with a branch per token. It stores nothing and has no side
 * effects, so a token always gives the value its palette field holds at the moment of the call.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.colors

import androidx.compose.ui.graphics.Color

/**
 * Reads the palette field at call time instead of caching it. After ColorPalette.copyFrom has
 * reassigned the receiver's fields, resolving the same token returns the newly copied color. For
 * example, ColorToken.LabelPrimary returns the receiver's current labelPrimary.
 */
fun ColorPalette.resolve(value: ColorToken): Color {
    // The when is used as an expression with no else branch, so Kotlin requires it to cover every
    // ColorToken case. A token added without a branch here stops compilation rather than falling
    // back to some default color.
    return when (value) {
        // Every branch returns the field whose name is the token name with its first letter
        // lowercased, so SurfaceNeutralDefault maps to surfaceNeutralDefault.
        ColorToken.SurfaceNeutralDefault -> surfaceNeutralDefault
        ColorToken.SurfaceNeutralAlternative -> surfaceNeutralAlternative
        ColorToken.SurfaceNeutralTertiary -> surfaceNeutralTertiary
        ColorToken.SurfaceNeutralHigh -> surfaceNeutralHigh
        ColorToken.SurfaceNeutralHighAlternative -> surfaceNeutralHighAlternative
        ColorToken.SurfaceNeutralHighTertiary -> surfaceNeutralHighTertiary
        ColorToken.SurfaceNeutralOverlay -> surfaceNeutralOverlay
        ColorToken.SurfacePrimaryDefault -> surfacePrimaryDefault
        ColorToken.SurfacePrimaryAlternative -> surfacePrimaryAlternative
        ColorToken.SurfacePrimaryContainer -> surfacePrimaryContainer
        ColorToken.SurfacePrimaryContainerAlt -> surfacePrimaryContainerAlt
        ColorToken.SurfaceSecondaryDefault -> surfaceSecondaryDefault
        ColorToken.SurfaceSecondaryAlternative -> surfaceSecondaryAlternative
        ColorToken.SurfaceSecondaryContainer -> surfaceSecondaryContainer
        ColorToken.SurfaceSecondaryContainerAlt -> surfaceSecondaryContainerAlt
        ColorToken.SurfacePositiveDefault -> surfacePositiveDefault
        ColorToken.SurfacePositiveAlternative -> surfacePositiveAlternative
        ColorToken.SurfacePositiveContainer -> surfacePositiveContainer
        ColorToken.SurfacePositiveContainerAlt -> surfacePositiveContainerAlt
        ColorToken.SurfaceNegativeDefault -> surfaceNegativeDefault
        ColorToken.SurfaceNegativeAlternative -> surfaceNegativeAlternative
        ColorToken.SurfaceNegativeContainer -> surfaceNegativeContainer
        ColorToken.SurfaceNegativeContainerAlt -> surfaceNegativeContainerAlt
        ColorToken.SurfaceWarningDefault -> surfaceWarningDefault
        ColorToken.SurfaceWarningAlternative -> surfaceWarningAlternative
        ColorToken.SurfaceWarningContainer -> surfaceWarningContainer
        ColorToken.SurfaceWarningContainerAlt -> surfaceWarningContainerAlt
        ColorToken.SurfaceInfoDefault -> surfaceInfoDefault
        ColorToken.SurfaceInfoAlternative -> surfaceInfoAlternative
        ColorToken.SurfaceInfoContainer -> surfaceInfoContainer
        ColorToken.SurfaceInfoContainerAlt -> surfaceInfoContainerAlt
        ColorToken.SurfaceOrangeDefault -> surfaceOrangeDefault
        ColorToken.SurfaceOrangeAlternative -> surfaceOrangeAlternative
        ColorToken.SurfaceOrangeContainer -> surfaceOrangeContainer
        ColorToken.SurfaceOrangeContainerAlt -> surfaceOrangeContainerAlt
        ColorToken.LabelNeutralDefault -> labelNeutralDefault
        ColorToken.LabelNeutralAlternative -> labelNeutralAlternative
        ColorToken.LabelNeutralDisabled -> labelNeutralDisabled
        ColorToken.LabelNeutralPlaceholder -> labelNeutralPlaceholder
        ColorToken.LabelNeutralInvertedAlternative -> labelNeutralInvertedAlternative
        ColorToken.LabelNeutralInverted -> labelNeutralInverted
        ColorToken.LabelPrimary -> labelPrimary
        ColorToken.LabelSecondary -> labelSecondary
        ColorToken.LabelSecondaryAlternative -> labelSecondaryAlternative
        ColorToken.LabelNegative -> labelNegative
        ColorToken.LabelNegativeAlternative -> labelNegativeAlternative
        ColorToken.LabelPositive -> labelPositive
        ColorToken.LabelPositiveAlternative -> labelPositiveAlternative
        ColorToken.LabelInfo -> labelInfo
        ColorToken.LabelInfoAlternative -> labelInfoAlternative
        ColorToken.LabelWarning -> labelWarning
        ColorToken.LabelWarningAlternative -> labelWarningAlternative
        ColorToken.LabelOrange -> labelOrange
        ColorToken.LabelOrangeAlternative -> labelOrangeAlternative
        // Outline tokens come last, after the surface and label groups. This is the same order in
        // which copyFrom assigns the fields, so the two lists can be compared line by line when a
        // palette field is added.
        ColorToken.OutlineDefault -> outlineDefault
        ColorToken.OutlineActive -> outlineActive
        ColorToken.OutlineLow -> outlineLow
        ColorToken.OutlineLowAlternative -> outlineLowAlternative
        ColorToken.OutlinePrimary -> outlinePrimary
        ColorToken.OutlineSecondary -> outlineSecondary
        ColorToken.OutlineNegative -> outlineNegative
        ColorToken.OutlinePositive -> outlinePositive
        ColorToken.OutlineInfo -> outlineInfo
        ColorToken.OutlineWarning -> outlineWarning
        ColorToken.OutlineOrange -> outlineOrange
    }
}
