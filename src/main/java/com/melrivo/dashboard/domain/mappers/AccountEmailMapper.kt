/*
 * Gives a stored profile's email, or an empty string when the profile or its email is null.
 */
package com.melrivo.dashboard.domain.mappers

import com.melrivo.storage.account.model.UserProfileDAO

class AccountEmailMapper {
  fun toEmail(entity: UserProfileDAO?): String {
    return entity?.email.orEmpty()
  }
}
