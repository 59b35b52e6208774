package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.ApiErrorResult
import com.melrivo.payment.utils.ErrorMapper
import com.melrivo.payment.utils.Event

/**
 * Handler for token acquisition failures.
 */
class TokenErrorHandler(private val viewModel: PaymentViewModel) : (ApiErrorResult) -> Unit {
    override fun invoke(p1: ApiErrorResult) = handleError(p1)

    private fun handleError(error: ApiErrorResult) {
        // The first two branches post the same non-fatal error. Only an error with no exception
        // and no body-plus-status uses the default fatality.
        if (error.exception != null) {
            viewModel.mutableErrors.postValue(
                Event(ErrorMapper(error, isFatal = false))
            )
        } else if (error.responseBody != null && error.statusCode != null) {
            viewModel.mutableErrors.postValue(
                Event(ErrorMapper(error, isFatal = false))
            )
        } else {
            viewModel.mutableErrors.postValue(Event(ErrorMapper(error)))
        }
    }
}
