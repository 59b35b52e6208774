package com.melrivo.triphistory.domain.providers

import com.melrivo.triphistory.DrawableResources
import com.melrivo.triphistory.StringResources

internal class PaymentResourcesProviderImpl : PaymentResourcesProvider {

    /**
     * Matching ignores case; null and any unknown method fall back to the card icon.
     */
    override fun getPaymentIconRes(paymentMethod: String?): Int = when (paymentMethod?.uppercase()) {
        "CASH" -> DrawableResources.ic_money_cash
        "WALLET", "WALLET_V2" -> DrawableResources.ic_money_wallet
        else -> DrawableResources.ic_money_payment_card
    }

    /**
     * Keep these branches in step with the icon mapping above.
     */
    override fun getPaymentLabelRes(paymentMethod: String?): Int = when (paymentMethod?.uppercase()) {
        "CASH" -> StringResources.cash
        "WALLET", "WALLET_V2" -> StringResources.wallet_payment
        else -> StringResources.e_payment
    }
}
