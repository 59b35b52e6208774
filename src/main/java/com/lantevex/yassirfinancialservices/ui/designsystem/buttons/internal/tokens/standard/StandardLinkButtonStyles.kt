/*
 * Builds the three size variants of the link button style, each pairing the neutral state colors
 * with an underline decoration. The sizes differ only in typography, icon size and the padding
 * sets shared through StandardPaddingTokens, so changing a padding there also changes every other
 * standard button of that size.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.standard

import androidx.compose.ui.text.style.TextDecoration
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.ButtonColorTokens
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.ButtonIconSizeTokens
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.tokens.TypographyKey

internal object StandardLinkButtonStyles {

    /**
     * Compact and medium share BodySmallRegular text and differ only in icon size and paddings.
     */
    val compactStyle = StandardButtonStyle(
        typographyKey = TypographyKey.BodySmallRegular,
        stateColors = ButtonColorTokens.neutralColors,
        iconSize = ButtonIconSizeTokens.iconSizeSmall,
        paddings = StandardPaddingTokens.compactPaddings,
        textDecoration = TextDecoration.Underline
    )

    val mediumStyle = StandardButtonStyle(
        typographyKey = TypographyKey.BodySmallRegular,
        stateColors = ButtonColorTokens.neutralColors,
        iconSize = ButtonIconSizeTokens.iconSizeDefault,
        paddings = StandardPaddingTokens.mediumPaddings,
        textDecoration = TextDecoration.Underline
    )

    /**
     * Only this size uses the large body text, and it keeps the regular weight.
     */
    val largeStyle = StandardButtonStyle(
        typographyKey = TypographyKey.BodyLargeRegular,
        stateColors = ButtonColorTokens.neutralColors,
        iconSize = ButtonIconSizeTokens.iconSizeLarge,
        paddings = StandardPaddingTokens.largePaddings,
        textDecoration = TextDecoration.Underline
    )

}
