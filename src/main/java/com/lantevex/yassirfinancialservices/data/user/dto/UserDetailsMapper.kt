/*
 * Converts a decoded user details response into the domain UserDetails, grouping first and last
 * name into a UserName and converting the phone number to its domain form.
 */
package com.lantevex.yassirfinancialservices.data.user.dto

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.lantevex.yassirfinancialservices.domain.user.model.UserDetails
import com.lantevex.yassirfinancialservices.domain.user.model.UserName

fun UserDetailsResponse.toUserDetails(phoneNumberUtil: PhoneNumberUtil): UserDetails =

    UserDetails(
        userId = this.id,
        userName = UserName(
            firstName = this.firstName,
            lastName = this.lastName
        ),
        phoneNumber = this.phoneNumber.toDomain(phoneNumberUtil),
        country = this.country ?: "",
    )
