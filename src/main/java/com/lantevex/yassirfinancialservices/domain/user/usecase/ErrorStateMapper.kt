/*
 * Maps any Throwable to a WalletResult, with mapThrowable as the only entry point outside this
 * file. Failures are routed by foldWith. Server responses, through their status code, and
 * body-parsing failures, through an ApiErrorCode, both end in codeToState, so the two paths share
 * one code-to-state table.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.network.model.ApiErrorCode
import com.lantevex.yassirfinancialservices.domain.network.model.ApiException
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.foldWith
import com.lantevex.yassirfinancialservices.domain.user.model.WalletResult

internal fun Throwable.mapThrowable() = mapThrowableToState()

private fun Throwable.mapThrowableToState(): WalletResult = foldWith(
    onUnauthorized = ::unauthorizedState,
    onNoInternet = ::noInternetState,
    onWalletLocked = WalletResult::WalletLocked,
    onResponse = ::mapResponseError,
    onBodyParsing = ApiErrorCode::mapErrorCode,
    onOther = ::fallbackState
)

private fun unauthorizedState() = WalletResult.Unauthorized

private fun noInternetState() = WalletResult.NoInternetConnection

private fun mapResponseError(cause: ApiException.Response) = cause.statusCode.mapErrorCode()

private fun ApiErrorCode.mapErrorCode() = codeToState()

private fun fallbackState(cause: ApiException) = WalletResult.UnknownFailure

/**
 * For example, NotFound gives NotWalletUser, PreconditionFailed gives InternationalNumber, and any
 * other code gives UnknownFailure.
 */
private fun ApiErrorCode.codeToState() = when (this) {
    ApiErrorCode.NotFound -> WalletResult.NotWalletUser
    ApiErrorCode.PreconditionFailed -> WalletResult.InternationalNumber
    else -> WalletResult.UnknownFailure
}
