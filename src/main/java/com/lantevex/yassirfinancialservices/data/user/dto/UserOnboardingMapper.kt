/*
 * Maps an onboarding response to the domain UserOnboardingDetails, passing first and last name to
 * UserName by position.
 */
package com.lantevex.yassirfinancialservices.data.user.dto

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.lantevex.yassirfinancialservices.domain.user.model.UserName
import com.lantevex.yassirfinancialservices.domain.user.model.UserOnboardingDetails

fun UserOnboardingDetailsResponse.toUserOnboardingDetails(phoneNumberUtil: PhoneNumberUtil) : UserOnboardingDetails {
    return UserOnboardingDetails(
        userName = UserName(this.firstName, this.lastName),
        phoneNumber = this.phoneNumber.toDomain(phoneNumberUtil),
        hasWallet = this.hasWallet
    )
}
