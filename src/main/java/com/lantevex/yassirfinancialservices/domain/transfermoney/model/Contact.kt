/*
 * Pairs a name with a phone number; equality compares both fields.
 */
package com.lantevex.yassirfinancialservices.domain.transfermoney.model

import com.lantevex.yassirfinancialservices.domain.phone.model.PhoneNumber

data class Contact(
    val name: String,
    val phoneNumber: PhoneNumber
)
