/*
 * Builds the three secondary button sizes on the invertedColors state colors. Apart from the
 * colors they match the primary styles token for token, with the same typography, icon sizes and
 * shared paddings, and no text decoration.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.standard

import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.ButtonColorTokens
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.ButtonIconSizeTokens
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.tokens.TypographyKey

internal object StandardSecondaryButtonStyles {

    /**
     * Compact and medium differ only in icon size and paddings.
     */
    val compactStyle = StandardButtonStyle(
        typographyKey = TypographyKey.BodySmallSemiBold,
        stateColors = ButtonColorTokens.invertedColors,
        iconSize = ButtonIconSizeTokens.iconSizeSmall,
        paddings = StandardPaddingTokens.compactPaddings
    )

    val mediumStyle = StandardButtonStyle(
        typographyKey = TypographyKey.BodySmallSemiBold,
        stateColors = ButtonColorTokens.invertedColors,
        iconSize = ButtonIconSizeTokens.iconSizeDefault,
        paddings = StandardPaddingTokens.mediumPaddings
    )

    /**
     * Large switches to BodyLargeBold, while both smaller sizes use BodySmallSemiBold.
     */
    val largeStyle = StandardButtonStyle(
        typographyKey = TypographyKey.BodyLargeBold,
        stateColors = ButtonColorTokens.invertedColors,
        iconSize = ButtonIconSizeTokens.iconSizeLarge,
        paddings = StandardPaddingTokens.largePaddings
    )

}
