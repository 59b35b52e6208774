package com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.tokens

import com.lantevex.yassirfinancialservices.ui.designsystem.typography.tokens.TypographyKey

/**
 * Bundles a [TypographyKey] with an [InputSize].
 */
internal data class InputStyle(
    val typographyKey: TypographyKey,
    val sizes: InputSize
)
