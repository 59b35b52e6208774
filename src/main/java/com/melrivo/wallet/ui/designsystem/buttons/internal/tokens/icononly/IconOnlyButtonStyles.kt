/*
 * Four preset icon-only styles, one per ButtonSize, all on the secondary palette and differing
 * only in dimensions.
 */
package com.melrivo.wallet.ui.designsystem.buttons.internal.tokens.icononly

import com.melrivo.wallet.ui.designsystem.buttons.internal.tokens.ButtonColorTokens
import com.melrivo.wallet.ui.designsystem.buttons.internal.tokens.ButtonPaddings

internal object IconOnlyButtonStyles {
    val smallStyle = IconOnlyButtonStyle(
        stateColors = ButtonColorTokens.secondary,
        iconSize = ButtonPaddings.horizontalPadding,
        buttonSize = IconOnlyButtonSizes.smallSize,
    )

    /**
     * horizontalPadding and verticalPadding are both 16 dp, so Small and Default share a 16 dp
     * icon, and only the button grows from 32 to 40 dp.
     */
    val defaultStyle = IconOnlyButtonStyle(
        stateColors = ButtonColorTokens.secondary,
        iconSize = ButtonPaddings.verticalPadding,
        buttonSize = IconOnlyButtonSizes.mediumSize,
    )

    val largeStyle = IconOnlyButtonStyle(
        stateColors = ButtonColorTokens.secondary,
        iconSize = ButtonPaddings.largePadding,
        buttonSize = IconOnlyButtonSizes.largeSize,
    )

    /**
     * A 32 dp icon inside a 56 dp button leaves 12 dp on each side.
     */
    val floatingStyle = IconOnlyButtonStyle(
        stateColors = ButtonColorTokens.secondary,
        iconSize = ButtonPaddings.extraLargePadding,
        buttonSize = IconOnlyButtonSizes.extraLargeSize,
    )
}
