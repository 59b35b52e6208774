package com.lantevex.yassirfinancialservices.domain.topup.model.transaction

import java.time.Instant

/**
 * Represents all possible outcomes of initiating a transaction.
 *
 * A `PaymentResult` describes the result of a transaction request, such as
 * successful initiation, authentication failures, wallet lock, or
 * network-related errors.
 */
sealed interface PaymentResult {

    /**
     * Indicates that the transaction was successfully initiated.
     *
     * @property confirmation Details about the initiated payment.
     */
    data class Success(
        val confirmation: TransactionConfirmation,
    ) : PaymentResult

    /**
     * Indicates that the supplied wallet PIN was incorrect.
     *
     * @property retriesLeft The number of remaining PIN attempts.
     */
    data class WrongPin(val retriesLeft: Int) : PaymentResult

    /**
     * Indicates that the wallet has been temporarily locked.
     *
     * @property until The timestamp when the wallet lock expires, or null.
     */
    data class WalletLocked(val until: Instant?) : PaymentResult

    /**
     * Indicates that the request failed due to missing or
     * invalid authorization credentials.
     */
    data object Unauthorized : PaymentResult

    /**
     * Indicates that the transaction could not be initiated
     * due to a network-related issue.
     */
    data object NoInternet : PaymentResult

    /**
     * Indicates that an unexpected error occurred while
     * processing the transaction.
     */
    data object GenericError : PaymentResult
}
