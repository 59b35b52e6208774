/*
 * Supplies the outlined icon-only button's style for each of its four states. Every state reads
 * the primary color set, so the four bundles differ only in their padding token and icon-size
 * token. The values are fixed when the object is first accessed, and callers share the same
 * instances from then on.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.icononly

import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.ButtonColorTokens
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.ButtonSizeTokens

internal object IconOnlyOutlinedButton {
    /**
     * A disabled button here still carries primaryColors. Any dimming has to come from how
     * ButtonStateColors is applied, because no disabled-specific color set is chosen.
     */
    val disabledStyle: IconOnlyStyleSpec =
        object : IconOnlyStyleSpec {
            override val color = ButtonColorTokens.primaryColors
            override val padding = ButtonSizeTokens.height
            override val iconSize = IconOnlySizeTokens.iconSizeSmall
        }

    val hoveredStyle: IconOnlyStyleSpec =
        object : IconOnlyStyleSpec {
            override val color = ButtonColorTokens.primaryColors
            override val padding = ButtonSizeTokens.horizontalPadding
            override val iconSize = IconOnlySizeTokens.iconSizeMedium
        }

    val focusedStyle: IconOnlyStyleSpec =
        object : IconOnlyStyleSpec {
            override val color = ButtonColorTokens.primaryColors
            override val padding = ButtonSizeTokens.verticalPadding
            override val iconSize = IconOnlySizeTokens.iconSizeLarge
        }

    /**
     * Enabled takes the spacing token for padding and the XLarge icon size.
     */
    val enabledStyle: IconOnlyStyleSpec =
        object : IconOnlyStyleSpec {
            override val color = ButtonColorTokens.primaryColors
            override val padding = ButtonSizeTokens.spacing
            override val iconSize = IconOnlySizeTokens.iconSizeXLarge
        }
}
