package com.melrivo.auth.domain.mapper

import com.melrivo.auth.data.network.model.UserProfileDTO
import com.melrivo.auth.domain.model.UserProfile

internal class UserProfileDTOMapper(private val scopeListDTOMapper: ScopeListDTOMapper) {
    /**
     * The arguments are positional, so their order must match UserProfile; countryCode comes
     * before phonePrefix, the reverse of the DTO.
     */
    fun toUserProfile(entity: UserProfileDTO) = UserProfile(
        entity.userID,
        entity.phone,
        entity.email,
        entity.firstName,
        entity.lastName,
        entity.fullName,
        entity.gender,
        entity.birthday,
        entity.rating,
        entity.scopes?.let { scopeListDTOMapper.toScopeList(it) },
        entity.countryCode,
        entity.phonePrefix,
    )
}
