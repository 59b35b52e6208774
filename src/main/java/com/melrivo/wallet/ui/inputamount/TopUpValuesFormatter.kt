/*
 * Renders a Double with two decimals in the given locale, e.g. 12.5 as "12.50".
 */
package com.melrivo.wallet.ui.inputamount

import java.util.Locale

class TopUpValuesFormatter(
    private val locale: Locale = Locale.US
) {
    fun formatAmount(newAmount: Double): String = String.format(locale, "%.2f", newAmount)
}
