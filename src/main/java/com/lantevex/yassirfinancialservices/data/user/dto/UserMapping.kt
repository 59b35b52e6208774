package com.lantevex.yassirfinancialservices.data.user.dto

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.lantevex.yassirfinancialservices.domain.config.model.Currency2
import com.lantevex.yassirfinancialservices.domain.user.model.UserWallet

/**
 * Balance and currency are merged into one Currency2. The owner is converted using the given
 * phoneNumberUtil.
 */
fun UserWalletResponse.toUserModel(phoneNumberUtil: PhoneNumberUtil) = UserWallet(
    balance = Currency2(amount = balance, symbol = currency),
    owner = owner.toUserDetails(phoneNumberUtil),
)
