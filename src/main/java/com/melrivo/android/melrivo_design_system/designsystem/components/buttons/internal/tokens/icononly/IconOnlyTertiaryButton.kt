/*
 * Provides the tertiary icon-only button's four state styles, which all use the neutral color set.
 * Each state picks its own padding token and icon size in the same order as the other variants,
 * from Small when disabled to XLarge when enabled. The styles are singletons that are built when
 * the object initializes.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.icononly

import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.ButtonColorTokens
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.ButtonSizeTokens

internal object IconOnlyTertiaryButton {
    /**
     * The disabled style pairs the height token, used as padding, with the smallest icon size.
     */
    val disabledStyle: IconOnlyStyleSpec =
        object : IconOnlyStyleSpec {
            override val color = ButtonColorTokens.neutralColors
            override val padding = ButtonSizeTokens.height
            override val iconSize = IconOnlySizeTokens.iconSizeSmall
        }

    val hoveredStyle: IconOnlyStyleSpec =
        object : IconOnlyStyleSpec {
            override val color = ButtonColorTokens.neutralColors
            override val padding = ButtonSizeTokens.horizontalPadding
            override val iconSize = IconOnlySizeTokens.iconSizeMedium
        }

    val focusedStyle: IconOnlyStyleSpec =
        object : IconOnlyStyleSpec {
            override val color = ButtonColorTokens.neutralColors
            override val padding = ButtonSizeTokens.verticalPadding
            override val iconSize = IconOnlySizeTokens.iconSizeLarge
        }

    /**
     * Enabled pairs the spacing token with XLarge, so the same object type covers all four states.
     */
    val enabledStyle: IconOnlyStyleSpec =
        object : IconOnlyStyleSpec {
            override val color = ButtonColorTokens.neutralColors
            override val padding = ButtonSizeTokens.spacing
            override val iconSize = IconOnlySizeTokens.iconSizeXLarge
        }
}
