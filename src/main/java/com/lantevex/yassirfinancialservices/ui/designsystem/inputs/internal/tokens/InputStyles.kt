/*
 * Holds three fixed input styles, each pairing a body-small typography key with a size preset, so
 * inputs choose one bundle instead of combining the two.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.tokens

import com.lantevex.yassirfinancialservices.ui.designsystem.typography.tokens.TypographyKey

/**
 * Predefined styles (bundled typography + size) for input.
 */
internal object InputStyles {
    internal val regularStyle = InputStyle(
        typographyKey = TypographyKey.BodySmallRegular,
        sizes = InputSizePresets.Large
    )

    internal val boldStyle = InputStyle(
        typographyKey = TypographyKey.BodySmallBold,
        sizes = InputSizePresets.Default
    )

    /**
     * Uses the same bold typography as boldStyle; only the size preset differs, Compact instead of
     * Default.
     */
    internal val boldAltStyle = InputStyle(
        typographyKey = TypographyKey.BodySmallBold,
        sizes = InputSizePresets.Compact
    )
}
