/*
 * Models an API call's outcome as a success value or one of four failure kinds; failures are typed
 * Nothing, so each fits any ApiResult<T>.
 */
package com.lantevex.yassirfinancialservices.domain.network.model

import java.time.Instant

/**
 * Mapped from throwables by [com.lantevex.yassirfinancialservices.domain.network.model.extensions.toApiFailureResult].
 */
sealed interface ApiResult<out T> {

    data class Success<T>(val value: T) : ApiResult<T>

    /**
     * toApiFailureResult passes null here when blocked_until is missing or unparsable.
     */
    data class WalletLocked(val until: Instant?) : ApiResult<Nothing>

    data object Unauthorized : ApiResult<Nothing>

    data object NoInternet : ApiResult<Nothing>

    data class GenericError(val throwable: Throwable) : ApiResult<Nothing>
}
