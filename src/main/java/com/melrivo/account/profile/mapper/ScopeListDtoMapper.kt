/*
 * Converts a user profile to and from its network form, copying every field, including
 * referralCode and createdAt, and sending scopes through ProfileListDtoMapper.
 */
package com.melrivo.account.profile.mapper

import com.melrivo.account.profile.model.UserProfile
import com.melrivo.account.profile.model.UserProfileDTO

class ScopeListDtoMapper(private val scopeListDTOMapper: ProfileListDtoMapper) {

    fun toDto(domain: UserProfile): UserProfileDTO {
        return UserProfileDTO(
            userID = domain.userID,
            phone = domain.phone,
            birthday = domain.birthday,
            rating = domain.rating,
            email = domain.email,
            fullName = domain.fullName,
            gender = domain.gender,
            firstName = domain.firstName,
            lastName = domain.lastName,
            referralCode = domain.referralCode,
            scopes = domain.scopes?.let { scopeListDTOMapper.toDtoList(it) },
            phonePrefix = domain.phonePrefix,
            countryCode = domain.countryCode,
            createdAt = domain.createdAt,
        )
    }

    /**
     * Unlike the storage mapping, this direction can shrink the scope list: a DTO scope with a
     * null type is left out.
     */
    fun toDomain(entity: UserProfileDTO): UserProfile {
        return UserProfile(
            userID = entity.userID,
            phone = entity.phone,
            birthday = entity.birthday,
            rating = entity.rating,
            email = entity.email,
            fullName = entity.fullName,
            gender = entity.gender,
            firstName = entity.firstName,
            lastName = entity.lastName,
            referralCode = entity.referralCode,
            scopes = entity.scopes?.let { scopeListDTOMapper.toDomainList(it) },
            phonePrefix = entity.phonePrefix,
            countryCode = entity.countryCode,
            createdAt = entity.createdAt,
        )
    }
}
