/*
 * Declares the suspend operations for a top-up: a customer lookup, two kinds of transaction
 * creation keyed by recipient and currency, and PIN confirmation plus status, details, cancel and
 * assign calls keyed by a transaction id. Each returns a Result, so callers handle failure through
 * it.
 */
package com.lantevex.yassirfinancialservices.domain.topup.data

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.topup.model.customer.CustomerInfo
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.CustomerTransaction
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.Transaction
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionConfirmation
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionDetails
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionStatus

interface TopUpRepository {
    suspend fun getCustomerInfo(customerId : String): Result<CustomerInfo>
    /**
     * The currency passed in goes straight to the request, and the same applies to createTransaction.
     */
    suspend fun createCustomerTransaction(recipientId: String, currency: Currency): Result<CustomerTransaction>
    suspend fun createTransaction(recipientId: String, currency: Currency): Result<Transaction>
    /**
     * Takes a decimal separator as a Char alongside the PIN; getTransactionDetails also takes one,
     * while the other calls do not.
     */
    suspend fun confirmTransaction(
        pin: String,
        transactionId: String,
        decimalSeparator: Char
    ): Result<TransactionConfirmation>
    /**
     * Lookups and cancel calls all take the transactionId.
     */
    suspend fun getTransactionStatus(transactionId: String): Result<TransactionStatus>
    suspend fun getTransactionDetails(transactionId: String, decimalSeparator : Char): Result<TransactionDetails>
    suspend fun cancelTransaction(transactionId: String): Result<Unit>
    /**
     * Like cancelTransaction, this returns Result<Unit>, so success carries no data.
     */
    suspend fun assignTransaction(transactionId: String): Result<Unit>
}
