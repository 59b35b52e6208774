/*
 * Maps the home widgets' role names onto design-system tokens: each extension property is a getter
 * on MelrivoSpacing, ColorScheme or MelrivoTypography that returns one of that receiver's own
 * tokens, so a widget writes spacing.cardPadding instead of a raw token. Nothing is stored; every
 * read goes through the receiver, so the result follows whichever spacing, colour scheme or type
 * scale instance the caller holds.
 */
package com.melrivo.home.common.composables

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.spacing.MelrivoSpacing
import com.melrivo.android.melrivo_design_system.designsystem.typography.MelrivoTypography

/**
 * The home widgets' names for the design system's spacing, colour and type tokens.
 */
val MelrivoSpacing.arrowPadding: Dp get() = spacing1
/**
 * cardPadding, edgePadding, screenPadding and medium all resolve to spacing2; pointing one of them
 * at another token changes only that name, not the others.
 */
val MelrivoSpacing.cardPadding: Dp get() = spacing2
val MelrivoSpacing.contentPadding: Dp get() = spacing1_5
val MelrivoSpacing.edgePadding: Dp get() = spacing2
val MelrivoSpacing.iconSize: Dp get() = spacing5
val MelrivoSpacing.iconSpacing: Dp get() = spacing1
val MelrivoSpacing.imagePadding: Dp get() = spacing1
val MelrivoSpacing.imageSize: Dp get() = spacing6
val MelrivoSpacing.indicatorGap: Dp get() = spacing0_5
val MelrivoSpacing.indicatorSize: Dp get() = spacing1
/**
 * itemHeight and widgetHeight share spacing9, so a height change meant for both must be made on
 * both lines.
 */
val MelrivoSpacing.itemHeight: Dp get() = spacing9
val MelrivoSpacing.itemSpacing: Dp get() = spacing1
val MelrivoSpacing.large: Dp get() = spacing3
val MelrivoSpacing.medium: Dp get() = spacing2
val MelrivoSpacing.middlePagePadding: Dp get() = spacing3
val MelrivoSpacing.neighborPagePadding: Dp get() = spacing5
/**
 * A spacing token doubles as a corner radius here, the same spacing1_5 that contentPadding uses.
 */
val MelrivoSpacing.radius: Dp get() = spacing1_5
val MelrivoSpacing.screenPadding: Dp get() = spacing2
val MelrivoSpacing.seeMoreOffset: Dp get() = spacing6
val MelrivoSpacing.seeMoreSpacing: Dp get() = spacing1
val MelrivoSpacing.small: Dp get() = spacing1
val MelrivoSpacing.widgetHeight: Dp get() = spacing9

/**
 * onSurface, primaryText and titleText all return labelNeutralDefault, while descriptionText,
 * onSurfaceVariant and secondaryText all return labelNeutralAlternative; each alias can be
 * repointed on its own.
 */
val ColorScheme.accent: Color get() = surfaceSecondaryDefault
val ColorScheme.captionText: Color get() = labelSecondary
val ColorScheme.cardBackground: Color get() = surfaceNeutralDefault
val ColorScheme.contentBackground: Color get() = surfaceNeutralAlternative
val ColorScheme.descriptionText: Color get() = labelNeutralAlternative
val ColorScheme.dotColor: Color get() = labelNeutralPlaceholder
val ColorScheme.inactiveIndicator: Color get() = outlineLow
val ColorScheme.onSurface: Color get() = labelNeutralDefault
val ColorScheme.onSurfaceVariant: Color get() = labelNeutralAlternative
val ColorScheme.primary: Color get() = surfacePrimaryDefault
val ColorScheme.primaryText: Color get() = labelNeutralDefault
val ColorScheme.secondaryText: Color get() = labelNeutralAlternative
val ColorScheme.surfaceVariant: Color get() = surfaceNeutralTertiary
val ColorScheme.titleText: Color get() = labelNeutralDefault
val ColorScheme.underlinedText: Color get() = labelPrimary

/**
 * body and description both give bodySmallRegular, and labelMedium and subtitle both give
 * bodySmallSemiBold.
 */
val MelrivoTypography.body: TextStyle get() = bodySmallRegular
val MelrivoTypography.caption: TextStyle get() = captionLargeRegular
val MelrivoTypography.description: TextStyle get() = bodySmallRegular
val MelrivoTypography.labelMedium: TextStyle get() = bodySmallSemiBold
val MelrivoTypography.subtitle: TextStyle get() = bodySmallSemiBold
val MelrivoTypography.title: TextStyle get() = bodyLargeSemiBold
