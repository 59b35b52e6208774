package com.lantevex.yassirfinancialservices.domain.topup.usecase

import com.lantevex.yassirfinancialservices.domain.config.usecase.GetDecimalSeparatorUseCase
import com.lantevex.yassirfinancialservices.domain.network.model.ApiErrorCode
import com.lantevex.yassirfinancialservices.domain.network.model.ApiException
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.foldWith
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.getIntField
import com.lantevex.yassirfinancialservices.domain.topup.data.TopUpRepository
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.PaymentResult

/**
 * Authorizes a customer top-up through the repository and maps the
 * outcome to a [PaymentResult].
 *
 * Contract:
 * - Returns [PaymentResult.Success] when the payment is authorized.
 * - Returns [PaymentResult.WalletLocked] when the wallet is temporarily locked.
 * - Returns [PaymentResult.WrongPin] on a bad request that reports the remaining retries.
 * - Returns [PaymentResult.Unauthorized] or [PaymentResult.NoInternet] for the matching failures.
 * - Returns [PaymentResult.GenericError] for other failures.
 */
class AuthorizeCustomerTopUpUseCase(
    private val topUpRepository: TopUpRepository,
    private val getConfigDecimalSeparator: GetDecimalSeparatorUseCase,
) {

    /**
     * Authorizes a customer top-up using the provided transaction
     * identifier and PIN.
     *
     * @param transactionId unique identifier of the top-up transaction
     * @param pin customer authorization PIN
     * @return [PaymentResult] representing the outcome of the authorization
     */
    suspend fun authorize(
        transactionId: String,
        pin: String,
    ): PaymentResult {
        val result =
            topUpRepository.confirmTransaction(
                transactionId = transactionId,
                pin = pin,
                decimalSeparator = getConfigDecimalSeparator.getDecimalSeparator(),
            )

        // Failures return early, so the getOrThrow below only runs on a success.
        result.exceptionOrNull()?.let {
            return mapError(it)
        }

        return PaymentResult.Success(result.getOrThrow())
    }

    /**
     * Unauthorized maps to Unauthorized and no-internet maps to NoInternet; a locked wallet keeps
     * its unlock time.
     */
    private fun mapError(e: Throwable): PaymentResult =
        e.foldWith(
            onWalletLocked = { unlockTime -> PaymentResult.WalletLocked(unlockTime) },
            onUnauthorized = { unauthorizedState() },
            onNoInternet = { noInternetState() },
            onResponse = { mapResponseError(it) },
            onOther = { unknownErrorState(it) },
        )

    /**
     * Every response error goes through the bad-request check, so other status codes end as
     * GenericError.
     */
    private fun mapResponseError(response: ApiException.Response): PaymentResult = mapBadRequestError(response)

    private fun mapBadRequestError(response: ApiException.Response): PaymentResult =
        if (response.statusCode == ApiErrorCode.BadRequest) {
            // Only a bad request carrying an integer retries_left becomes WrongPin, e.g.
            // retries_left = 2 gives WrongPin(2); a bad request without it falls back to
            // GenericError.
            response.getIntField("retries_left")
                ?.let { PaymentResult.WrongPin(it) }
                ?: PaymentResult.GenericError
        } else {
            PaymentResult.GenericError
        }

    private fun unauthorizedState(): PaymentResult = PaymentResult.Unauthorized

    private fun noInternetState(): PaymentResult = PaymentResult.NoInternet

    /**
     * The error details are not used; every unknown error maps to the same result.
     */
    private fun unknownErrorState(error: ApiException): PaymentResult = PaymentResult.GenericError
}
