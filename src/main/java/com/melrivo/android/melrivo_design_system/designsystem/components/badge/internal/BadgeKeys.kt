/*
 * Holds one fixed BadgeStyleKeys per badge style. Each set pairs a text typography key with a text
 * color token and a container color token. toBadgeStyleKeys picks among these sets, and
 * BranevanBadge resolves them against its color scheme and typography.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.badge.internal

import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorToken
import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.TypographyKey

/**
 * Keys are looked up in the caller's ColorScheme and MelrivoTypography at draw time, so one set
 * serves any theme.
 */
internal object BadgeKeys {
    /**
     * All six sets use CaptionLargeRegular, so only the two color tokens tell the styles apart.
     * Changing the badge text style means editing every entry.
     */
    val primary = BadgeStyleKeys(
        textTypographyKey = TypographyKey.CaptionLargeRegular,
        textColorKey = ColorToken.LabelStaticLow,
        containerColorKey = ColorToken.SurfacePrimaryDefault,
    )
    /**
     * Text color follows the container. Negative and contrast use LabelNeutralInverted, warning
     * and positive use LabelStaticHigh, and primary and secondary use LabelStaticLow.
     */
    val negative = BadgeStyleKeys(
        textTypographyKey = TypographyKey.CaptionLargeRegular,
        textColorKey = ColorToken.LabelNeutralInverted,
        containerColorKey = ColorToken.SurfaceNegativeDefault,
    )
    val contrast = BadgeStyleKeys(
        textTypographyKey = TypographyKey.CaptionLargeRegular,
        textColorKey = ColorToken.LabelNeutralInverted,
        containerColorKey = ColorToken.SurfaceNeutralHighAlternative,
    )
    val secondary = BadgeStyleKeys(
        textTypographyKey = TypographyKey.CaptionLargeRegular,
        textColorKey = ColorToken.LabelStaticLow,
        containerColorKey = ColorToken.SurfaceSecondaryDefault,
    )
    val warning = BadgeStyleKeys(
        textTypographyKey = TypographyKey.CaptionLargeRegular,
        textColorKey = ColorToken.LabelStaticHigh,
        containerColorKey = ColorToken.SurfaceWarningDefault,
    )
    val positive = BadgeStyleKeys(
        textTypographyKey = TypographyKey.CaptionLargeRegular,
        textColorKey = ColorToken.LabelStaticHigh,
        containerColorKey = ColorToken.SurfacePositiveDefault,
    )
}
