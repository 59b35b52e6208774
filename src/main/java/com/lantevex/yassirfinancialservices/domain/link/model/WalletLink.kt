/*
 * Places a wallet link can lead to: the transaction list, one transaction's details, or a payment
 * wave action.
 */
package com.lantevex.yassirfinancialservices.domain.link.model

import kotlin.jvm.JvmInline

sealed interface WalletLink {

    data object Transactions : WalletLink

    @JvmInline
    value class TransactionDetails(val transactionId: String) : WalletLink

    @JvmInline
    value class PaymentWave(val transactionId: String?) : WalletLink
}
