/*
 * Formats a balance as its amount and currency joined by one space.
 */
package com.melrivo.dashboard.extentions

import com.melrivo.wallet.entities.Balance

private const val SPACE = " "

fun Balance.amountWithCurrency(): String {
    return "$amount$SPACE$currency"
}
