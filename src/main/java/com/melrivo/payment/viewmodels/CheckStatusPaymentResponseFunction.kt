/*
 * Wraps a received payment status response as a no-argument function that returns that same
 * response on each call.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.PaymentResponse
import retrofit2.Response

class CheckStatusPaymentResponseFunction(private val response: Response<PaymentResponse>) :
    () -> Response<PaymentResponse> {
    override fun invoke(): Response<PaymentResponse> {
        return response
    }
}
