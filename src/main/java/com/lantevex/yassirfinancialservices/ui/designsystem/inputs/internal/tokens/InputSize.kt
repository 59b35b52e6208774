/*
 * Describes an input field's box, border and shadow stroke widths, and corner radius in dp.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.tokens

import androidx.compose.ui.unit.Dp

/**
 * Only trailingIconSize is optional, defaulting to null.
 */
data class InputSize(
    val width: Dp,
    val height: Dp,
    val innerBorderStrokeWidth: Dp,
    val shadowStrokeWidth: Dp,
    val roundedCornerRadius: Dp,
    val trailingIconSize: Dp? = null,
)
