package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.ApiErrorResult
import com.melrivo.payment.utils.ErrorMapper
import com.melrivo.payment.utils.Event

class DetailsErrorHandler(private val viewModel: PaymentViewModel) : (ApiErrorResult) -> Unit {
    override fun invoke(p1: ApiErrorResult) = postFailure(p1)
    private fun postFailure(it: ApiErrorResult) {
        // Same order as the booking and reservation failures. All three post to secondaryIntent.
        viewModel.secondaryIntent.postValue(Event(Unit))
        viewModel.mutableErrors.postValue(
            Event(ErrorMapper(it))
        )
    }
}
