package com.melrivo.account.profile.mapper

import com.melrivo.account.core.mapper.DataMapper
import com.melrivo.account.core.mapper.DomainMapper
import com.melrivo.account.profile.model.UserProfile
import com.melrivo.storage.account.model.UserProfileDAO

class UserProfileDAOMapper :
    DomainMapper<UserProfileDAO, UserProfile>, DataMapper<UserProfile, UserProfileDAO> {
    /**
     * Only nine fields reach storage. Birthday, status, rider and refCode are lost on a storage
     * round trip.
     */
    override fun mapToData(domain: UserProfile?): UserProfileDAO? {
        return domain?.let {
            UserProfileDAO(
                it._id,
                it.phone,
                it.rating,
                it.email,
                it.fullName,
                it.profilePicture,
                it.gender,
                it.firstName,
                it.lastName,
            )
        }
    }

    /**
     * A null entity maps to null. The DAO has no birthday, so it comes back blank, and fields not
     * passed keep UserProfile's defaults.
     */
    override fun mapToDomain(entity: UserProfileDAO?): UserProfile? {
        return entity?.let {
            UserProfile(
                _id = it._id,
                phone = it.phone,
                birthday = "",
                rating = it.rating,
                email = it.email,
                fullName = it.fullName,
                profilePicture = it.profilePicture,
                gender = it.gender,
                firstName = it.firstName,
                lastName = it.lastName
            )
        }
    }
}
