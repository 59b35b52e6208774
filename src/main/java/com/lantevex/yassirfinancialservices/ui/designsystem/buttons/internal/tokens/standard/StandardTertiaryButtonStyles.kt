/*
 * Builds the three tertiary button sizes on ButtonColorTokens.primaryColors, a different token
 * from the surfacePrimaryColors used by the primary styles. Typography, icon sizes and paddings
 * match the primary and secondary sets, and no text decoration is set.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.standard

import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.ButtonColorTokens
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.ButtonIconSizeTokens
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.tokens.TypographyKey

internal object StandardTertiaryButtonStyles {

    /**
     * Compact keeps BodySmallSemiBold like medium but takes the small icon and compact paddings.
     */
    val compactStyle = StandardButtonStyle(
        typographyKey = TypographyKey.BodySmallSemiBold,
        stateColors = ButtonColorTokens.primaryColors,
        iconSize = ButtonIconSizeTokens.iconSizeSmall,
        paddings = StandardPaddingTokens.compactPaddings
    )

    val mediumStyle = StandardButtonStyle(
        typographyKey = TypographyKey.BodySmallSemiBold,
        stateColors = ButtonColorTokens.primaryColors,
        iconSize = ButtonIconSizeTokens.iconSizeDefault,
        paddings = StandardPaddingTokens.mediumPaddings
    )

    /**
     * Large pairs BodyLargeBold with the large icon and the 12/16/12 dp paddings.
     */
    val largeStyle = StandardButtonStyle(
        typographyKey = TypographyKey.BodyLargeBold,
        stateColors = ButtonColorTokens.primaryColors,
        iconSize = ButtonIconSizeTokens.iconSizeLarge,
        paddings = StandardPaddingTokens.largePaddings
    )

}
