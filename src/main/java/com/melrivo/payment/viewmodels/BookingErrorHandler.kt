package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.ApiErrorResult
import com.melrivo.payment.utils.ErrorMapper
import com.melrivo.payment.utils.Event

class BookingErrorHandler(private val viewModel: PaymentViewModel) : (ApiErrorResult) -> Unit {
    override fun invoke(p1: ApiErrorResult) = postFailure(p1)
    private fun postFailure(it: ApiErrorResult) {
        // Same order as a reservation failure: secondaryIntent, then an error with the default
        // fatality.
        viewModel.secondaryIntent.postValue(Event(Unit))
        viewModel.mutableErrors.postValue(
            Event(ErrorMapper(it))
        )
    }
}
