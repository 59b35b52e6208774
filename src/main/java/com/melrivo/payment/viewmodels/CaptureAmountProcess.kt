package com.melrivo.payment.viewmodels

import com.melrivo.payment.PaymentUrls
import com.melrivo.payment.models.DonateAmount

/**
 * Performs the amount capture and posts the response
 * to the [CaptureAmountCollector] instance.
 *
 * @param donateAmount Optional [Float] donation amount.
 */
internal suspend fun EPayModeViewModel.captureAmountProcess(donateAmount: Float?) {
    // A null amount is still wrapped in DonateAmount and sent; responses go to
    // CaptureAmountCollector, failures to PaymentProcessingHandler.
    paymentRepository.captureAmount(
        url = PaymentUrls.CAPTURE_AMOUNT_PROCESS,
        donateAmount = DonateAmount(donateAmount),
        onError = PaymentProcessingHandler(this)
    ).collect(CaptureAmountCollector(this))
}
