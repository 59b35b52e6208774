/*
 * Holds the typography and color tokens for one size of one amount type.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.listitem.internal.currency

import androidx.compose.ui.text.style.TextDecoration
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.ColorToken
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.tokens.TypographyKey

/**
 * The currency key styles the whole text; the amount fields style only the number span, whose
 * decoration defaults to none.
 */
internal data class CurrencyStyle(
    val currencyTypographyKey: TypographyKey,
    val amountTypographyKey: TypographyKey,
    val amountColorKey: ColorToken,
    val amountDecoration: TextDecoration = TextDecoration.None,
)
