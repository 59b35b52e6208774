/*
 * Turns the repository's authorization Result into an AuthorizeResult. Success becomes Confirmed,
 * carrying the caller's own transaction id, and any failure goes through foldWith to one specific
 * case. A bad request that reports remaining retries counts as a wrong PIN.
 */
package com.lantevex.yassirfinancialservices.domain.p2p.usecase

import com.lantevex.yassirfinancialservices.domain.network.model.ApiErrorCode
import com.lantevex.yassirfinancialservices.domain.network.model.ApiException
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.foldWith
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.getIntField
import com.lantevex.yassirfinancialservices.domain.p2p.data.P2PRepository
import com.lantevex.yassirfinancialservices.domain.p2p.model.AuthorizeResult

class AuthorizeP2PTransactionUseCase(
    private val p2pRepository: P2PRepository
) {

    /**
     * The transaction returned on success is discarded; only the exception matters here.
     */
    suspend operator fun invoke(
        transactionId: String,
        pin: String
    ): AuthorizeResult =
        p2pRepository.authorizeTransaction(
            tid = transactionId,
            pin = pin
        ).exceptionOrNull()?.let(::mapError)
            ?: AuthorizeResult.Confirmed(transactionId)

    /**
     * Example: a BadRequest with retries_left 2 gives IncorrectPin(2), while a BadRequest lacking
     * that field, or any other status, gives GenericError.
     */
    private fun mapBadRequest(response: ApiException.Response) =
        if (response.statusCode == ApiErrorCode.BadRequest)
            response.getIntField("retries_left")
                ?.let(AuthorizeResult::IncorrectPin)
                ?: AuthorizeResult.GenericError
        else AuthorizeResult.GenericError

    /**
     * The handlers are passed by position, so their order must match foldWith's parameters.
     */
    private fun mapError(throwable: Throwable): AuthorizeResult =
        throwable.foldWith(
            AuthorizeResult::WalletLocked,
            { AuthorizeResult.Unauthorized },
            { AuthorizeResult.NoInternetConnection },
            ::mapBadRequest,
            // map everything else to GenericError.
            onOther = { AuthorizeResult.GenericError },
        )

}
