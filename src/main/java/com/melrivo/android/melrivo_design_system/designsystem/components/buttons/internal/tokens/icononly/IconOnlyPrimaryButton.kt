/*
 * Defines the primary icon-only button's per-state styles. All four states draw on the static-low
 * color set and change only padding and icon size. Each bundle is an anonymous IconOnlyStyleSpec
 * that is created once, when the object initializes. The same pattern recurs in every variant
 * object in this package, so a new state must be added to each of them in the same shape.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.icononly

import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.ButtonColorTokens
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.ButtonSizeTokens

internal object IconOnlyPrimaryButton {
    /**
     * Disabled uses the height token as its padding and the smallest icon size.
     */
    val disabledStyle: IconOnlyStyleSpec =
        object : IconOnlyStyleSpec {
            override val color = ButtonColorTokens.staticLowColors
            override val padding = ButtonSizeTokens.height
            override val iconSize = IconOnlySizeTokens.iconSizeSmall
        }

    val hoveredStyle: IconOnlyStyleSpec =
        object : IconOnlyStyleSpec {
            override val color = ButtonColorTokens.staticLowColors
            override val padding = ButtonSizeTokens.horizontalPadding
            override val iconSize = IconOnlySizeTokens.iconSizeMedium
        }

    val focusedStyle: IconOnlyStyleSpec =
        object : IconOnlyStyleSpec {
            override val color = ButtonColorTokens.staticLowColors
            override val padding = ButtonSizeTokens.verticalPadding
            override val iconSize = IconOnlySizeTokens.iconSizeLarge
        }

    /**
     * The enabled bundle ends the size progression with iconSizeXLarge and spacing padding.
     */
    val enabledStyle: IconOnlyStyleSpec =
        object : IconOnlyStyleSpec {
            override val color = ButtonColorTokens.staticLowColors
            override val padding = ButtonSizeTokens.spacing
            override val iconSize = IconOnlySizeTokens.iconSizeXLarge
        }
}
