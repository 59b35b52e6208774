/*
 * Typed as a suspending function that takes a payment session and a coupon, either of which may be
 * null.
 */
package com.melrivo.vtcservice.ui.requestTrip

import com.melrivo.payment.models.PaymentSession
import com.melrivo.storage.notificationCenter.model.CouponDAO

class TripEstimationChangesCollector() :
    suspend (PaymentSession?, CouponDAO?) -> Unit {
    override suspend fun invoke(session: PaymentSession?, coupon: CouponDAO?) {
    }
}
