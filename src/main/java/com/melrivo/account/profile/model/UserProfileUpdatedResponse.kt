package com.melrivo.account.profile.model

/** The profile endpoint answers an update with the updated profile. */
typealias UserProfileUpdatedResponse = UserProfileDTO
