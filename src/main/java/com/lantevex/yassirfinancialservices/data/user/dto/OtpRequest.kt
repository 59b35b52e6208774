/*
 * Serializable request body carrying one phone string under the key phone.
 */
package com.lantevex.yassirfinancialservices.data.user.dto

import kotlinx.serialization.Serializable

@Serializable
data class OtpRequest(val phone: String)
