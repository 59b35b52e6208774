package com.lantevex.yassirfinancialservices.data.topup.dto

import kotlinx.serialization.Serializable

/** status of the top-up transaction-status API. */
@Serializable
enum class ResponseStatus { PENDING, CONFIRMED, CANCELLED, FAILED }
