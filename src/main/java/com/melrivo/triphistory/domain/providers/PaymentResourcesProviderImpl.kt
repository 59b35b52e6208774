/*
 * Maps payment-method names to drawable and string resource ids, ignoring case. Both methods use
 * the same three-way split.
 */
package com.melrivo.triphistory.domain.providers

import com.melrivo.triphistory.Drawable2
import com.melrivo.triphistory.StringResources

internal class PaymentResourcesProviderImpl : PaymentResourcesProvider {

    /**
     * Uppercasing lets "cash" and "Cash" match. Null or any unknown method falls to the card icon,
     * and "wallet_v2" yields ic_money_wallet.
     */
    override fun getPaymentIconRes(paymentMethod: String?): Int = when (paymentMethod?.uppercase()) {
        "CASH" -> Drawable2.ic_money_cash
        "WALLET", "WALLET_V2" -> Drawable2.ic_money_wallet
        else -> Drawable2.ic_money_payment_card
    }

    override fun getPaymentLabelRes(paymentMethod: String?): Int = when (paymentMethod?.uppercase()) {
        "CASH" -> StringResources.cash
        "WALLET", "WALLET_V2" -> StringResources.wallet_payment
        else -> StringResources.e_payment
    }
}
