package com.lantevex.yassirfinancialservices.domain.topup.model.transaction

import com.lantevex.yassirfinancialservices.domain.config.model.Currency

/**
 * Data model representing a transaction initiated by a customer for a wallet top-up operation.
 *
 * This class captures the essential transaction details required for processing a top-up.
 *
 * @property id A unique identifier for the transaction.
 *
 * @property amount The requested top-up amount specified as a currency value, without
 *                  accounting for any transaction fees.
 *
 * @property amountWithFee The total amount including any applicable transaction fees.
 */
data class CustomerTransaction(
    val id: TransactionId,
    val amount: Currency,
    val amountWithFee: Currency,
)
