/*
 * Defines four ButtonStateColors palettes that give content, background and optional outline roles
 * for the default, pressed and disabled states. All four disabled entries share OnBackgroundLow
 * content on a BackgroundVariant fill. resolveStateColors picks one entry, and resolveButtonColors
 * maps it to real colors.
 */
package com.melrivo.wallet.ui.designsystem.buttons.internal.tokens

import com.melrivo.wallet.ui.designsystem.colors.ColorRole

internal object ButtonColorTokens {
    /**
     * Filled palette with Background-role content on the strongest on-background fill. Pressing
     * drops the fill to OnBackgroundHigh, and with no outline key the outline resolves to
     * transparent.
     */
    val neutral = ButtonStateColors(
        default = ButtonColorKeys(
            contentColorKey = ColorRole.Background,
            backgroundColorKey = ColorRole.OnBackgroundHighest,
        ),

        pressed = ButtonColorKeys(
            contentColorKey = ColorRole.Background,
            backgroundColorKey = ColorRole.OnBackgroundHigh,
        ),

        disabled = ButtonColorKeys(
            contentColorKey = ColorRole.OnBackgroundLow,
            backgroundColorKey = ColorRole.BackgroundVariant,
        ),
    )

    /**
     * The only palette with an outline key. It stays OnBackgroundLowest in every state, so
     * pressing or disabling changes the fill and content but never the border.
     */
    val primary = ButtonStateColors(
        default = ButtonColorKeys(
            contentColorKey = ColorRole.Primary,
            backgroundColorKey = ColorRole.Background,
            outlineColorKey = ColorRole.OnBackgroundLowest,
        ),

        pressed = ButtonColorKeys(
            contentColorKey = ColorRole.Primary,
            backgroundColorKey = ColorRole.BackgroundVariant,
            outlineColorKey = ColorRole.OnBackgroundLowest,
        ),

        disabled = ButtonColorKeys(
            contentColorKey = ColorRole.OnBackgroundLow,
            backgroundColorKey = ColorRole.BackgroundVariant,
            outlineColorKey = ColorRole.OnBackgroundLowest,
        ),
    )

    /**
     * Like primary but without an outline and with OnSecondaryContainer content.
     * IconOnlyButtonStyles uses this palette for every size.
     */
    val secondary = ButtonStateColors(
        default = ButtonColorKeys(
            contentColorKey = ColorRole.OnSecondaryContainer,
            backgroundColorKey = ColorRole.Background,
        ),

        pressed = ButtonColorKeys(
            contentColorKey = ColorRole.OnSecondaryContainer,
            backgroundColorKey = ColorRole.BackgroundVariant,
        ),

        disabled = ButtonColorKeys(
            contentColorKey = ColorRole.OnBackgroundLow,
            backgroundColorKey = ColorRole.BackgroundVariant,
        ),
    )

    /**
     * Primary-filled palette: pressing swaps the fill to PrimaryAccent while the content stays
     * OnPrimary.
     */
    val accent = ButtonStateColors(
        default = ButtonColorKeys(
            contentColorKey = ColorRole.OnPrimary,
            backgroundColorKey = ColorRole.Primary
        ),
        pressed = ButtonColorKeys(
            contentColorKey = ColorRole.OnPrimary,
            backgroundColorKey = ColorRole.PrimaryAccent,
        ),
        disabled = ButtonColorKeys(
            contentColorKey = ColorRole.OnBackgroundLow,
            backgroundColorKey = ColorRole.BackgroundVariant,
        ),
    )
}
