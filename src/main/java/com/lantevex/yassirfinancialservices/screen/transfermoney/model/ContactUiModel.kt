package com.lantevex.yassirfinancialservices.screen.transfermoney.model

import com.lantevex.yassirfinancialservices.domain.phone.model.PhoneNumber

/**
 * UI display model for a single contact.
 */
data class ContactUiModel(
    val headerChar: Char,
    val initials: String,
    val name: String,
    val phoneNumber: PhoneNumber
)
