/*
 * Defines each button style's color tokens for its default, pressed and disabled states as fixed
 * ButtonStateColors values built from ButtonColorKeys. Each style sets only the optional
 * background and outline keys it uses and leaves the rest null. Every disabled state shares the
 * same title, icon and background tokens.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens

import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorToken

/**
 * Single shared instance whose six read-only properties are built once, when the object is first
 * accessed.
 */
object ButtonColorTokens {

    /**
     * Inverted label on the high neutral surface; pressing only swaps the background to its
     * alternative and leaves title and icon unchanged.
     */
    val neutralColors = ButtonStateColors(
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
            iconColorKey = ColorToken.LabelNeutralDisabled,
            backgroundColorKey = ColorToken.SurfaceNeutralAlternative
        )
    )

    /**
     * Same shape as neutralColors, but on the primary surface with the static low label; pressed
     * moves the background to SurfacePrimaryAlternative.
     */
    val staticLowColors = ButtonStateColors(
        default = ButtonColorKeys(
            titleColorKey = ColorToken.LabelStaticLow,
            iconColorKey = ColorToken.LabelStaticLow,
            backgroundColorKey = ColorToken.SurfacePrimaryDefault
        ),
        pressed = ButtonColorKeys(
            titleColorKey = ColorToken.LabelStaticLow,
            iconColorKey = ColorToken.LabelStaticLow,
            backgroundColorKey = ColorToken.SurfacePrimaryAlternative
        ),
        disabled = ButtonColorKeys(
            titleColorKey = ColorToken.LabelNeutralDisabled,
            iconColorKey = ColorToken.LabelNeutralDisabled,
            backgroundColorKey = ColorToken.SurfaceNeutralAlternative
        )
    )

    /**
     * Only style whose icon token differs from its title (LabelSecondary versus LabelPrimary), and
     * the only one that sets outlineFloatingColorKey; disabled keeps the default outline but
     * leaves the floating outline null.
     */
    val primaryColors = ButtonStateColors(
        default = ButtonColorKeys(
            titleColorKey = ColorToken.LabelPrimary,
            iconColorKey = ColorToken.LabelSecondary,
            backgroundColorKey = ColorToken.SurfaceNeutralDefault,
            outlineColorKey = ColorToken.OutlineDefault,
            outlineFloatingColorKey = ColorToken.SurfaceNeutralDefault
        ),
        pressed = ButtonColorKeys(
            titleColorKey = ColorToken.LabelPrimary,
            iconColorKey = ColorToken.LabelSecondary,
            backgroundColorKey = ColorToken.SurfaceNeutralTertiary,
            outlineColorKey = ColorToken.OutlineDefault,
            outlineFloatingColorKey = ColorToken.SurfaceNeutralDefault
        ),
        disabled = ButtonColorKeys(
            titleColorKey = ColorToken.LabelNeutralDisabled,
            iconColorKey = ColorToken.LabelNeutralDisabled,
            backgroundColorKey = ColorToken.SurfaceNeutralAlternative,
            outlineColorKey = ColorToken.OutlineDefault
        )
    )

    /**
     * The default state sets no backgroundColorKey, only backgroundFloatingColorKey, while pressed
     * sets backgroundColorKey to SurfaceNeutralTertiary and no floating key, so the two states
     * fill different background slots.
     */
    val defaultNeutralColors = ButtonStateColors(
        default = ButtonColorKeys(
            titleColorKey = ColorToken.LabelNeutralDefault,
            iconColorKey = ColorToken.LabelNeutralDefault,
            backgroundFloatingColorKey = ColorToken.SurfaceNeutralDefault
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
     * Outlined in default (OutlineNegative on the neutral surface), but pressed drops the outline
     * and fills with SurfaceNegativeDefault under the static low label; because these are data
     * classes, this pressed value equals negativeAlternativeColors.default.
     */
    val negativeColors = ButtonStateColors(
        default = ButtonColorKeys(
            titleColorKey = ColorToken.LabelNegative,
            iconColorKey = ColorToken.LabelNegative,
            backgroundColorKey = ColorToken.SurfaceNeutralDefault,
            outlineColorKey = ColorToken.OutlineNegative
        ),
        pressed = ButtonColorKeys(
            titleColorKey = ColorToken.LabelStaticLow,
            iconColorKey = ColorToken.LabelStaticLow,
            backgroundColorKey = ColorToken.SurfaceNegativeDefault
        ),
        disabled = ButtonColorKeys(
            titleColorKey = ColorToken.LabelNeutralDisabled,
            iconColorKey = ColorToken.LabelNeutralDisabled,
            backgroundColorKey = ColorToken.SurfaceNeutralAlternative
        )
    )

    /**
     * Filled negative style from the start; pressed only changes the background to
     * SurfaceNegativeAlternative and keeps the static low label.
     */
    val negativeAlternativeColors = ButtonStateColors(
        default = ButtonColorKeys(
            titleColorKey = ColorToken.LabelStaticLow,
            iconColorKey = ColorToken.LabelStaticLow,
            backgroundColorKey = ColorToken.SurfaceNegativeDefault
        ),
        pressed = ButtonColorKeys(
            titleColorKey = ColorToken.LabelStaticLow,
            iconColorKey = ColorToken.LabelStaticLow,
            backgroundColorKey = ColorToken.SurfaceNegativeAlternative
        ),
        disabled = ButtonColorKeys(
            titleColorKey = ColorToken.LabelNeutralDisabled,
            iconColorKey = ColorToken.LabelNeutralDisabled,
            backgroundColorKey = ColorToken.SurfaceNeutralAlternative
        )
    )
}
