package com.melrivo.dashboard.domain.mappers

import com.melrivo.dashboard.domain.model.UserProfile
import com.melrivo.storage.account.model.UserProfileDAO

/**
 * Field-for-field copy with no defaulting; a field added to UserProfileDAO is dropped unless
 * mapped here.
 */
fun UserProfileDAO.toUserProfile() =
  UserProfile(
    userId = this.userId,
    firstName = this.firstName,
    lastName = this.lastName,
    email = this.email,
    phone = this.phone,
    birthDate = this.birthDate,
    city = this.city,
    nationality = this.nationality,
    address = this.address,
    avatar = this.avatar,
    language = this.language
  )
