package com.lantevex.yassirfinancialservices.domain.epayment.model.topup

/** What the payment SDK reports about the current top-up session. */
sealed interface TopUpTransactionEvent {
    data object PaymentMethodSelected : TopUpTransactionEvent
    data class Success(val topUpTransaction: TopUpTransaction) : TopUpTransactionEvent
    data class Failure(val topUpTransaction: TopUpTransaction) : TopUpTransactionEvent
    data object Cancelled : TopUpTransactionEvent
}
