package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.standard

import androidx.compose.ui.text.style.TextDecoration
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.ButtonColorTokens
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.ButtonSizeTokens
import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.TypographyKey

/**
 * Defines the styling for link buttons across different sizes (small, medium, large).
 * Each style encapsulates typography, colors, icon size, paddings and an underline text decoration.
 */
internal object LinkStyles {

    /**
     * Unlike the other variant objects, link styles pass TextDecoration.Underline on every size.
     * They also use regular weight for small and medium text.
     */
    private val SmallStyle = StandardButtonStyle(
        typographyKey = TypographyKey.BodySmallRegular,
        stateColors = ButtonColorTokens.defaultNeutralColors,
        iconSize = ButtonSizeTokens.height,
        paddings = StandardButtonPaddingsTokens.compact,
        textDecoration = TextDecoration.Underline
    )

    /**
     * Matches the small link style except for icon size and the default paddings of 10dp vertical,
     * 12dp horizontal and an 8dp content gap.
     */
    private val MediumStyle = StandardButtonStyle(
        typographyKey = TypographyKey.BodySmallRegular,
        stateColors = ButtonColorTokens.defaultNeutralColors,
        iconSize = ButtonSizeTokens.horizontalPadding,
        paddings = StandardButtonPaddingsTokens.default,
        textDecoration = TextDecoration.Underline
    )

    /**
     * Large switches to BodyLargeSemiBold rather than a regular weight, making it the only
     * semibold link size. Underline and defaultNeutralColors are kept, with wide paddings of 12dp
     * by 16dp.
     */
    private val LargeStyle = StandardButtonStyle(
        typographyKey = TypographyKey.BodyLargeSemiBold,
        stateColors = ButtonColorTokens.defaultNeutralColors,
        iconSize = ButtonSizeTokens.verticalPadding,
        paddings = StandardButtonPaddingsTokens.wide,
        textDecoration = TextDecoration.Underline
    )

    /**
     * Small style for link buttons.
     * Features:
     * - Typography: [TypographyKey.BodySmallRegular]
     * - Colors: [ButtonColorTokens.defaultNeutralColors]
     * - Icon Size: [ButtonSizeTokens.height]
     * - Paddings: Compact paddings from [StandardButtonPaddingsTokens.compact]
     * - Text decoration: [TextDecoration.Underline]
     */
    val smallStyle
        get() = LinkStyles.SmallStyle

    /**
     * Medium style for link buttons.
     * Features:
     * - Typography: [TypographyKey.BodySmallRegular]
     * - Colors: [ButtonColorTokens.defaultNeutralColors]
     * - Icon Size: [ButtonSizeTokens.horizontalPadding]
     * - Paddings: Default paddings from [StandardButtonPaddingsTokens.default]
     * - Text decoration: [TextDecoration.Underline]
     */
    val mediumStyle
        get() = LinkStyles.MediumStyle

    /**
     * Large style for link buttons.
     * Features:
     * - Typography: [TypographyKey.BodyLargeSemiBold]
     * - Colors: [ButtonColorTokens.defaultNeutralColors]
     * - Icon Size: [ButtonSizeTokens.verticalPadding]
     * - Paddings: Wide paddings from [StandardButtonPaddingsTokens.wide]
     * - Text decoration: [TextDecoration.Underline]
     */
    val largeStyle
        get() = LinkStyles.LargeStyle
}
