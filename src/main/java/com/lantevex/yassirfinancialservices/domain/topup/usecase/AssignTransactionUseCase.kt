/*
 * Asks the repository to assign a transaction by id and turns the outcome into an
 * AssignTransactionResult. A call that carries no exception yields Success. Otherwise the
 * throwable goes through foldWith, where each branch gives a fixed result, and API error codes are
 * translated in resolveErrorResponse.
 */
package com.lantevex.yassirfinancialservices.domain.topup.usecase

import com.lantevex.yassirfinancialservices.domain.network.model.ApiException
import com.lantevex.yassirfinancialservices.domain.network.model.ApiErrorCode
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.foldWith
import com.lantevex.yassirfinancialservices.domain.topup.data.TopUpRepository
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.AssignTransactionResult

class AssignTransactionUseCase(
    private val topUpRepository: TopUpRepository
) {

    /**
     * Only the exception is inspected, so whatever value a successful call returns is dropped and
     * reported as Success.
     */
    suspend operator fun invoke(id: String): AssignTransactionResult =
        topUpRepository.assignTransaction(id)
            .exceptionOrNull()
            ?.handleError()
            ?: AssignTransactionResult.Success

    /**
     * Each lambda gives the result for one foldWith branch, and both the response branch and the
     * error-code branch end in resolveErrorResponse.
     */
    private fun Throwable.handleError(): AssignTransactionResult =
        this.foldWith(
            AssignTransactionResult::WalletLocked,
            { unauthorized() },
            { networkFailure() },
            { it.mapResponse() },
            ::resolveErrorResponse,
            { unknownError(it) }
        )

    private fun ApiException.Response.mapResponse() = resolveErrorResponse(statusCode)

    /**
     * For example, Conflict gives AssignedToDifferentAgent, and any code not listed here falls to
     * GenericError.
     */
    private fun resolveErrorResponse(status: ApiErrorCode): AssignTransactionResult = when (status) {
        ApiErrorCode.BadRequest -> AssignTransactionResult.SelfAssign
        ApiErrorCode.NotFound -> AssignTransactionResult.InvalidId
        ApiErrorCode.Conflict -> AssignTransactionResult.AssignedToDifferentAgent
        ApiErrorCode.Unauthorized -> unauthorized()
        ApiErrorCode.UnprocessableEntity -> AssignTransactionResult.StatusNotPendingOrQrCodeExpired
        ApiErrorCode.PreconditionFailed -> AssignTransactionResult.InsufficientBalance
        else -> AssignTransactionResult.GenericError
    }

    private fun networkFailure() = AssignTransactionResult.NoInternetConnection

    private fun unauthorized() = AssignTransactionResult.Unauthorized

    private fun unknownError(throwable: ApiException) = AssignTransactionResult.GenericError
}
