/*
 * Holds where a currency symbol is drawn relative to the amount.
 */
package com.lantevex.yassirfinancialservices.common.utils.locale

data class CurrencySymbolPosition(
    val isOnLeftSide: Boolean,
    val hasSpace: Boolean
)
