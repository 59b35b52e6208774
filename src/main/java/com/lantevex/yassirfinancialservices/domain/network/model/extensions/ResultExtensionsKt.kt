/*
 * Converts Kotlin Result values and throwables into ApiResult. A success keeps its value, while a
 * failure goes through foldWith. There, Forbidden becomes WalletLocked, and Unauthorized and
 * NoInternet keep their kinds. Anything else becomes GenericError holding the original throwable,
 * not its ApiException wrapper.
 */
package com.lantevex.yassirfinancialservices.domain.network.model.extensions

import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult

/**
 * Maps a throwable to an [ApiResult].
 */
internal fun Throwable.toApiFailureResult(): ApiResult<Nothing> =
    foldWith(
        onWalletLocked = { until -> ApiResult.WalletLocked(until) },
        onUnauthorized = { ApiResult.Unauthorized },
        onNoInternet = { ApiResult.NoInternet },
        onOther = { ApiResult.GenericError(this) },
    )

internal fun <T> Result<T>.toApiResult(): ApiResult<T> =
    fold(
        onSuccess = { ApiResult.Success(it) },
        onFailure = { it.toApiFailureResult() },
    )
