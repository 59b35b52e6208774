package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.standard

import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.ButtonColorTokens
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.ButtonSizeTokens
import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.TypographyKey

/**
 * Defines the styling for secondary buttons across different sizes (small, medium, large).
 * Each style encapsulates typography, colors, icon size, and paddings specific for that button size.
 */
internal object SecondaryStyles {

    /**
     * Mirrors PrimaryStyles size for size, and negativeColors is the only field that differs. A
     * change to shared typography, icon size or paddings therefore belongs in every variant
     * object.
     */
    private val SmallStyle = StandardButtonStyle(
        typographyKey = TypographyKey.BodySmallSemiBold,
        stateColors = ButtonColorTokens.negativeColors,
        iconSize = ButtonSizeTokens.height,
        paddings = StandardButtonPaddingsTokens.compact
    )

    /**
     * Same typography as the small style. The step up is in icon size and in default paddings,
     * 10dp vertical by 12dp horizontal.
     */
    private val MediumStyle = StandardButtonStyle(
        typographyKey = TypographyKey.BodySmallSemiBold,
        stateColors = ButtonColorTokens.negativeColors,
        iconSize = ButtonSizeTokens.horizontalPadding,
        paddings = StandardButtonPaddingsTokens.default
    )

    /**
     * Switches to BodyLargeSemiBold and the wide paddings. Its 12dp content gap is larger than the
     * 8dp used by the two smaller sizes.
     */
    private val LargeStyle = StandardButtonStyle(
        typographyKey = TypographyKey.BodyLargeSemiBold,
        stateColors = ButtonColorTokens.negativeColors,
        iconSize = ButtonSizeTokens.verticalPadding,
        paddings = StandardButtonPaddingsTokens.wide
    )

    /**
     * Small style for secondary buttons.
     * Features:
     * - Typography: [TypographyKey.BodySmallSemiBold]
     * - Colors: [ButtonColorTokens.negativeColors]
     * - Icon Size: [ButtonSizeTokens.height]
     * - Paddings: Compact paddings from [StandardButtonPaddingsTokens.compact]
     */
    val smallStyle
        get() = SmallStyle

    /**
     * Medium style for secondary buttons.
     * Features:
     * - Typography: [TypographyKey.BodySmallSemiBold]
     * - Colors: [ButtonColorTokens.negativeColors]
     * - Icon Size: [ButtonSizeTokens.horizontalPadding]
     * - Paddings: Default paddings from [StandardButtonPaddingsTokens.default]
     */
    val mediumStyle
        get() = MediumStyle

    /**
     * Large style for secondary buttons.
     * Features:
     * - Typography: [TypographyKey.BodyLargeSemiBold]
     * - Colors: [ButtonColorTokens.negativeColors]
     * - Icon Size: [ButtonSizeTokens.verticalPadding]
     * - Paddings: Wide paddings from [StandardButtonPaddingsTokens.wide]
     */
    val largeStyle
        get() = LargeStyle
}
