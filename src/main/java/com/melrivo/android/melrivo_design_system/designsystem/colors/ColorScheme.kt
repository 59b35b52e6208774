package com.melrivo.android.melrivo_design_system.designsystem.colors

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import com.melrivo.android.melrivo_design_system.designsystem.colors.internal.BluePalette
import com.melrivo.android.melrivo_design_system.designsystem.colors.internal.GreenPalette
import com.melrivo.android.melrivo_design_system.designsystem.colors.internal.NeutralPalette
import com.melrivo.android.melrivo_design_system.designsystem.colors.internal.OrangePalette
import com.melrivo.android.melrivo_design_system.designsystem.colors.internal.PinkPalette
import com.melrivo.android.melrivo_design_system.designsystem.colors.internal.PurplePalette
import com.melrivo.android.melrivo_design_system.designsystem.colors.internal.RedPalette
import com.melrivo.android.melrivo_design_system.designsystem.colors.internal.YellowPalette


/**
 * The design system's colors by role. The defaults are the light theme, taken from the palettes.
 */
@Immutable
class ColorScheme(
    val surfaceNeutralDefault: Color = NeutralPalette.White,
    val surfaceNeutralAlternative: Color = NeutralPalette.shade50,
    val surfaceNeutralTertiary: Color = NeutralPalette.shade100,
    val surfaceNeutralHigh: Color = NeutralPalette.shade950,
    val surfaceNeutralHighAlternative: Color = NeutralPalette.shade900,
    val surfaceNeutralHighTertiary: Color = NeutralPalette.shade800,
    val surfaceNeutralOverlay: Color = NeutralPalette.Translucent,
    val surfacePrimaryDefault: Color = PurplePalette.shade600,
    val surfacePrimaryAlternative: Color = PurplePalette.shade700,
    val surfacePrimaryContainer: Color = PurplePalette.shade100,
    val surfacePrimaryContainerAlt: Color = PurplePalette.shade200,
    val surfaceSecondaryDefault: Color = PinkPalette.shade600,
    val surfaceSecondaryAlternative: Color = PinkPalette.shade700,
    val surfaceSecondaryContainer: Color = PinkPalette.shade100,
    val surfaceSecondaryContainerAlt: Color = PinkPalette.shade200,
    val surfacePositiveDefault: Color = GreenPalette.shade600,
    val surfacePositiveAlternative: Color = GreenPalette.shade700,
    val surfacePositiveContainer: Color = GreenPalette.shade100,
    val surfacePositiveContainerAlt: Color = GreenPalette.shade200,
    val surfaceNegativeDefault: Color = RedPalette.shade600,
    val surfaceNegativeAlternative: Color = RedPalette.shade700,
    val surfaceNegativeContainer: Color = RedPalette.shade100,
    val surfaceNegativeContainerAlt: Color = RedPalette.shade200,
    val surfaceWarningDefault: Color = YellowPalette.shade600,
    val surfaceWarningAlternative: Color = YellowPalette.shade700,
    val surfaceWarningContainer: Color = YellowPalette.shade100,
    val surfaceWarningContainerAlt: Color = YellowPalette.shade200,
    val surfaceInfoDefault: Color = BluePalette.shade600,
    val surfaceInfoAlternative: Color = BluePalette.shade700,
    val surfaceInfoContainer: Color = BluePalette.shade100,
    val surfaceInfoContainerAlt: Color = BluePalette.shade200,
    val surfaceOrangeDefault: Color = OrangePalette.shade600,
    val surfaceOrangeAlternative: Color = OrangePalette.shade700,
    val surfaceOrangeContainer: Color = OrangePalette.shade100,
    val surfaceOrangeContainerAlt: Color = OrangePalette.shade200,
    val labelNeutralDefault: Color = NeutralPalette.shade950,
    val labelNeutralAlternative: Color = NeutralPalette.shade700,
    val labelNeutralDisabled: Color = NeutralPalette.shade400,
    val labelNeutralPlaceholder: Color = NeutralPalette.shade500,
    val labelNeutralInvertedAlternative: Color = NeutralPalette.shade200,
    val labelNeutralInverted: Color = NeutralPalette.White,
    val labelStaticHigh: Color = NeutralPalette.White,
    val labelStaticLow: Color = NeutralPalette.Black,
    val labelPrimary: Color = PurplePalette.shade700,
    val labelSecondary: Color = PinkPalette.shade700,
    val labelSecondaryAlternative: Color = PinkPalette.shade900,
    val labelNegative: Color = RedPalette.shade700,
    val labelNegativeAlternative: Color = RedPalette.shade900,
    val labelPositive: Color = GreenPalette.shade700,
    val labelPositiveAlternative: Color = GreenPalette.shade900,
    val labelInfo: Color = BluePalette.shade700,
    val labelInfoAlternative: Color = BluePalette.shade900,
    val labelWarning: Color = YellowPalette.shade700,
    val labelWarningAlternative: Color = YellowPalette.shade900,
    val labelOrange: Color = OrangePalette.shade700,
    val labelOrangeAlternative: Color = OrangePalette.shade900,
    val outlineDefault: Color = NeutralPalette.shade200,
    val outlineActive: Color = NeutralPalette.shade950,
    val outlineLow: Color = NeutralPalette.shade100,
    val outlineLowAlternative: Color = NeutralPalette.shade50,
    val outlinePrimary: Color = PurplePalette.shade600,
    val outlineSecondary: Color = PinkPalette.shade600,
    val outlineNegative: Color = RedPalette.shade600,
    val outlinePositive: Color = GreenPalette.shade600,
    val outlineInfo: Color = BluePalette.shade600,
    val outlineWarning: Color = YellowPalette.shade600,
    val outlineOrange: Color = OrangePalette.shade600,
    val elevationFocus: Color = PurplePalette.shade300,
    val elevationDestructive: Color = RedPalette.shade300,
)

/** The [ColorScheme] that MelrivoTheme provides; outside a theme, the light defaults. */
val LocalColors = staticCompositionLocalOf { ColorScheme() }
