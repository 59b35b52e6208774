/*
 * Declares the same payment-method lock call as Api, with the same path and types, on its own
 * interface so it can be created from a different Retrofit client.
 */
package com.melrivo.express_payment.data.remote

import com.melrivo.express_payment.data.remote.models.ChangePaymentMethodRequest
import com.melrivo.express_payment.data.remote.models.ChangePaymentMethodResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiTipping {
    @POST("epay/paymentMethodLock")
    suspend fun changePaymentMethod(@Body body: ChangePaymentMethodRequest): ChangePaymentMethodResponse
}
