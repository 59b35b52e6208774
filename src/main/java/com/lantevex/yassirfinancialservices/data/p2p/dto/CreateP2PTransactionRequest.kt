/*
 * Serializable request naming a recipient, a whole-number amount, a currency and a description;
 * recipientUserId serializes as recipient_user_id.
 */
package com.lantevex.yassirfinancialservices.data.p2p.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateP2PTransactionRequest(
    @SerialName("recipient_user_id") val recipientUserId: String,
    val amount: Long,
    val currency: String,
    val description: String
)
