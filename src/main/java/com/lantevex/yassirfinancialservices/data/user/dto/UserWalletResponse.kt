/*
 * Describes a wallet payload holding a Long balance, a currency string and the owner's nested user
 * details.
 */
package com.lantevex.yassirfinancialservices.data.user.dto

import kotlinx.serialization.Serializable

@Serializable
data class UserWalletResponse(
    val balance: Long,
    val currency: String,
    val owner: UserDetailsResponse
)
