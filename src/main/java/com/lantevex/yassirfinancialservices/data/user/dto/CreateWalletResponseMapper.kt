/*
 * Converts a decoded wallet-creation reply into domain UserDetails, passing the phone utility on
 * to the nested phone mapper.
 */
package com.lantevex.yassirfinancialservices.data.user.dto

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.lantevex.yassirfinancialservices.domain.user.model.UserDetails
import com.lantevex.yassirfinancialservices.domain.user.model.UserName

fun CreateWalletResponse.toDomain(
    phoneNumberUtil: PhoneNumberUtil
): UserDetails {
    // A null country becomes an empty string, and the login token is not carried over.
    return UserDetails(
        userId = id,
        userName = UserName(
            firstName = firstName,
            lastName = lastName
        ),
        phoneNumber = phoneNumber.toDomain(phoneNumberUtil),
        country = this.country ?: ""
    )
}
