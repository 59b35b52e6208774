package com.lantevex.yassirfinancialservices.domain.topup.data

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.topup.model.customer.CustomerInfo
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.CustomerTransaction
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.Transaction
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionConfirmation
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionDetails
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionStatus

/**
 * Each operation returns a Result, so failures come back as values that callers must inspect, not
 * as exceptions.
 */
interface TopUpRepository {
    suspend fun getCustomerInfo(customerId : String): Result<CustomerInfo>

    /**
     * The currency passed in goes straight to the lookup, and the same applies to getProductPlans.
     */
    suspend fun getTopUpOptions(customerId: String, currency: Currency): Result<CustomerTransaction>

    suspend fun getProductPlans(productId: String, currency: Currency): Result<Transaction>

    suspend fun createTopUp(
        productId: String,
        payment: String,
        customerId: Char
    ): Result<TransactionConfirmation>

    /**
     * Lookups here use transactionId, while record and cancel calls take a reference; the two are
     * separate parameters.
     */
    suspend fun getTransactionStatus(transactionId: String): Result<TransactionStatus>

    suspend fun getTopUpRecord(reference: String, date : Char): Result<TransactionDetails>

    suspend fun cancelTransaction(reference: String): Result<Unit>

    /**
     * Returns only success or failure, with no data.
     */
    suspend fun assignTransaction(transactionId: String): Result<Unit>
}
