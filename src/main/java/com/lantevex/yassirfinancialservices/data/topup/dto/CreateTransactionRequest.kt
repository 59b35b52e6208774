package com.lantevex.yassirfinancialservices.data.topup.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/* ---------- REQUEST ---------- */

@Serializable
data class CreateTransactionRequest(
    @SerialName("recipient_user_id")
    val recipientUserId: String,
    val amount: Long,
    val currency: String
)
