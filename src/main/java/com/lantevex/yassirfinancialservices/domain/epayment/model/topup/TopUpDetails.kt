package com.lantevex.yassirfinancialservices.domain.epayment.model.topup

import com.melrivo.payment.models.PaymentSession

/** A payment-SDK session opened for one top-up, as the top-up screen hands it to MelrivoPay. */
data class TopUpDetails(val session: PaymentSession)
