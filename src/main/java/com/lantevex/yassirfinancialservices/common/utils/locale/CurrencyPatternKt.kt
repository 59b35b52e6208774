/*
 * Works out from a locale's currency pattern whether the symbol sits on the left, and whether a
 * no-break space separates it from the amount.
 */
package com.lantevex.yassirfinancialservices.common.utils.locale

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * Parse a locale's number format for position of space, RTL, and symbol.
 */
fun Locale.getSymbolPosition(): CurrencySymbolPosition {
    val currencyFormat = NumberFormat
        .getCurrencyInstance(this)
        .let { it as DecimalFormat }
        .toPattern()

    // A right-to-left mark flips the visual side, so a sign near the start means left only when
    // there is no mark.
    val hasSymbolOnLeft = containsRtlMark(currencyFormat).xor(
        hasCurrencySignAtStart(currencyFormat)
    )

    return CurrencySymbolPosition(
        isOnLeftSide = hasSymbolOnLeft,
        hasSpace = containsNbsp(currencyFormat)
    )
}

fun containsNbsp(currencyFormat: String) = currencyFormat.contains('\u00A0')

fun hasCurrencySignAtStart(currencyFormat: String) =
    currencyFormat[0] == '¤' || currencyFormat[1] == '¤'

fun containsRtlMark(currencyFormat: String) = currencyFormat.contains('\u200F')
