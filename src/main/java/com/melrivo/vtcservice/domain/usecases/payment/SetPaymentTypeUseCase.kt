package com.melrivo.vtcservice.domain.usecases.payment

import com.melrivo.payment.PaymentUrls
import com.melrivo.payment.MelrivoPay
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.domain.model.payment.PaymentType

class SetPaymentTypeUseCase {

    fun applyPaymentType(paymentType: PaymentType) {
        // Picks the MelrivoPay base URL by payment type. initializeUrls runs after the assignment,
        // so it sees the new base.
        MelrivoPay.instance.baseUrl = when (paymentType) {
            PaymentType.TRIP_PAYMENT -> MelrivoVtc.getInstance().accountUrl
            PaymentType.TIP_PAYMENT -> MelrivoVtc.getInstance().tippingPaymentUrl
        }
        PaymentUrls.initializeUrls()
    }
}
