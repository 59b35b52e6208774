package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.standard

import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.ButtonColorTokens
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.ButtonSizeTokens
import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.TypographyKey

/**
 * Defines the styling for primary buttons across different sizes (small, medium, large).
 * Each style encapsulates typography, colors, icon size, and paddings specific for that button size.
 */
internal object PrimaryStyles {

    /**
     * Built once when the object is first accessed. smallStyle returns this same instance every
     * time, so styles compare equal both by value and by identity.
     */
    private val SmallStyle = StandardButtonStyle(
        typographyKey = TypographyKey.BodySmallSemiBold,
        stateColors = ButtonColorTokens.staticLowColors,
        iconSize = ButtonSizeTokens.height,
        paddings = StandardButtonPaddingsTokens.compact
    )

    /**
     * Shares typography and colors with the small style. Only the icon size and paddings differ,
     * using the default set of 10dp vertical and 12dp horizontal.
     */
    private val MediumStyle = StandardButtonStyle(
        typographyKey = TypographyKey.BodySmallSemiBold,
        stateColors = ButtonColorTokens.staticLowColors,
        iconSize = ButtonSizeTokens.horizontalPadding,
        paddings = StandardButtonPaddingsTokens.default
    )

    /**
     * This is the only primary size on BodyLargeSemiBold, with wide paddings of 12dp vertical and
     * 16dp horizontal. Colors stay staticLowColors across all three sizes.
     */
    private val LargeStyle = StandardButtonStyle(
        typographyKey = TypographyKey.BodyLargeSemiBold,
        stateColors = ButtonColorTokens.staticLowColors,
        iconSize = ButtonSizeTokens.verticalPadding,
        paddings = StandardButtonPaddingsTokens.wide
    )

    /**
     * Small style for primary buttons.
     * Features:
     * - Typography: [TypographyKey.BodySmallSemiBold]
     * - Colors: [ButtonColorTokens.staticLowColors]
     * - Icon Size: [ButtonSizeTokens.height]
     * - Paddings: Compact paddings from [StandardButtonPaddingsTokens.compact]
     */
    val smallStyle
        get() = SmallStyle

    /**
     * Medium style for primary buttons.
     * Features:
     * - Typography: [TypographyKey.BodySmallSemiBold]
     * - Colors: [ButtonColorTokens.staticLowColors]
     * - Icon Size: [ButtonSizeTokens.horizontalPadding]
     * - Paddings: Default paddings from [StandardButtonPaddingsTokens.default]
     */
    val mediumStyle
        get() = MediumStyle

    /**
     * Large style for primary buttons.
     * Features:
     * - Typography: [TypographyKey.BodyLargeSemiBold]
     * - Colors: [ButtonColorTokens.staticLowColors]
     * - Icon Size: [ButtonSizeTokens.verticalPadding]
     * - Paddings: Wide paddings from [StandardButtonPaddingsTokens.wide]
     */
    val largeStyle
        get() = LargeStyle
}
