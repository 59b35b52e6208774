package com.melrivo.wallet.ui.inputamount

import java.text.NumberFormat
import java.util.Locale

/**
 * Class [AmountParser] used to define the amount parser
 *
 * @property numberFormat format used to parse amount strings
 */
class AmountParser(private val numberFormat: NumberFormat = NumberFormat.getInstance(Locale.US)) {

    /**
     * Function [parseAmount] used to parse the amount
     */
    fun parseAmount(s: String): Float {
        // With Locale.US, "1,234.5" parses to 1234.5. Text that does not start with a number
        // throws ParseException.
        return numberFormat.parse(s)?.toFloat() ?: 0f
    }
}
