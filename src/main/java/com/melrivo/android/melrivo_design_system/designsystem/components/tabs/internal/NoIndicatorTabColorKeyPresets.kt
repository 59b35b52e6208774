/*
 * Defines four color token presets for tabs without an indicator, each pairing a title token with
 * an optional background token.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.tabs.internal

import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorToken

internal object NoIndicatorTabColorKeyPresets {
    val defaultColors =
        NoIndicatorTabColorKeys(
            titleColorKey = ColorToken.LabelNeutralDefault,
            backgroundColorKey = ColorToken.SurfaceNeutralTertiary
        )

    /**
     * Differs from containerColors only in its background token.
     */
    val alternateContainerColors =
        NoIndicatorTabColorKeys(
            titleColorKey = ColorToken.LabelNeutralDefault,
            backgroundColorKey = ColorToken.SurfacePrimaryContainerAlt
        )

    val containerColors =
        NoIndicatorTabColorKeys(
            titleColorKey = ColorToken.LabelNeutralDefault,
            backgroundColorKey = ColorToken.SurfacePrimaryContainer
        )

    /**
     * Only preset with a null background key, while NoIndicatorTabColors holds a non-null
     * background Color.
     */
    val disabledColors =
        NoIndicatorTabColorKeys(
            titleColorKey = ColorToken.LabelNeutralDisabled,
            backgroundColorKey = null,
        )
}
