/*
 * Steps of a top-up session, each carrying the TopUpDetails it acts on: starting it, choosing a
 * payment method, or starting a provider payment.
 */
package com.lantevex.yassirfinancialservices.screen.topup.model

import com.lantevex.yassirfinancialservices.domain.epayment.model.topup.TopUpDetails

sealed interface TopUpSessionAction {
    data class StartTopUpSession(val session: TopUpDetails) : TopUpSessionAction
    data class SelectPaymentMethod(val session: TopUpDetails) : TopUpSessionAction
    data class StartWavePaymentSession(val session: TopUpDetails) : TopUpSessionAction
}
