package com.lantevex.yassirfinancialservices.ui.designsystem.listitem.internal.currency

// Returns the first (optionally negative) number, including separated digit groups, or "" if none.
internal fun String.extractAmountNumber(): String {
    // Optional minus, digits, then repeated separator-plus-digits groups. The leftmost match wins,
    // so "-1 250,50 USD" yields "-1 250,50".
    val regex = Regex("-?\\d+((\\s|\u00A0|\u202F|\\.|,)\\d+)*")
    val match = regex.find(this)
    return match?.value ?: ""
}
