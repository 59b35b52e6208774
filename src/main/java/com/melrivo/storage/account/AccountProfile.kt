/*
 * Reports whether a stored user profile holds no data. Every text field must be null, empty or
 * blank, the rating must be exactly 0.0, and the scopes list must be empty.
 */
package com.melrivo.storage.account

import com.melrivo.storage.UserProfileProto

/**
 * user is checked with isNullOrEmpty, so a user of only spaces counts as data.
 */
fun isProfileEmpty(userProfileProto: UserProfileProto): Boolean =
    userProfileProto.user.isNullOrEmpty()
      && userProfileProto.phone.isBlank()
      && userProfileProto.email.isNullOrBlank()
      && userProfileProto.firstname.isNullOrBlank()
      && userProfileProto.gender.isNullOrBlank()
      && userProfileProto.lastname.isNullOrBlank()
      && userProfileProto.birthday.isNullOrBlank()
      && userProfileProto.fullName.isNullOrBlank()
      && userProfileProto.rating == 0.0
      && userProfileProto.scopesList.isNullOrEmpty()
