/*
 * Implements PaymentRepo by building request bodies and sending them through Api or ApiTipping,
 * each wrapped by executeWithRetry, which hands the call to Connectivity.handleApiRequest with
 * ticket creation off. Cancelling reads the country code from AppRepository. Both method changes
 * copy the code, name and photo URL from the shared PaymentSession at call time, so that session
 * must already hold the chosen method.
 */
package com.melrivo.express_payment.repo

import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.interactor.AppRepository
import com.melrivo.express_common.network.Connectivity
import com.melrivo.express_payment.data.remote.Api
import com.melrivo.express_payment.data.remote.ApiTipping
import com.melrivo.express_payment.data.remote.models.CancelPaymentRequest
import com.melrivo.express_payment.data.remote.models.ChangePaymentMethodRequest
import com.melrivo.payment.models.PaymentSession

class RepoImpl(
    private val api: Api,
    private val apiTipping: ApiTipping,
    private val connectivity: Connectivity,
    private val account: AppRepository,
    private val paymentSession: PaymentSession
) : PaymentRepo {

    override suspend fun cancelPayment(orderId: String, reason: String): Resource<Boolean> {
        val countryCode = account.getCurrentCountryCode()
        val request = CancelPaymentRequest(countryCode, orderId, reason)
        return executeWithRetry(createTicket = false) {
            api.cancelPayment(request).run {
                // Only a status of exactly "1" counts as cancelled; any other value still yields
                // Success carrying false, so callers must check the boolean, not just the Resource
                // type.
                if (status!="1") Resource.Success(false) else Resource.Success(true)
            }
        }
    }

    override suspend fun changePaymentMethod(orderId: String): Resource<Boolean> {
        val request = ChangePaymentMethodRequest(
            paymentSession.paymentMethodCode,
            paymentSession.paymentMethodName,
            paymentSession.photoUrl,
            orderId
        )
        return executeWithRetry(createTicket = false) {
            api.changePaymentMethod(request).run {
                // Here status is used directly as the Boolean result, unlike cancelPayment's
                // string comparison.
                Resource.Success(status)
            }
        }
    }

    override suspend fun changeTippingPaymentMethod(tippingId: String): Resource<Boolean> {
        // Same request shape as changePaymentMethod, with the tipping id where orderId goes, sent
        // through the tipping Retrofit service.
        val request = ChangePaymentMethodRequest(
            paymentSession.paymentMethodCode,
            paymentSession.paymentMethodName,
            paymentSession.photoUrl,
            tippingId
        )
        return executeWithRetry(createTicket = false) {
            apiTipping.changePaymentMethod(request).run {
                Resource.Success(status)
            }
        }
    }

    /**
     * autoRetry and waitNetwork default to true and are passed on unchanged; each caller here
     * overrides only createTicket.
     */
    private suspend fun <T : Any> executeWithRetry(
        autoRetry: Boolean = true,
        waitNetwork: Boolean = true,
        createTicket: Boolean = true,
        apiRequest: suspend () -> Resource<T>
    ): Resource<T> {
        return connectivity.handleApiRequest(
            "express_payment",
            autoRetry,
            waitNetwork,
            createTicket,
            apiRequest
        )
    }
}
