package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.icononly

import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.ButtonColorTokens
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.ButtonIconSizeTokens

/**
 * Pre-configured icon-only button token instances in four sizes,
 * all using the surface primary colors.
 */
internal object IconOnlyColorVariants {

    /** Extra-small icon-only button with the surface primary colors. */
    val primary: IconOnlyTokens = object : IconOnlyTokens {
        // All four share surfacePrimaryColors, so only the sizes tell primary through quaternary
        // apart.
        override val buttonToken = ButtonColorTokens.surfacePrimaryColors
        // Icon and container sizes go up together: iconSizeSmall with 32dp, iconSizeDefault with
        // 40dp, iconSizeLarge with 48dp, and iconSizeExtraLarge with 56dp. Keep the pairs in this
        // order when adding a size.
        override val iconSize = ButtonIconSizeTokens.iconSizeSmall
        override val containerSize = IconOnlySizes.extraSmallSize
    }

    /** Small icon-only button with the surface primary colors. */
    val secondary: IconOnlyTokens = object : IconOnlyTokens {
        override val buttonToken = ButtonColorTokens.surfacePrimaryColors
        override val iconSize = ButtonIconSizeTokens.iconSizeDefault
        override val containerSize = IconOnlySizes.smallSize
    }

    /** Medium icon-only button with the surface primary colors. */
    val tertiary: IconOnlyTokens = object : IconOnlyTokens {
        override val buttonToken = ButtonColorTokens.surfacePrimaryColors
        override val iconSize = ButtonIconSizeTokens.iconSizeLarge
        override val containerSize = IconOnlySizes.mediumSize
    }

    /** Large icon-only button with the surface primary colors. */
    val quaternary: IconOnlyTokens = object : IconOnlyTokens {
        override val buttonToken = ButtonColorTokens.surfacePrimaryColors
        override val iconSize = ButtonIconSizeTokens.iconSizeExtraLarge
        override val containerSize = IconOnlySizes.largeSize
    }
}
