/*
 * Converts a domain UserProfile into a UserProfileDAO for storage and returns null for a null
 * profile. The first six values are positional and the rest are named. Scopes, when present, pass
 * through ScopeListDAOMapper; a null scope list stays null rather than becoming empty.
 */
package com.melrivo.auth.domain.mapper

import com.melrivo.auth.domain.model.UserProfile
import com.melrivo.storage.account.model.UserProfileDAO

class UserProfileDAOMapper(
    private val scopeListDAOMapper: ScopeListDAOMapper
) {
    fun toUserProfileDAO(domain: UserProfile?): UserProfileDAO? = domain?.let {
        // The birthday is not stored and keeps the DAO's default.
        UserProfileDAO(
            domain.userID,
            domain.phone,
            domain.email,
            domain.firstName,
            domain.lastName,
            domain.gender,
            rating = domain.rating,
            fullName = domain.fullName,
            scopes = domain.scopes?.let { s -> scopeListDAOMapper.toScopeDAOList(s) },
            phonePrefix = domain.phonePrefix,
            countryCode = domain.countryCode,
        )
    }
}
