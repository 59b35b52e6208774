/*
 * Extension properties give the in-flow banner role names for MelrivoTheme2's tokens, read from
 * the receiver on each access with nothing stored. MelrivoBanner's showUI uses
 * bannerVerticalPadding as its default content padding: spacing1 at the top and bottom, zero at
 * the sides.
 */
package com.example.melrivo_banner.presentation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.spacing.MelrivoSpacing
import com.melrivo.android.melrivo_design_system.designsystem.typography.MelrivoTypography

/**
 * The in-flow banner's names for the design system's spacing, colour and type tokens.
 */
val MelrivoSpacing.bannerVerticalPadding: Dp get() = spacing1
val MelrivoSpacing.buttonHeight: Dp get() = spacing4
val MelrivoSpacing.edgePadding: Dp get() = spacing2
val MelrivoSpacing.extraLarge: Dp get() = spacing4
/**
 * extraSmall, gap and iconGap all resolve to spacing0_5, and inset, small and indicatorSize all
 * resolve to spacing1, so retuning one shared token moves every role built on it.
 */
val MelrivoSpacing.extraSmall: Dp get() = spacing0_5
val MelrivoSpacing.gap: Dp get() = spacing0_5
val MelrivoSpacing.iconGap: Dp get() = spacing0_5
val MelrivoSpacing.indicatorSize: Dp get() = spacing1
val MelrivoSpacing.inset: Dp get() = spacing1
val MelrivoSpacing.medium: Dp get() = spacing2
val MelrivoSpacing.pagePadding: Dp get() = spacing3
val MelrivoSpacing.peekPadding: Dp get() = spacing5
val MelrivoSpacing.small: Dp get() = spacing1

val ColorScheme.background: Color get() = surfaceNeutralAlternative
/**
 * buttonBackground and indicatorSelected share surfacePrimaryDefault, so the selected page
 * indicator matches the button fill, while unselected dots use outlineLow.
 */
val ColorScheme.buttonBackground: Color get() = surfacePrimaryDefault
val ColorScheme.buttonContent: Color get() = labelStaticHigh
val ColorScheme.captionText: Color get() = labelSecondary
val ColorScheme.descriptionText: Color get() = labelNeutralAlternative
val ColorScheme.imageBackground: Color get() = surfaceNeutralTertiary
val ColorScheme.indicatorSelected: Color get() = surfacePrimaryDefault
val ColorScheme.indicatorUnselected: Color get() = outlineLow
val ColorScheme.titleText: Color get() = labelNeutralDefault

val MelrivoTypography.body: TextStyle get() = bodySmallRegular
val MelrivoTypography.caption: TextStyle get() = captionLargeSemiBold
val MelrivoTypography.label: TextStyle get() = bodySmallSemiBold
val MelrivoTypography.title: TextStyle get() = heading5
