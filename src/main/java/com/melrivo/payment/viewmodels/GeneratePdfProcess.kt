package com.melrivo.payment.viewmodels

import com.melrivo.payment.PaymentUrls
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.models.ActionBody

/**
 * Performs the process for generating the receipt of the
 * current payment session.
 *
 * If the operation is successful, the link associated with the
 * receipt will be posted to the [EPayModeViewModel.pdfLinkGeneratedEvent].
 *
 * Provides a feedback error in case of failure from [GeneratePdfErrorAction].
 */
internal suspend fun EPayModeViewModel.generatePdfProcess() =
    MelrivoPay.instance.paymentSession.let {
        // With no active payment session the request is still sent with a null actionID; the
        // receipt is tied to the session's action ID.
        paymentRepository.loadPDFLink(
            url = PaymentUrls.GENERATE_PDF_LINK,
            actionBody = ActionBody(actionID = it?.actionID),
            onError = GeneratePdfErrorAction(this)
        )
            .collect(GeneratePdfCollector(this))
    }
