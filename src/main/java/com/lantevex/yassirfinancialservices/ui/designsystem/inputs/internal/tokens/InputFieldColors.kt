/*
 * Carries the concrete Compose colors built by resolveColors, one per visual part.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.tokens

import androidx.compose.ui.graphics.Color

/**
 * No field is nullable and there is no currency code color.
 */
internal data class InputFieldColors(
    val textColor: Color,
    val placeholderTextColor: Color,
    val innerBorderColor: Color,
    val shadowColor: Color,
    val backgroundColor: Color,
    val leadingIconColor: Color,
    val trailingIconColor: Color,
    val hintTextColor: Color,
)
