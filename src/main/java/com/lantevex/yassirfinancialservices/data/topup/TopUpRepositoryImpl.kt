/*
 * Implements the top-up repository by forwarding each operation to TopUpService and translating
 * the service's responses into domain models. Every method runs inside
 * withContext(coroutineDispatcher), so callers can use these suspend functions from any coroutine
 * context. Service calls return Result values. mapCatching passes failures through untouched, and
 * any exception thrown while mapping a successful response becomes a failed Result instead of
 * escaping to the caller. Assign and cancel have no payload to map, so they return the service
 * Result as it is.
 */
package com.lantevex.yassirfinancialservices.data.topup

import com.lantevex.yassirfinancialservices.data.topup.datasource.TopUpService
import com.lantevex.yassirfinancialservices.data.topup.dto.CancelTransactionRequest
import com.lantevex.yassirfinancialservices.data.topup.dto.ConfirmTransactionBody
import com.lantevex.yassirfinancialservices.data.topup.dto.CreateTransactionRequest
import com.lantevex.yassirfinancialservices.data.topup.dto.toCustomerInfo
import com.lantevex.yassirfinancialservices.data.topup.dto.toDomain
import com.lantevex.yassirfinancialservices.data.topup.dto.toDomainStatus
import com.lantevex.yassirfinancialservices.data.topup.dto.toTopUpTransaction
import com.lantevex.yassirfinancialservices.data.topup.dto.toTransaction
import com.lantevex.yassirfinancialservices.data.topup.dto.toTransactionDetails
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.topup.data.TopUpRepository
import com.lantevex.yassirfinancialservices.domain.topup.model.customer.CustomerInfo
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.CustomerTransaction
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.Transaction
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionConfirmation
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionDetails
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Both dependencies come from the constructor: the service performs the remote calls, and the
 * dispatcher decides where those calls and the DTO mapping run.
 */
class TopUpRepositoryImpl(
    private val topUpService: TopUpService,
    private val coroutineDispatcher: CoroutineDispatcher
) : TopUpRepository {

    override suspend fun createCustomerTransaction(
        recipientId: String,
        currency: Currency,
    ): Result<CustomerTransaction> {
        return withContext(coroutineDispatcher) {
            // The request carries the recipient plus the amount and code taken from currency. The
            // same Currency is also handed to toTransaction, so the mapper gets the values that
            // were sent.
            topUpService.createCustomerTransaction(CreateTransactionRequest(recipientId, currency.amount, currency.code))
                .mapCatching { it.toTransaction(currency) }
        }
    }

    override suspend fun getCustomerInfo(
        customerId: String
    ): Result<CustomerInfo> {
        return withContext(coroutineDispatcher) {
            topUpService.getCustomerInfo(customerId).mapCatching {
                // customerId is passed along with the response so the mapped CustomerInfo is built
                // with the id that was asked for; the mapped value is never null.
                it.toCustomerInfo(customerId)
            }
        }
    }

    override suspend fun getTransactionStatus(
        transactionId: String
    ): Result<TransactionStatus> {
        return withContext(coroutineDispatcher) {
            topUpService.getTransactionStatus(transactionId).mapCatching {
                it.toDomainStatus()
            }
        }
    }

    override suspend fun createTransaction(
        recipientId: String,
        currency: Currency,
    ): Result<Transaction> {
        return withContext(coroutineDispatcher) {
            topUpService.createTransaction(CreateTransactionRequest(recipientId, currency.amount, currency.code)).mapCatching {
                it.toDomain(currency)
            }
        }
    }

    override suspend fun confirmTransaction(
        pin: String,
        transactionId: String,
        decimalSeparator: Char
    ): Result<TransactionConfirmation> {
        return withContext(coroutineDispatcher) {
            // Named arguments keep pin and transactionId from being swapped, since both are plain
            // Strings.
            topUpService.confirmTransaction(
                ConfirmTransactionBody(pin = pin, transactionId = transactionId)
            ).mapCatching { it.toTopUpTransaction() }
        }
    }

    override suspend fun getTransactionDetails(
        transactionId: String,
        decimalSeparator: Char,
    ): Result<TransactionDetails> {
        return withContext(coroutineDispatcher) {
            topUpService.getTransactionDetails(transactionId).mapCatching {
                it.toTransactionDetails()
            }
        }
    }

    override suspend fun assignTransaction(
        transactionId: String
    ): Result<Unit> {
        return withContext(coroutineDispatcher) {
            // There is no mapping step here, so a service failure reaches the caller exactly as
            // produced.
            topUpService.assignTransaction(transactionId)
        }
    }

    override suspend fun cancelTransaction(
        transactionId: String
    ): Result<Unit> {
        return withContext(coroutineDispatcher) {
            // Unlike assignTransaction, which passes the raw id, cancellation wraps the id in a
            // request object.
            topUpService.cancelTransaction(CancelTransactionRequest(transactionId))
        }
    }
}
