/*
 * Gives the activity screens their own names for design system tokens, as extension getters. For
 * example, MelrivoTheme2.colors.surface reads surfaceNeutralDefault, which is NeutralPalette.White
 * in the default ColorScheme. Each getter reads the receiving scheme on every access, so a scheme
 * built with other values flows through unchanged. Many aliases share one token, so pointing one
 * alias at a new token leaves the others as they are.
 */
package com.melrivo.activity.util

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.spacing.MelrivoSpacing
import com.melrivo.android.melrivo_design_system.designsystem.typography.MelrivoTypography

/**
 * The activity screens' names for the design system's colour, spacing and type tokens.
 */
val ColorScheme.background: Color get() = surfaceNeutralDefault
/**
 * border, borderColor, outline and dividerColor all read outlineDefault.
 */
val ColorScheme.border: Color get() = outlineDefault
val ColorScheme.borderColor: Color get() = outlineDefault
val ColorScheme.buttonContainer: Color get() = surfacePrimaryDefault
val ColorScheme.buttonContent: Color get() = labelStaticHigh
val ColorScheme.buttonText: Color get() = labelPrimary
val ColorScheme.chipBackground: Color get() = surfaceNeutralTertiary
val ColorScheme.chipText: Color get() = labelNeutralDefault
val ColorScheme.contentBackground: Color get() = surfaceNeutralAlternative
/**
 * divider is the lighter outlineLow, unlike dividerColor.
 */
val ColorScheme.divider: Color get() = outlineLow
val ColorScheme.dividerColor: Color get() = outlineDefault
val ColorScheme.error: Color get() = labelNegative
val ColorScheme.headerBackground: Color get() = surfaceNeutralDefault
val ColorScheme.outline: Color get() = outlineDefault
/**
 * primary is the neutral label color; the purple labelPrimary is reached through buttonText and
 * selectedTabContent instead.
 */
val ColorScheme.primary: Color get() = labelNeutralDefault
val ColorScheme.screenBackground: Color get() = surfaceNeutralDefault
val ColorScheme.secondary: Color get() = labelNeutralAlternative
/**
 * Paired with selectedText, this gives white labelStaticHigh on the purple surfacePrimaryDefault
 * in the default scheme.
 */
val ColorScheme.selectedBackground: Color get() = surfacePrimaryDefault
val ColorScheme.selectedTabContent: Color get() = labelPrimary
val ColorScheme.selectedText: Color get() = labelStaticHigh
/**
 * The shimmer runs between the neutral tertiary surface and the default surface.
 */
val ColorScheme.shimmerBase: Color get() = surfaceNeutralTertiary
val ColorScheme.shimmerHighlight: Color get() = surfaceNeutralDefault
val ColorScheme.surface: Color get() = surfaceNeutralDefault
val ColorScheme.textPrimary: Color get() = labelNeutralDefault
val ColorScheme.unselectedBackground: Color get() = surfaceNeutralDefault
val ColorScheme.unselectedTabContent: Color get() = labelNeutralAlternative
val ColorScheme.unselectedText: Color get() = labelNeutralDefault

/**
 * cardHeight, headerItemWidth and rowItemWidth all share spacing12.
 */
val MelrivoSpacing.cardHeight: Dp get() = spacing12
val MelrivoSpacing.chipContentPadding: Dp get() = spacing1
val MelrivoSpacing.chipMargin: Dp get() = spacing0_5
val MelrivoSpacing.contentPadding: Dp get() = spacing2
val MelrivoSpacing.extraLarge: Dp get() = spacing3
val MelrivoSpacing.extraSmall: Dp get() = spacing0_5
val MelrivoSpacing.headerItemHeight: Dp get() = spacing5
val MelrivoSpacing.headerItemWidth: Dp get() = spacing12
val MelrivoSpacing.horizontalPadding: Dp get() = spacing2
val MelrivoSpacing.huge: Dp get() = spacing4
val MelrivoSpacing.iconSize: Dp get() = spacing3
val MelrivoSpacing.itemHeight: Dp get() = spacing4
val MelrivoSpacing.itemPadding: Dp get() = spacing0_5
val MelrivoSpacing.labelWidth: Dp get() = spacing20
val MelrivoSpacing.large: Dp get() = spacing2
/**
 * medium, large, regular, contentPadding and horizontalPadding all equal spacing2; normal and
 * small both equal spacing1.
 */
val MelrivoSpacing.medium: Dp get() = spacing2
val MelrivoSpacing.normal: Dp get() = spacing1
val MelrivoSpacing.regular: Dp get() = spacing2
val MelrivoSpacing.rowItemWidth: Dp get() = spacing12
/**
 * screenTopSpacing and top are the same spacing6.
 */
val MelrivoSpacing.screenTopSpacing: Dp get() = spacing6
val MelrivoSpacing.section: Dp get() = spacing3
val MelrivoSpacing.sectionSpacing: Dp get() = spacing3
val MelrivoSpacing.small: Dp get() = spacing1
val MelrivoSpacing.spacerPadding: Dp get() = spacing4
val MelrivoSpacing.titleHorizontalPadding: Dp get() = spacing2
val MelrivoSpacing.titleVerticalPadding: Dp get() = spacing1
val MelrivoSpacing.top: Dp get() = spacing6
val MelrivoSpacing.verticalPadding: Dp get() = spacing1

val MelrivoTypography.body: TextStyle get() = bodySmallRegular
val MelrivoTypography.button: TextStyle get() = bodySmallSemiBold
val MelrivoTypography.caption: TextStyle get() = captionLargeRegular
/**
 * footnote and caption are the same style.
 */
val MelrivoTypography.footnote: TextStyle get() = captionLargeRegular
val MelrivoTypography.label: TextStyle get() = captionLargeSemiBold
val MelrivoTypography.priceEmphasized: TextStyle get() = bodyLargeBold
val MelrivoTypography.sectionTitle: TextStyle get() = bodyLargeSemiBold
val MelrivoTypography.tabLabel: TextStyle get() = bodySmallSemiBold
/**
 * title is heading6, while titleStyle is heading5.
 */
val MelrivoTypography.title: TextStyle get() = heading6
val MelrivoTypography.titleStyle: TextStyle get() = heading5
