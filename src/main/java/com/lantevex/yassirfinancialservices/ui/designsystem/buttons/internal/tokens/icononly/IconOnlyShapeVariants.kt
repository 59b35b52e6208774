/*
 * Maps the four hierarchy slots, primary through quaternary, onto the four icon-only container
 * sizes in ascending order, each paired with the next larger icon size token. Every slot uses
 * ButtonColorTokens.neutralColors, so the slots differ only in their dimensions.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.icononly

import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.ButtonColorTokens
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.ButtonIconSizeTokens

/**
 * Icon-only button token instances in four sizes, all using the neutral colors.
 */
internal object IconOnlyShapeVariants {

    /**
     * Smallest slot: the 32dp container from IconOnlySizes.extraSmallSize with the small icon
     * size.
     */
    val primary: IconOnlyTokens = object : IconOnlyTokens {
        override val buttonToken = ButtonColorTokens.neutralColors
        override val iconSize = ButtonIconSizeTokens.iconSizeSmall
        override val containerSize = IconOnlySizes.extraSmallSize
    }

    /**
     * The 40dp container with the default icon size, one 8dp step above primary.
     */
    val secondary: IconOnlyTokens = object : IconOnlyTokens {
        override val buttonToken = ButtonColorTokens.neutralColors
        override val iconSize = ButtonIconSizeTokens.iconSizeDefault
        override val containerSize = IconOnlySizes.smallSize
    }

    /**
     * The 48dp container with the large icon size.
     */
    val tertiary: IconOnlyTokens = object : IconOnlyTokens {
        override val buttonToken = ButtonColorTokens.neutralColors
        override val iconSize = ButtonIconSizeTokens.iconSizeLarge
        override val containerSize = IconOnlySizes.mediumSize
    }

    /**
     * Largest slot: the 56dp container, the same as FabSizes.containerSize, with the extra-large
     * icon size.
     */
    val quaternary: IconOnlyTokens = object : IconOnlyTokens {
        override val buttonToken = ButtonColorTokens.neutralColors
        override val iconSize = ButtonIconSizeTokens.iconSizeExtraLarge
        override val containerSize = IconOnlySizes.largeSize
    }
}
