/*
 * Maps the onboarding screen's own layout, colour and text names onto the design system through
 * extension getters on MelrivoSpacing, ColorScheme and MelrivoTypography. Each getter returns one
 * token of its receiver at every read, so a value follows whichever spacing, scheme or typography
 * instance the screen reads it from. Several names share a token and change together when that
 * token changes.
 */
package com.melrivo.onboarding.composables

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.spacing.MelrivoSpacing
import com.melrivo.android.melrivo_design_system.designsystem.typography.MelrivoTypography

/**
 * The onboarding screen's names for the design system's spacing, colour and type tokens.
 */
val MelrivoSpacing.cornerRadius: Dp get() = spacing1
/**
 * flagBackgroundCorner and flagClipCorner both read spacing0_5, so the flag's background and clip
 * keep the same corner until one is pointed at another token.
 */
val MelrivoSpacing.flagBackgroundCorner: Dp get() = spacing0_5
val MelrivoSpacing.flagClipCorner: Dp get() = spacing0_5
val MelrivoSpacing.flagHeight: Dp get() = spacing2_5
val MelrivoSpacing.flagSpacing: Dp get() = spacing1_5
val MelrivoSpacing.flagWidth: Dp get() = spacing3_5
val MelrivoSpacing.horizontalPadding: Dp get() = spacing2
/**
 * iconHeight and iconWidth both read spacing3, so icons stay square.
 */
val MelrivoSpacing.iconHeight: Dp get() = spacing3
val MelrivoSpacing.iconWidth: Dp get() = spacing3
val MelrivoSpacing.logoHeight: Dp get() = spacing6
/**
 * mediumSpacing, spacerSize and cornerRadius all read spacing1.
 */
val MelrivoSpacing.mediumSpacing: Dp get() = spacing1
val MelrivoSpacing.progressSize: Dp get() = spacing2
val MelrivoSpacing.sectionSpacing: Dp get() = spacing3
val MelrivoSpacing.spacerSize: Dp get() = spacing1
val MelrivoSpacing.subtitleSpacing: Dp get() = spacing4

/**
 * backgroundColor and white read the same surfaceNeutralDefault token, so both follow the scheme
 * together.
 */
val ColorScheme.backgroundColor: Color get() = surfaceNeutralDefault
val ColorScheme.borderColor: Color get() = outlineDefault
val ColorScheme.flagBackground: Color get() = surfaceNeutralTertiary
/**
 * iconTint and subtitleText share labelNeutralAlternative.
 */
val ColorScheme.iconTint: Color get() = labelNeutralAlternative
val ColorScheme.phoneNumberText: Color get() = labelNeutralDefault
val ColorScheme.progressIndicator: Color get() = surfacePrimaryDefault
val ColorScheme.subtitleText: Color get() = labelNeutralAlternative
val ColorScheme.textColor: Color get() = labelNeutralDefault
val ColorScheme.titleText: Color get() = labelNeutralDefault
val ColorScheme.topShapeBackground: Color get() = surfacePrimaryContainer
val ColorScheme.white: Color get() = surfaceNeutralDefault

val MelrivoTypography.body: TextStyle get() = bodyLargeRegular
val MelrivoTypography.title: TextStyle get() = heading3
