/*
 * Converts a user profile to and from its storage form field by field, sending the scope list
 * through ProfileListDaoMapper.
 */
package com.melrivo.account.profile.mapper

import com.melrivo.account.profile.model.UserProfile
import com.melrivo.storage.account.model.UserProfileDAO

class ScopeListDaoMapper(private val scopeListDAOMapper: ProfileListDaoMapper) {

    /**
     * The storage form has no referralCode or createdAt, so those values are lost when a profile
     * is saved.
     */
    fun toEntity(domain: UserProfile): UserProfileDAO {
        return UserProfileDAO(
            userID = domain.userID,
            phone = domain.phone,
            birthday = domain.birthday,
            rating = domain.rating,
            email = domain.email,
            fullName = domain.fullName,
            gender = domain.gender,
            firstName = domain.firstName,
            lastName = domain.lastName,
            scopes = domain.scopes?.let { scopeListDAOMapper.toEntityList(it) },
            phonePrefix = domain.phonePrefix,
            countryCode = domain.countryCode,
        )
    }

    fun toDomain(entity: UserProfileDAO): UserProfile {
        // referralCode and createdAt are not stored, so they keep their defaults
        return UserProfile(
            userID = entity.userID,
            phone = entity.phone,
            phonePrefix = entity.phonePrefix,
            countryCode = entity.countryCode,
            email = entity.email,
            firstName = entity.firstName,
            lastName = entity.lastName,
            fullName = entity.fullName,
            gender = entity.gender,
            birthday = entity.birthday,
            rating = entity.rating,
            scopes = entity.scopes?.let { scopeListDAOMapper.toDomainList(it) },
        )
    }
}
