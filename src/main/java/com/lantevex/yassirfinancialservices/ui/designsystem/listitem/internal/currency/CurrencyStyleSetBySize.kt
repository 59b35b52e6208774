/*
 * Pairs the styles one amount type uses at small and larger sizes.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.listitem.internal.currency

internal data class CurrencyStyleSetBySize(
    val small: CurrencyStyle,
    val medium: CurrencyStyle
)
