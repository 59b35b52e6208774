/*
 * Defines the four fixed token sets, one for each enabled and checked combination, that
 * toSwitchColorKeys chooses from.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.style.color

import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorToken

/**
 * All possible [SwitchColorKeys] used by the toggle component.
 */
internal object SwitchColorStyles {

    /**
     * Background and outline use the same token, so the border matches the filled track.
     */
    val checkedEnabled = SwitchColorKeys(
        background = ColorToken.SurfacePositiveDefault,
        icon = ColorToken.LabelNeutralDefault,
        iconBackground = ColorToken.SurfaceNeutralDefault,
        title = ColorToken.LabelStaticHigh,
        outline = ColorToken.SurfacePositiveDefault
    )

    /**
     * Same shape as checkedEnabled but with container and disabled tokens; background and outline
     * match again, and iconBackground stays SurfaceNeutralDefault.
     */
    val checkedDisabled = SwitchColorKeys(
        background = ColorToken.SurfacePositiveContainer,
        icon = ColorToken.LabelNeutralDisabled,
        iconBackground = ColorToken.SurfaceNeutralDefault,
        title = ColorToken.LabelNeutralDisabled,
        outline = ColorToken.SurfacePositiveContainer
    )

    /**
     * The background is Transparent, so the OutlineDefault border alone draws the track's outline.
     */
    val uncheckedEnabled = SwitchColorKeys(
        background = ColorToken.Transparent,
        icon = ColorToken.SurfaceNeutralDefault,
        iconBackground = ColorToken.SurfaceNeutralHighTertiary,
        title = ColorToken.LabelNeutralAlternative,
        outline = ColorToken.OutlineDefault
    )

    /**
     * Unlike uncheckedEnabled, the track is filled with SurfaceNeutralAlternative; the title uses
     * LabelNeutralDisabled, as in checkedDisabled.
     */
    val uncheckedDisabled = SwitchColorKeys(
        background = ColorToken.SurfaceNeutralAlternative,
        icon = ColorToken.LabelNeutralPlaceholder,
        iconBackground = ColorToken.SurfaceNeutralTertiary,
        title = ColorToken.LabelNeutralDisabled,
        outline = ColorToken.OutlineDefault
    )
}
