package com.melrivo.vtcservice.domain.usecases.payment

import com.melrivo.payment.MelrivoPay
import com.melrivo.vtcservice.MelrivoVtc

/**
 * Use case that determines whether the tipping payment URL is currently selected.
 *
 * Checks if the current payment client base URL matches the tipping payment URL.
 */
class IsTippingPaymentUrlSelectedUseCase {
    /**
     * Compares the live client base URL with the configured tipping URL on each call; nothing is
     * cached.
     */
    operator fun invoke(): Boolean =
        MelrivoPay.instance.baseUrl == MelrivoVtc.getInstance().tippingPaymentUrl
}
