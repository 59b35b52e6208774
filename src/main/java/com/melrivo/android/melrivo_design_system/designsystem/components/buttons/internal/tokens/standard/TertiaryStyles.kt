package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.standard

import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.ButtonColorTokens
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.ButtonSizeTokens
import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.TypographyKey

/**
 * Defines the styling for tertiary buttons across different sizes (small, medium, large).
 * Each style encapsulates typography, colors, icon size, and paddings specific for that button size.
 */
internal object TertiaryStyles {

    /**
     * Same as the primary and secondary small styles except for neutralColors. Compact paddings
     * give 6dp vertical, 8dp horizontal and an 8dp content gap.
     */
    private val SmallStyle = StandardButtonStyle(
        typographyKey = TypographyKey.BodySmallSemiBold,
        stateColors = ButtonColorTokens.neutralColors,
        iconSize = ButtonSizeTokens.height,
        paddings = StandardButtonPaddingsTokens.compact
    )

    /**
     * Small and medium both use BodySmallSemiBold, so text size alone does not separate them; icon
     * size and paddings do.
     */
    private val MediumStyle = StandardButtonStyle(
        typographyKey = TypographyKey.BodySmallSemiBold,
        stateColors = ButtonColorTokens.neutralColors,
        iconSize = ButtonSizeTokens.horizontalPadding,
        paddings = StandardButtonPaddingsTokens.default
    )

    /**
     * Large tertiary uses BodyLargeSemiBold and wide paddings of 12dp vertical, 16dp horizontal
     * and 12dp content. It is created once at object init and reused by largeStyle.
     */
    private val LargeStyle = StandardButtonStyle(
        typographyKey = TypographyKey.BodyLargeSemiBold,
        stateColors = ButtonColorTokens.neutralColors,
        iconSize = ButtonSizeTokens.verticalPadding,
        paddings = StandardButtonPaddingsTokens.wide
    )

    /**
     * Small style for tertiary buttons.
     * Features:
     * - Typography: [TypographyKey.BodySmallSemiBold]
     * - Colors: [ButtonColorTokens.neutralColors]
     * - Icon Size: [ButtonSizeTokens.height]
     * - Paddings: Compact paddings from [StandardButtonPaddingsTokens.compact]
     */
    val smallStyle
        get() = SmallStyle

    /**
     * Medium style for tertiary buttons.
     * Features:
     * - Typography: [TypographyKey.BodySmallSemiBold]
     * - Colors: [ButtonColorTokens.neutralColors]
     * - Icon Size: [ButtonSizeTokens.horizontalPadding]
     * - Paddings: Default paddings from [StandardButtonPaddingsTokens.default]
     */
    val mediumStyle
        get() = MediumStyle

    /**
     * Large style for tertiary buttons.
     * Features:
     * - Typography: [TypographyKey.BodyLargeSemiBold]
     * - Colors: [ButtonColorTokens.neutralColors]
     * - Icon Size: [ButtonSizeTokens.verticalPadding]
     * - Paddings: Wide paddings from [StandardButtonPaddingsTokens.wide]
     */
    val largeStyle
        get() = LargeStyle
}
