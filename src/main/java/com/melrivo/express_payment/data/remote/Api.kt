/*
 * Declares two suspending POST calls: one locks a changed payment method, and one reports a
 * cancelled payment. Each call sends one model class as its JSON body and returns another model
 * class as its reply.
 */
package com.melrivo.express_payment.data.remote

import com.melrivo.express_payment.data.remote.models.CancelPaymentRequest
import com.melrivo.express_payment.data.remote.models.CancelPaymentResponse
import com.melrivo.express_payment.data.remote.models.ChangePaymentMethodRequest
import com.melrivo.express_payment.data.remote.models.ChangePaymentMethodResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface Api {
    @POST("epay/paymentMethodLock")
    suspend fun changePaymentMethod(@Body body: ChangePaymentMethodRequest): ChangePaymentMethodResponse

    @POST("epay/paymentCancelled")
    suspend fun cancelPayment(@Body body: CancelPaymentRequest): CancelPaymentResponse
}
