/*
 * Holds seven fixed tag palettes, each a TagStateColors pairing a default and an alternative
 * TagColorKeys of design tokens rather than concrete colors. A caller picks a palette, chooses one
 * of its two sets with selectStateColor, and then turns the token keys into Color values against a
 * ColorScheme with resolveTagColors. Because only keys are stored, the same palette gives the
 * right colors for whichever ColorScheme is passed in. In every set here, title and icon use the
 * same token.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal

import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorToken

internal object TagColorPresets {
    /**
     * Only this palette sets secondaryBackgroundColorKey, and only in its alternative set; all
     * other sets omit it and get whatever TagColorKeys defaults it to.
     */
    internal val neutral = TagStateColors(
        default = TagColorKeys(
            titleColorKey = ColorToken.LabelNeutralInverted,
            iconColorKey = ColorToken.LabelNeutralInverted,
            backgroundColorKey = ColorToken.SurfaceNeutralHighAlternative,
        ),
        alternative = TagColorKeys(
            titleColorKey = ColorToken.LabelNeutralDefault,
            iconColorKey = ColorToken.LabelNeutralDefault,
            backgroundColorKey = ColorToken.SurfaceNeutralAlternative,
            secondaryBackgroundColorKey = ColorToken.SurfaceNeutralDefault,
        ),
    )

    /**
     * Positive, warning and info share one shape: LabelStaticHigh on the family's Default surface
     * for the default set, and the family's Alternative label on its Container surface for the
     * alternative set.
     */
    internal val positive = TagStateColors(
        default = TagColorKeys(
            titleColorKey = ColorToken.LabelStaticHigh,
            iconColorKey = ColorToken.LabelStaticHigh,
            backgroundColorKey = ColorToken.SurfacePositiveDefault,
        ),
        alternative = TagColorKeys(
            titleColorKey = ColorToken.LabelPositiveAlternative,
            iconColorKey = ColorToken.LabelPositiveAlternative,
            backgroundColorKey = ColorToken.SurfacePositiveContainer,
        ),
    )

    /**
     * Unlike positive, warning and info, the default set here uses LabelNeutralInverted for title
     * and icon, the same token as the neutral default set.
     */
    internal val negative = TagStateColors(
        default = TagColorKeys(
            titleColorKey = ColorToken.LabelNeutralInverted,
            iconColorKey = ColorToken.LabelNeutralInverted,
            backgroundColorKey = ColorToken.SurfaceNegativeDefault,
        ),
        alternative = TagColorKeys(
            titleColorKey = ColorToken.LabelNegativeAlternative,
            iconColorKey = ColorToken.LabelNegativeAlternative,
            backgroundColorKey = ColorToken.SurfaceNegativeContainer,
        ),
    )

    internal val warning = TagStateColors(
        default = TagColorKeys(
            titleColorKey = ColorToken.LabelStaticHigh,
            iconColorKey = ColorToken.LabelStaticHigh,
            backgroundColorKey = ColorToken.SurfaceWarningDefault,
        ),
        alternative = TagColorKeys(
            titleColorKey = ColorToken.LabelWarningAlternative,
            iconColorKey = ColorToken.LabelWarningAlternative,
            backgroundColorKey = ColorToken.SurfaceWarningContainer,
        ),
    )

    internal val info = TagStateColors(
        default = TagColorKeys(
            titleColorKey = ColorToken.LabelStaticHigh,
            iconColorKey = ColorToken.LabelStaticHigh,
            backgroundColorKey = ColorToken.SurfaceInfoDefault,
        ),
        alternative = TagColorKeys(
            titleColorKey = ColorToken.LabelInfoAlternative,
            iconColorKey = ColorToken.LabelInfoAlternative,
            backgroundColorKey = ColorToken.SurfaceInfoContainer,
        ),
    )

    /**
     * Primary and secondary default sets both use LabelStaticLow on their Default surface; their
     * alternative sets use the family's own label token on its Container surface.
     */
    internal val primary = TagStateColors(
        default = TagColorKeys(
            titleColorKey = ColorToken.LabelStaticLow,
            iconColorKey = ColorToken.LabelStaticLow,
            backgroundColorKey = ColorToken.SurfacePrimaryDefault,
        ),
        alternative = TagColorKeys(
            titleColorKey = ColorToken.LabelPrimary,
            iconColorKey = ColorToken.LabelPrimary,
            backgroundColorKey = ColorToken.SurfacePrimaryContainer,
        ),
    )

    internal val secondary = TagStateColors(
        default = TagColorKeys(
            titleColorKey = ColorToken.LabelStaticLow,
            iconColorKey = ColorToken.LabelStaticLow,
            backgroundColorKey = ColorToken.SurfaceSecondaryDefault,
        ),
        alternative = TagColorKeys(
            titleColorKey = ColorToken.LabelSecondary,
            iconColorKey = ColorToken.LabelSecondary,
            backgroundColorKey = ColorToken.SurfaceSecondaryContainer,
        ),
    )
}
