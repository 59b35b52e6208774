/*
 * Provides three fixed size presets, all with a 1 dp border and a 4 dp shadow stroke.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.tokens

import androidx.compose.ui.unit.dp

object InputSizePresets {
    /**
     * A 40 × 40 dp box with 8 dp rounded corners and no trailing icon size.
     */
    val Default = InputSize(
        width = 40.dp,
        height = 40.dp,
        innerBorderStrokeWidth = 1.dp,
        shadowStrokeWidth = 4.dp,
        roundedCornerRadius = 8.dp,
        trailingIconSize = null,
    )

    /**
     * Identical to Default except for square corners (0 dp radius).
     */
    val Compact = InputSize(
        width = 40.dp,
        height = 40.dp,
        innerBorderStrokeWidth = 1.dp,
        shadowStrokeWidth = 4.dp,
        roundedCornerRadius = 0.dp,
        trailingIconSize = null,
    )

    /**
     * The only preset with a wide 312 × 48 dp box and a set trailing icon size of 20 dp.
     */
    val Large = InputSize(
        width = 312.dp,
        height = 48.dp,
        innerBorderStrokeWidth = 1.dp,
        shadowStrokeWidth = 4.dp,
        roundedCornerRadius = 8.dp,
        trailingIconSize = 20.dp,
    )
}
