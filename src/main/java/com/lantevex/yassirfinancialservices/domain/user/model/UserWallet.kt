/*
 * Pairs a balance, expressed as a Currency value, with its owner's details.
 */
package com.lantevex.yassirfinancialservices.domain.user.model

import com.lantevex.yassirfinancialservices.domain.config.model.Currency

data class UserWallet(
    val balance: Currency,
    val owner: UserDetails,
)
