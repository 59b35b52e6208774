/*
 * Wraps a received direct payment response as a no-argument function that returns that same
 * response on each call.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.PaymentResponse
import retrofit2.Response

class SendDirectPaymentRequestResponseFunction(private val response: Response<PaymentResponse>) :
    () -> Response<PaymentResponse> {
    override fun invoke(): Response<PaymentResponse> {
        return response
    }
}
