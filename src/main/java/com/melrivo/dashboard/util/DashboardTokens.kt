/*
 * Maps the dashboard's own names onto colour, spacing and typography tokens of the design system,
 * as extension functions and properties on ColorScheme, MelrivoSpacing and MelrivoTypography. Each
 * name returns one token of its receiver unchanged, and many names share the same token. Changing
 * a token therefore changes every name mapped to it, while pointing a name at another token here
 * affects only that name's callers.
 */
package com.melrivo.dashboard.util

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.spacing.MelrivoSpacing
import com.melrivo.android.melrivo_design_system.designsystem.typography.MelrivoTypography

/**
 * The dashboard screens' names for the design system's colour, spacing and type tokens (read as
 * properties or called as functions, as the screens do).
 */
fun ColorScheme.alertBackground(): Color = surfaceNeutralTertiary
/**
 * alertText, textPrimary, bodyText and titleText, along with the text and textPrimary properties,
 * all resolve to labelNeutralDefault.
 */
fun ColorScheme.alertBorder(): Color = outlineDefault
fun ColorScheme.alertText(): Color = labelNeutralDefault
fun ColorScheme.buttonBackground(): Color = surfacePrimaryDefault
fun ColorScheme.buttonContent(): Color = labelStaticHigh
fun ColorScheme.cardBackground(): Color = surfaceNeutralDefault
fun ColorScheme.cardBorder(): Color = outlineLow
fun ColorScheme.divider(): Color = outlineLow
fun ColorScheme.messageText(): Color = labelNeutralAlternative
fun ColorScheme.textPrimary(): Color = labelNeutralDefault
fun ColorScheme.textSecondary(): Color = labelNeutralAlternative
fun ColorScheme.warningBackground(): Color = surfaceNeutralTertiary
/**
 * Unlike the other borders, warningBorder uses a label token, labelNegative, rather than an
 * outline token.
 */
fun ColorScheme.warningBorder(): Color = labelNegative
/**
 * A property and a function can share the name outline because Kotlin tells them apart by call
 * syntax. Both colors.outline and colors.outline() give outlineDefault.
 */
val ColorScheme.outline: Color get() = outlineDefault
fun ColorScheme.outline(): Color = outlineDefault
fun ColorScheme.bodyText(): Color = labelNeutralDefault
fun ColorScheme.primaryButton(): Color = surfacePrimaryDefault
fun ColorScheme.subtitleText(): Color = labelNeutralAlternative
fun ColorScheme.titleText(): Color = labelNeutralDefault
fun ColorScheme.buttonText(): Color = labelStaticHigh
fun ColorScheme.sheetBackground(): Color = surfaceNeutralDefault
/**
 * onPrimary gives the same labelStaticHigh token as buttonContent and buttonText.
 */
val ColorScheme.onPrimary: Color get() = labelStaticHigh
val ColorScheme.border: Color get() = outlineLow
val ColorScheme.divider: Color get() = outlineLow
val ColorScheme.dragHandleColor: Color get() = outlineDefault
val ColorScheme.primary: Color get() = surfacePrimaryDefault
val ColorScheme.sheetBackground: Color get() = surfaceNeutralDefault
val ColorScheme.textSecondary: Color get() = labelNeutralAlternative
val ColorScheme.textTertiary: Color get() = labelNeutralPlaceholder
val ColorScheme.selectedBackground: Color get() = surfacePrimaryDefault
val ColorScheme.text: Color get() = labelNeutralDefault
val ColorScheme.textPrimary: Color get() = labelNeutralDefault

/**
 * Spacing names map onto numbered spacing tokens. buttonHeight and cornerRadius also exist as
 * properties, with the same values, spacing6 and spacing2.
 */
fun MelrivoSpacing.buttonHeight(): Dp = spacing6
fun MelrivoSpacing.contentPadding(): Dp = spacing2
fun MelrivoSpacing.edgePadding(): Dp = spacing2
fun MelrivoSpacing.itemSpacing(): Dp = spacing1
fun MelrivoSpacing.messagePadding(): Dp = spacing1_5
fun MelrivoSpacing.rowPadding(): Dp = spacing1_5
fun MelrivoSpacing.titlePadding(): Dp = spacing3
fun MelrivoSpacing.headerPadding(): Dp = spacing2
fun MelrivoSpacing.listIndent(): Dp = spacing2
fun MelrivoSpacing.bottomSpacing(): Dp = spacing3
/**
 * cornerRadius reuses a spacing token as a radius, so it changes whenever spacing2 does.
 */
fun MelrivoSpacing.cornerRadius(): Dp = spacing2
val MelrivoSpacing.buttonHeight: Dp get() = spacing6
val MelrivoSpacing.cornerRadius: Dp get() = spacing2
val MelrivoSpacing.dragHandleWidth: Dp get() = spacing4
/**
 * The size scale runs xxSmall spacing0_5, xSmall spacing0_75, small spacing1, medium spacing2,
 * large spacing3 and xxLarge spacing5.
 */
val MelrivoSpacing.xxSmall: Dp get() = spacing0_5
val MelrivoSpacing.xSmall: Dp get() = spacing0_75
val MelrivoSpacing.small: Dp get() = spacing1
val MelrivoSpacing.medium: Dp get() = spacing2
val MelrivoSpacing.large: Dp get() = spacing3
val MelrivoSpacing.xxLarge: Dp get() = spacing5

/**
 * body, bodyStyle and the body property share bodySmallRegular. title, titleStyle and the title
 * property share heading5.
 */
fun MelrivoTypography.bodyStyle(): TextStyle = bodySmallRegular
/**
 * buttonStyle, buttonLabel, cardTitleStyle, subtitle and the button property all give
 * bodyLargeSemiBold.
 */
fun MelrivoTypography.buttonStyle(): TextStyle = bodyLargeSemiBold
fun MelrivoTypography.cardTitleStyle(): TextStyle = bodyLargeSemiBold
fun MelrivoTypography.detailStyle(): TextStyle = captionLargeRegular
fun MelrivoTypography.emphasisStyle(): TextStyle = bodySmallSemiBold
fun MelrivoTypography.optionStyle(): TextStyle = bodyLargeRegular
fun MelrivoTypography.titleStyle(): TextStyle = heading5
fun MelrivoTypography.body(): TextStyle = bodySmallRegular
fun MelrivoTypography.subtitle(): TextStyle = bodyLargeSemiBold
fun MelrivoTypography.title(): TextStyle = heading5
fun MelrivoTypography.buttonLabel(): TextStyle = bodyLargeSemiBold
val MelrivoTypography.button: TextStyle get() = bodyLargeSemiBold
val MelrivoTypography.caption: TextStyle get() = captionLargeRegular
val MelrivoTypography.h1: TextStyle get() = heading1
val MelrivoTypography.h3: TextStyle get() = heading3
val MelrivoTypography.body: TextStyle get() = bodySmallRegular
val MelrivoTypography.bodyLarge: TextStyle get() = bodyLargeRegular
val MelrivoTypography.title: TextStyle get() = heading5
