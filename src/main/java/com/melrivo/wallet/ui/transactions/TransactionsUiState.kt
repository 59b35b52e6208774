/*
 * Holds the display data for one transaction row. endDate may be null and amount defaults to 0.0.
 */
package com.melrivo.wallet.ui.transactions

import com.melrivo.wallet.domain.mapper.TransactionType

data class TransactionsUiState(
    val id: String,
    val title: String,
    val endDate: String? = null,
    val currency: String,
    val amount: Double = 0.0,
    val type: TransactionType,
    val status: String,
)
