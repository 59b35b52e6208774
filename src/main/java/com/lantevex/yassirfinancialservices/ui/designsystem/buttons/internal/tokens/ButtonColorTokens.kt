/*
 * Defines four fixed color schemes for buttons, each a ButtonStateColors with keys for the
 * default, pressed and disabled states. A button uses one scheme: resolveColorKeys selects the
 * keys for its current state, and resolveColors turns them into Color values through the palette.
 * Only primaryColors sets outline keys here. The other three schemes therefore resolve to a
 * transparent outline in every state.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.ColorToken

internal object ButtonColorTokens {

    /**
     * Inverted labels on a high neutral surface. When disabled, the title switches to
     * LabelNeutralDisabled but the icon keeps LabelNeutralInverted. In the other three schemes,
     * both title and icon switch to LabelNeutralDisabled.
     */
    val invertedColors = ButtonStateColors(
        default = ButtonColorKeys(
            titleColorKey = ColorToken.LabelNeutralInverted,
            iconColorKey = ColorToken.LabelNeutralInverted,
            backgroundColorKey = ColorToken.SurfaceNeutralHigh
        ),
        pressed = ButtonColorKeys(
            titleColorKey = ColorToken.LabelNeutralInverted,
            iconColorKey = ColorToken.LabelNeutralInverted,
            backgroundColorKey = ColorToken.SurfaceNeutralHighAlternative
        ),
        disabled = ButtonColorKeys(
            titleColorKey = ColorToken.LabelNeutralDisabled,
            iconColorKey = ColorToken.LabelNeutralInverted,
            backgroundColorKey = ColorToken.SurfaceNeutralAlternative
        )
    )

    /**
     * Title and icon use different keys, LabelPrimary and LabelSecondary. The outline stays
     * OutlineDefault in all three states, so a press changes only the background, from
     * SurfaceNeutralDefault to SurfaceNeutralTertiary.
     */
    val primaryColors = ButtonStateColors(
        default = ButtonColorKeys(
            titleColorKey = ColorToken.LabelPrimary,
            iconColorKey = ColorToken.LabelSecondary,
            backgroundColorKey = ColorToken.SurfaceNeutralDefault,
            outlineColorKey = ColorToken.OutlineDefault
        ),
        pressed = ButtonColorKeys(
            titleColorKey = ColorToken.LabelPrimary,
            iconColorKey = ColorToken.LabelSecondary,
            backgroundColorKey = ColorToken.SurfaceNeutralTertiary,
            outlineColorKey = ColorToken.OutlineDefault
        ),
        disabled = ButtonColorKeys(
            titleColorKey = ColorToken.LabelNeutralDisabled,
            iconColorKey = ColorToken.LabelNeutralDisabled,
            backgroundColorKey = ColorToken.SurfaceNeutralAlternative,
            outlineColorKey = ColorToken.OutlineDefault
        )
    )

    /**
     * Uses the same three backgrounds as primaryColors, but with LabelNeutralDefault for both
     * title and icon and no outline key.
     */
    val neutralColors = ButtonStateColors(
        default = ButtonColorKeys(
            titleColorKey = ColorToken.LabelNeutralDefault,
            iconColorKey = ColorToken.LabelNeutralDefault,
            backgroundColorKey = ColorToken.SurfaceNeutralDefault
        ),
        pressed = ButtonColorKeys(
            titleColorKey = ColorToken.LabelNeutralDefault,
            iconColorKey = ColorToken.LabelNeutralDefault,
            backgroundColorKey = ColorToken.SurfaceNeutralTertiary
        ),
        disabled = ButtonColorKeys(
            titleColorKey = ColorToken.LabelNeutralDisabled,
            iconColorKey = ColorToken.LabelNeutralDisabled,
            backgroundColorKey = ColorToken.SurfaceNeutralAlternative
        )
    )

    /**
     * Pressing swaps SurfacePrimaryDefault for SurfacePrimaryAlternative. When disabled it falls
     * back to SurfaceNeutralAlternative, the background every scheme here uses in its disabled
     * state.
     */
    val surfacePrimaryColors = ButtonStateColors(
        default = ButtonColorKeys(
            titleColorKey = ColorToken.LabelNeutralInverted,
            iconColorKey = ColorToken.LabelNeutralInverted,
            backgroundColorKey = ColorToken.SurfacePrimaryDefault
        ),
        pressed = ButtonColorKeys(
            titleColorKey = ColorToken.LabelNeutralInverted,
            iconColorKey = ColorToken.LabelNeutralInverted,
            backgroundColorKey = ColorToken.SurfacePrimaryAlternative
        ),
        disabled = ButtonColorKeys(
            titleColorKey = ColorToken.LabelNeutralDisabled,
            iconColorKey = ColorToken.LabelNeutralDisabled,
            backgroundColorKey = ColorToken.SurfaceNeutralAlternative
        )
    )
}
