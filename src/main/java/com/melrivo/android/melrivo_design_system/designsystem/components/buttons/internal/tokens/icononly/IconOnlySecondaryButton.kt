/*
 * Groups the secondary icon-only button's styles for the disabled, hovered, focused and enabled
 * states. Every state shares the negative-alternative color set. Padding and icon size vary
 * together by state, following the same token order as the other variants. The bundles are created
 * once, when the object is first accessed.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.icononly

import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.ButtonColorTokens
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.ButtonSizeTokens

internal object IconOnlySecondaryButton {
    /**
     * Changing this color set for one state alone would make the states stop sharing a palette.
     * All four currently point at the same set.
     */
    val disabledStyle: IconOnlyStyleSpec =
        object : IconOnlyStyleSpec {
            override val color = ButtonColorTokens.negativeAlternativeColors
            override val padding = ButtonSizeTokens.height
            override val iconSize = IconOnlySizeTokens.iconSizeSmall
        }

    val hoveredStyle: IconOnlyStyleSpec =
        object : IconOnlyStyleSpec {
            override val color = ButtonColorTokens.negativeAlternativeColors
            override val padding = ButtonSizeTokens.horizontalPadding
            override val iconSize = IconOnlySizeTokens.iconSizeMedium
        }

    /**
     * The focused state is the only one that takes the vertical-padding token, and it pairs it
     * with the Large icon.
     */
    val focusedStyle: IconOnlyStyleSpec =
        object : IconOnlyStyleSpec {
            override val color = ButtonColorTokens.negativeAlternativeColors
            override val padding = ButtonSizeTokens.verticalPadding
            override val iconSize = IconOnlySizeTokens.iconSizeLarge
        }

    val enabledStyle: IconOnlyStyleSpec =
        object : IconOnlyStyleSpec {
            override val color = ButtonColorTokens.negativeAlternativeColors
            override val padding = ButtonSizeTokens.spacing
            override val iconSize = IconOnlySizeTokens.iconSizeXLarge
        }
}
