package com.melrivo.account.profile.mapper

import com.melrivo.account.core.mapper.DataMapper
import com.melrivo.account.core.mapper.DomainMapper
import com.melrivo.account.profile.model.UserProfile
import com.melrivo.account.profile.model.UserProfileDTO

class UserProfileDTOMapper : DomainMapper<UserProfileDTO, UserProfile>,
    DataMapper<UserProfile, UserProfileDTO> {
    /**
     * The arguments are positional, so their order must match UserProfile's constructor. refCode
     * is not passed and keeps its default.
     */
    override fun mapToDomain(entity: UserProfileDTO): UserProfile = UserProfile(
        entity._id,
        entity.phone,
        entity.birthday,
        entity.rating,
        entity.status,
        entity.email,
        entity.fullName,
        entity.profile_picture,
        entity.gender,
        entity.firstName,
        entity.lastName,
        entity.rider
    )

    /**
     * Unlike mapToDomain, this direction also copies refCode into the DTO.
     */
    override fun mapToData(domain: UserProfile): UserProfileDTO = with(domain) {
        UserProfileDTO(
            _id,
            phone,
            birthday,
            rating,
            status,
            email,
            fullName,
            profilePicture,
            gender,
            firstName,
            lastName,
            rider,
            refCode
        )
    }
}
