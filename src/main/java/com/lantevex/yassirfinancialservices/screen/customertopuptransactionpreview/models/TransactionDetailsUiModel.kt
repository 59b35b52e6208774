/*
 * Carries display-ready values for one top-up preview: Currency amounts, first name, masked last
 * name and phone, and a funds flag.
 */
package com.lantevex.yassirfinancialservices.screen.customertopuptransactionpreview.models

import com.lantevex.yassirfinancialservices.domain.config.model.Currency

data class TransactionDetailsUiModel(
    val amount: Currency,
    val firstName: String,
    val lastNameMasked: String,
    val phoneNumberMasked: String,
    val amountWithFee: Currency,
    val agentBalance: Currency,
    val hasSufficientFunds: Boolean
)
