/*
 * Posts each token failure on mutableErrors, choosing ErrorHandler arguments by what the YError
 * carries. The first two branches post the same event, with goToFailureScreen false.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.YError
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.Event

/**
 * Handler for token acquisition failures.
 */
class TokenErrorHandler(private val viewModel: PaymentViewModel) : (YError) -> Unit {
    override fun invoke(p1: YError) = handleError(p1)

    private fun handleError(error: YError) {
        if (error.exception != null) {
            viewModel.mutableErrors.postValue(
                Event(ErrorHandler(error, goToFailureScreen = false))
            )
        } else if (error.responseBody != null && error.statusCode != null) {
            viewModel.mutableErrors.postValue(
                Event(ErrorHandler(error, goToFailureScreen = false))
            )
        } else {
            // Reached with no exception and a missing body or status code, e.g. a status code with
            // a null body.
            viewModel.mutableErrors.postValue(Event(ErrorHandler(error)))
        }
    }
}
