/*
 * Defines pending-state codes, a language-based text picker for DeletionReasonResponse, and a
 * wallet-state test.
 */
package com.melrivo.dashboard.data.remote.model

import java.util.Locale

const val PENDING_TRIP = "PENDING_TRIP"
const val PENDING_ORDER = "PENDING_ORDER"
const val PENDING_WALLET = "PENDING_WALLET"
const val PENDING_WALLET_V2 = "PENDING_WALLET_V2"

fun DeletionReasonResponse.getLocalizedString(): String {
    val deviceLanguage = Locale.getDefault().language

    // For fr or ar, uses that text when present, else en; if en is null too, returns an empty
    // string.
    return when (deviceLanguage) {
        "fr" -> fr ?: en
        "ar" -> ar ?: en
        else -> en
    } ?: ""

}

fun String?.isPendingWallet(): Boolean {
    // A null receiver is not in the list, so it returns false.
    return this in listOf(PENDING_WALLET, PENDING_WALLET_V2)
}
