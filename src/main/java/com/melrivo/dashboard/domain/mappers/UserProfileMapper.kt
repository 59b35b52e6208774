/*
 * Copies the stored profile's identity, contact and personal fields one-to-one into the domain
 * user profile, applying no defaults or conversions.
 */
package com.melrivo.dashboard.domain.mappers

import com.melrivo.dashboard.domain.model.UserProfile
import com.melrivo.storage.account.model.UserProfileDAO

fun UserProfileDAO.toUserProfile() =
  UserProfile(
    userID = this.userID,
    phone = this.phone,
    email = this.email,
    firstName = this.firstName,
    gender = this.gender,
    lastName = this.lastName,
    birthday = this.birthday,
    rating = this.rating,
    fullName = this.fullName,
    phonePrefix = this.phonePrefix,
    countryCode = this.countryCode
  )
