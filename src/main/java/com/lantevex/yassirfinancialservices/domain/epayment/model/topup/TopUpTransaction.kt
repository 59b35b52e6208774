package com.lantevex.yassirfinancialservices.domain.epayment.model.topup

import com.lantevex.yassirfinancialservices.domain.config.model.Currency

/** A finished e-payment top-up: its payment order id and the amount credited, fee included when known. */
data class TopUpTransaction(
    val id: String,
    val amount: Currency,
    val amountWithFee: Currency? = null,
)
