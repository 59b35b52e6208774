/*
 * Holds a user's identity and contact details.
 */
package com.lantevex.yassirfinancialservices.domain.user.model

import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import com.lantevex.yassirfinancialservices.domain.phone.model.PhoneNumber

data class UserDetails(
    val userId: String,
    val userName: UserName,
    val phoneNumber: PhoneNumber,
    val avatarUrl: String? = null,
    var flowType: FlowType? = null,
    val country: String?
)
