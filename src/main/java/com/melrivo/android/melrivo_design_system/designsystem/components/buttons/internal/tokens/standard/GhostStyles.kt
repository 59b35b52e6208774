package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.standard

import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.ButtonColorTokens
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.ButtonSizeTokens
import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.TypographyKey

/**
 * Defines the styling for ghost buttons across different sizes (small, medium, large).
 * Each style encapsulates typography, colors, icon size, and paddings specific for that button size.
 */
internal object GhostStyles {

    /**
     * Ghost styles differ from the other variants only by primaryColors. textDecoration is left at
     * its null default, so these styles carry no text decoration.
     */
    private val SmallStyle = StandardButtonStyle(
        typographyKey = TypographyKey.BodySmallSemiBold,
        stateColors = ButtonColorTokens.primaryColors,
        iconSize = ButtonSizeTokens.height,
        paddings = StandardButtonPaddingsTokens.compact
    )

    /**
     * Default paddings give 10dp vertical, 12dp horizontal and an 8dp content gap, the same gap
     * the compact small style uses.
     */
    private val MediumStyle = StandardButtonStyle(
        typographyKey = TypographyKey.BodySmallSemiBold,
        stateColors = ButtonColorTokens.primaryColors,
        iconSize = ButtonSizeTokens.horizontalPadding,
        paddings = StandardButtonPaddingsTokens.default
    )

    /**
     * The only ghost size on BodyLargeSemiBold and the wide 12dp by 16dp paddings. The value is
     * built once and returned by largeStyle unchanged.
     */
    private val LargeStyle = StandardButtonStyle(
        typographyKey = TypographyKey.BodyLargeSemiBold,
        stateColors = ButtonColorTokens.primaryColors,
        iconSize = ButtonSizeTokens.verticalPadding,
        paddings = StandardButtonPaddingsTokens.wide
    )

    /**
     * Small style for ghost buttons.
     * Features:
     * - Typography: [TypographyKey.BodySmallSemiBold]
     * - Colors: [ButtonColorTokens.primaryColors]
     * - Icon Size: [ButtonSizeTokens.height]
     * - Paddings: Compact paddings from [StandardButtonPaddingsTokens.compact]
     */
    val smallStyle
        get() = SmallStyle

    /**
     * Medium style for ghost buttons.
     * Features:
     * - Typography: [TypographyKey.BodySmallSemiBold]
     * - Colors: [ButtonColorTokens.primaryColors]
     * - Icon Size: [ButtonSizeTokens.horizontalPadding]
     * - Paddings: Default paddings from [StandardButtonPaddingsTokens.default]
     */
    val mediumStyle
        get() = MediumStyle

    /**
     * Large style for ghost buttons.
     * Features:
     * - Typography: [TypographyKey.BodyLargeSemiBold]
     * - Colors: [ButtonColorTokens.primaryColors]
     * - Icon Size: [ButtonSizeTokens.verticalPadding]
     * - Paddings: Wide paddings from [StandardButtonPaddingsTokens.wide]
     */
    val largeStyle
        get() = LargeStyle
}
