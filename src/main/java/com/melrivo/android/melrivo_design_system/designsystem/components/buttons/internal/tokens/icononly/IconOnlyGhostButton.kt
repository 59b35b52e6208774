/*
 * Holds four fixed style bundles for the ghost icon-only button, one per interaction state. Every
 * bundle uses the same default-neutral color set, so a state differs from the others only by its
 * padding token and its icon size. The bundles are built once, when the object is first accessed,
 * and every caller then shares them.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.icononly

import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.ButtonColorTokens
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.ButtonSizeTokens

internal object IconOnlyGhostButton {
    /**
     * Icon size climbs with state here: disabled uses Small, hovered uses Medium, focused uses
     * Large and enabled uses XLarge.
     */
    val disabledStyle: IconOnlyStyleSpec =
        object : IconOnlyStyleSpec {
            override val color = ButtonColorTokens.defaultNeutralColors
            override val padding = ButtonSizeTokens.height
            override val iconSize = IconOnlySizeTokens.iconSizeSmall
        }

    val hoveredStyle: IconOnlyStyleSpec =
        object : IconOnlyStyleSpec {
            override val color = ButtonColorTokens.defaultNeutralColors
            override val padding = ButtonSizeTokens.horizontalPadding
            override val iconSize = IconOnlySizeTokens.iconSizeMedium
        }

    val focusedStyle: IconOnlyStyleSpec =
        object : IconOnlyStyleSpec {
            override val color = ButtonColorTokens.defaultNeutralColors
            override val padding = ButtonSizeTokens.verticalPadding
            override val iconSize = IconOnlySizeTokens.iconSizeLarge
        }

    /**
     * Enabled is the only state whose padding comes from the spacing token.
     */
    val enabledStyle: IconOnlyStyleSpec =
        object : IconOnlyStyleSpec {
            override val color = ButtonColorTokens.defaultNeutralColors
            override val padding = ButtonSizeTokens.spacing
            override val iconSize = IconOnlySizeTokens.iconSizeXLarge
        }
}
