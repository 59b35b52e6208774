/*
 * Extension properties give the shared composables role names for MelrivoTheme2's spacing, colour
 * and type tokens. Each getter reads its token from the receiver on every access and stores
 * nothing. Several roles share a token: large, imageHorizontalPadding, imageVerticalPadding and
 * indicatorSize all resolve to spacing3.
 */
package com.example.common.composables

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.spacing.MelrivoSpacing
import com.melrivo.android.melrivo_design_system.designsystem.typography.MelrivoTypography

/**
 * The shared composables' names for the design system's spacing, colour and type tokens.
 */
val MelrivoSpacing.buttonHeight: Dp get() = spacing6
val MelrivoSpacing.buttonPadding: Dp get() = spacing2
val MelrivoSpacing.checkboxPadding: Dp get() = spacing0_5
val MelrivoSpacing.checkedInset: Dp get() = spacing0_5
val MelrivoSpacing.imageHorizontalPadding: Dp get() = spacing3
val MelrivoSpacing.imageVerticalPadding: Dp get() = spacing3
/**
 * indicatorSize, buttonHeight, medium and small share their names with extensions in the banner's
 * presentation package, where some map to other tokens: indicatorSize is spacing1 there rather
 * than spacing3, and buttonHeight is spacing4 rather than spacing6. The imported package decides
 * which one applies.
 */
val MelrivoSpacing.indicatorSize: Dp get() = spacing3
val MelrivoSpacing.large: Dp get() = spacing3
val MelrivoSpacing.medium: Dp get() = spacing2
val MelrivoSpacing.small: Dp get() = spacing1

val ColorScheme.accent: Color get() = surfaceSecondaryDefault
val ColorScheme.outline: Color get() = outlineDefault
val ColorScheme.primary: Color get() = surfacePrimaryDefault
val ColorScheme.textPrimary: Color get() = labelNeutralDefault
val ColorScheme.textSecondary: Color get() = labelNeutralAlternative
/**
 * Uses the same token as primary, so the checkbox background follows any change to
 * surfacePrimaryDefault.
 */
val ColorScheme.checkboxBackground: Color get() = surfacePrimaryDefault
val ColorScheme.disabledContainer: Color get() = surfaceNeutralTertiary
val ColorScheme.onDisabled: Color get() = labelNeutralDisabled
val ColorScheme.onPrimary: Color get() = labelStaticHigh

val MelrivoTypography.bodyLarge: TextStyle get() = bodyLargeRegular
val MelrivoTypography.bodyMedium: TextStyle get() = bodySmallRegular
val MelrivoTypography.buttonText: TextStyle get() = bodyLargeSemiBold
val MelrivoTypography.titleLarge: TextStyle get() = heading3
val MelrivoTypography.titleMedium: TextStyle get() = heading5
