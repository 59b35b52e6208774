package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.ApiErrorResult
import com.melrivo.payment.utils.ErrorMapper
import com.melrivo.payment.utils.Event

class ReservationErrorHandler(private val viewModel: PaymentViewModel) : (ApiErrorResult) -> Unit {
    override fun invoke(p1: ApiErrorResult) = postFailure(p1)
    private fun postFailure(it: ApiErrorResult) {
        // secondaryIntent is posted first, then the error with the default fatality.
        viewModel.secondaryIntent.postValue(Event(Unit))
        viewModel.mutableErrors.postValue(
            Event(ErrorMapper(it))
        )
    }
}
