/*
 * Holds one Retrofit amount capture response and returns that same response every time the
 * function is invoked.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.AmountCaptureResponse
import retrofit2.Response

class CaptureAmountResponseFunction(private val response: Response<AmountCaptureResponse>) :
    () -> Response<AmountCaptureResponse> {
    override fun invoke(): Response<AmountCaptureResponse> {
        return response
    }
}
