/*
 * Converts a user profile in both directions between the domain model and the storage DAO, and
 * maps null on either side to null. The DAO carries fewer fields than the domain model, so a round
 * trip through storage does not preserve every field.
 */
package com.melrivo.account.profile.mapper

import com.melrivo.account.core.mapper.DataMapper
import com.melrivo.account.core.mapper.DomainMapper
import com.melrivo.account.profile.model.UserProfile
import com.melrivo.storage.account.model.UserProfileDAO

class UserProfileDAOMapper :
    DomainMapper<UserProfileDAO?, UserProfile?>, DataMapper<UserProfile?, UserProfileDAO?> {
    /**
     * Every field but scopes and the fields the DAO lacks (referralCode, createdAt) reaches
     * storage.
     */
    override fun mapToData(domain: UserProfile?): UserProfileDAO? {
        // A null domain profile yields a null DAO, so nothing is stored in its place.
        return domain?.let {
            UserProfileDAO(
                userID = it.userID,
                phone = it.phone,
                email = it.email,
                firstName = it.firstName,
                gender = it.gender,
                lastName = it.lastName,
                birthday = it.birthday,
                rating = it.rating,
                fullName = it.fullName,
                phonePrefix = it.phonePrefix,
                countryCode = it.countryCode
            )
        }
    }

    /**
     * A null entity maps to null; fields the DAO lacks keep UserProfile's defaults.
     */
    override fun mapToDomain(entity: UserProfileDAO?): UserProfile? {
        return entity?.let {
            // Round trip example: a profile with a referralCode goes to a DAO without it, then
            // comes back here with UserProfile's default referralCode and createdAt, not the
            // original values.
            UserProfile(
                userID = it.userID,
                phone = it.phone,
                email = it.email,
                firstName = it.firstName,
                lastName = it.lastName,
                fullName = it.fullName,
                gender = it.gender,
                birthday = it.birthday,
                rating = it.rating,
                phonePrefix = it.phonePrefix,
                countryCode = it.countryCode
            )
        }
    }
}
