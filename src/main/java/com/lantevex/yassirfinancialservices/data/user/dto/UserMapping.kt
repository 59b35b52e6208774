package com.lantevex.yassirfinancialservices.data.user.dto

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.user.model.UserWallet

/**
 * Balance and currency are merged into one Currency. The owner is converted using the given
 * phoneNumberUtil.
 */
fun UserWalletResponse.toUserModel(phoneNumberUtil: PhoneNumberUtil) = UserWallet(
    balance = Currency(amount = balance, code = currency),
    owner = owner.toUserDetails(phoneNumberUtil),
)
