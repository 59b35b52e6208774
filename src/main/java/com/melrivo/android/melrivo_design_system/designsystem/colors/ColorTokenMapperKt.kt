/*
 * Maps each ColorToken to a concrete Compose Color by reading the matching property of the
 * ColorScheme it is called on. Components can therefore name a semantic role and get whatever
 * color the current scheme assigns to it. The tokens fall into surface, label, outline and
 * elevation groups, plus Transparent. The token and the receiver scheme are the only inputs, and
 * nothing is cached or stored.
 */
package com.melrivo.android.melrivo_design_system.designsystem.colors

import androidx.compose.ui.graphics.Color

/**
 * Because this is an extension on ColorScheme, one token yields different colors under two
 * different schemes passed as receiver. The when is used as an expression and has no else branch,
 * so the compiler requires a branch for each ColorToken value. Adding a token breaks the build
 * until it is mapped here, and renaming a scheme property means changing its branch too.
 */
fun ColorScheme.toColor(value: ColorToken): Color = when (value) {
    // Surfaces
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

    // Contents
    ColorToken.LabelNeutralDefault -> labelNeutralDefault
    ColorToken.LabelNeutralAlternative -> labelNeutralAlternative
    ColorToken.LabelNeutralDisabled -> labelNeutralDisabled
    ColorToken.LabelNeutralPlaceholder -> labelNeutralPlaceholder
    ColorToken.LabelNeutralInvertedAlternative -> labelNeutralInvertedAlternative
    ColorToken.LabelNeutralInverted -> labelNeutralInverted
    ColorToken.LabelStaticHigh -> labelStaticHigh
    ColorToken.LabelStaticLow -> labelStaticLow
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

    // Outlines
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

    // Elevations
    ColorToken.ElevationFocus -> elevationFocus
    // The elevation tokens resolve to scheme colors like the rest. This mapping only hands back a
    // Color and applies no shadow or elevation itself.
    ColorToken.ElevationDestructive -> elevationDestructive
    // Transparent is the one branch not read from the scheme. It returns the fixed Compose
    // Color.Transparent, so no scheme passed as receiver can change what this token gives.
    ColorToken.Transparent -> Color.Transparent
}
