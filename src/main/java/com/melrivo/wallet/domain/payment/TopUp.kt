/*
 * Event carrying the chosen top-up method's display name and icon URL.
 */
package com.melrivo.wallet.domain.payment

data class TopUp(
    val displayName: String,    val iconUrl: String
) : PaymentEvent()
