/*
 * Converts a user profile in both directions between the network DTO and the domain model. Both
 * sides are non-null, and the same thirteen named fields are copied each way. Unlike the storage
 * mapper, referralCode and createdAt are carried in both directions, so a round trip through this
 * mapper keeps them.
 */
package com.melrivo.account.profile.mapper

import com.melrivo.account.core.mapper.DataMapper
import com.melrivo.account.core.mapper.DomainMapper
import com.melrivo.account.profile.model.UserProfile
import com.melrivo.account.profile.model.UserProfileDTO

class UserProfileDTOMapper : DomainMapper<UserProfileDTO, UserProfile>,
    DataMapper<UserProfile, UserProfileDTO> {
    /**
     * Every field but scopes is carried; scopes go through ScopeListDtoMapper.
     */
    override fun mapToDomain(entity: UserProfileDTO): UserProfile = UserProfile(
        userID = entity.userID,
        phone = entity.phone,
        email = entity.email,
        firstName = entity.firstName,
        lastName = entity.lastName,
        fullName = entity.fullName,
        gender = entity.gender,
        birthday = entity.birthday,
        rating = entity.rating,
        referralCode = entity.referralCode,
        phonePrefix = entity.phonePrefix,
        countryCode = entity.countryCode,
        createdAt = entity.createdAt
    )

    /**
     * with(domain) lets the named arguments read the profile's fields without a prefix; each
     * argument name matches the DTO field that it fills.
     */
    override fun mapToData(domain: UserProfile): UserProfileDTO = with(domain) {
        UserProfileDTO(
            userID = userID,
            phone = phone,
            email = email,
            firstName = firstName,
            lastName = lastName,
            fullName = fullName,
            gender = gender,
            birthday = birthday,
            rating = rating,
            referralCode = referralCode,
            phonePrefix = phonePrefix,
            countryCode = countryCode,
            createdAt = createdAt
        )
    }
}
