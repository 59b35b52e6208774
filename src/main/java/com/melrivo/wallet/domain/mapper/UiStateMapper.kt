/*
 * Extension functions turn domain entities into UI state objects for the transactions, offers and
 * balance screens. Where text is localized, it is chosen from the device's default language at the
 * moment of each call: Arabic and French are handled specially, and every other language falls
 * back to English or the default field.
 */
package com.melrivo.wallet.domain.mapper

import com.melrivo.wallet.domain.entities.Balance
import com.melrivo.wallet.domain.entities.BalanceTransfer
import com.melrivo.wallet.domain.entities.Notification2
import com.melrivo.wallet.domain.entities.Offer
import com.melrivo.wallet.domain.entities.OfferSubscription
import com.melrivo.wallet.ui.home.offers.ActiveOfferUiState
import com.melrivo.wallet.ui.home.offers.AllOfferUiState
import com.melrivo.wallet.ui.home.offers.BalanceUiState
import com.melrivo.wallet.ui.transactions.TransactionsUiState
import java.util.Locale

const val NO_MATCHING_TRANSLATION_REPLACEMENT = "n/a"

fun Notification2.toUiState(): TransactionsUiState {
    // id, amount and status are forced with !!, so a notification missing any of them throws
    // NullPointerException. type is uppercased and passed to valueOf: "topup" becomes TOPUP, a
    // null type becomes ALL, and an unmatched value such as "refund" throws
    // IllegalArgumentException.
    return TransactionsUiState(
        id = id!!,
        title = when (Locale.getDefault().language) {
            "ar" -> title?.ar ?: NO_MATCHING_TRANSLATION_REPLACEMENT
            "fr" -> title?.fr ?: NO_MATCHING_TRANSLATION_REPLACEMENT
            else -> title?.en ?: NO_MATCHING_TRANSLATION_REPLACEMENT
        },
        currency = when (Locale.getDefault().language) {
            "ar" -> currency?.ar ?: NO_MATCHING_TRANSLATION_REPLACEMENT
            "fr" -> currency?.fr ?: NO_MATCHING_TRANSLATION_REPLACEMENT
            else -> currency?.en ?: NO_MATCHING_TRANSLATION_REPLACEMENT
        },
        amount = amount!!,
        endDate = createdAt,
        status = status!!,
        type = type?.uppercase().let { TransactionType.valueOf(it ?: "ALL") }
    )
}

fun Offer.toUiState(): AllOfferUiState {
    return AllOfferUiState(
        id = id,
        title = name.name,
        description = description.description,
        btnValue = button.btnValue.btnText,
        duration = duration,
        primaryColor = colors.primary,
        currency = currency,
        price = price
    )
}

/**
 * Picks the first balance whose country code equals countryCode; an empty list or no match yields
 * a default BalanceUiState().
 */
fun List<Balance>.toUiState(countryCode: String): BalanceUiState {
    // countyCode falls back from code to countryCode, then to empty; only Arabic uses symbolAr, so
    // French gets symbol.
    return firstOrNull { it?.country?.code == countryCode }?.run {
        BalanceUiState(
            currency = currency,
            countyCode = (country.code ?: country.countryCode).orEmpty(),
            countryName = country.name.orEmpty(),
            symbol = when (Locale.getDefault().language) {
                "ar" -> country.symbolAr
                else -> country.symbol
            }.orEmpty(),
            amount = amount.toString()
        )
    } ?: BalanceUiState()
}

fun OfferSubscription.toUiState(): ActiveOfferUiState {
    return ActiveOfferUiState(
        id = id,
        title = offer.name.name,
        endDate = endDate,
        primaryColor = offer.colors.primary,
        currency = advantageCurrency,
        amount = amount.toDouble()
    )
}

/**
 * Same field mapping as the list version, applied directly without any country lookup.
 */
fun BalanceTransfer.toUiState(): BalanceUiState {
    return BalanceUiState(
        currency = currency,
        countyCode = (country.code ?: country.countryCode).orEmpty(),
        countryName = country.name.orEmpty(),
        symbol = when (Locale.getDefault().language) {
            "ar" -> country.symbolAr
            else -> country.symbol
        }.orEmpty(),
        amount = amount.toString()
    )
}
