/*
 * Suspending contract for cancelling an order's payment and for switching the payment method of an
 * order or a tipping.
 */
package com.melrivo.express_payment.repo

import com.melrivo.express_common.data.Resource

interface PaymentRepo {

    suspend fun cancelPayment(orderId: String, reason: String): Resource<Boolean>

    suspend fun changePaymentMethod(orderId: String): Resource<Boolean>

    suspend fun changeTippingPaymentMethod(tippingId: String): Resource<Boolean>
}
