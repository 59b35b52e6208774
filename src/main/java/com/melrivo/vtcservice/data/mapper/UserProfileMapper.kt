package com.melrivo.vtcservice.data.mapper

import com.melrivo.storage.account.model.ScopeDAO
import com.melrivo.storage.account.model.UserProfileDAO
import com.melrivo.vtcservice.domain.model.userProfile.ScopeData
import com.melrivo.vtcservice.domain.model.userProfile.UserProfile2
import com.melrivo.vtcservice.domain.model.userProfile.UserProfileAccount

/**
 * UserProfileMapper is responsible of converting UserProfileDAO
 * * persistence entity to UserProfile domain model
 */
class UserProfileMapper {

    /**
     * A missing scopeData still yields a ScopeData, with an empty id rather than null.
     */
    private fun mapScope(scopeDAO: ScopeDAO) = UserProfileAccount(
        scope = scopeDAO.type,
        scopeData = ScopeData(id = scopeDAO.data?.userID.orEmpty())
    )

    /**
     * maps the DAO UserProfile entity to UserProfile domain
     * @param[entity] entity is a storage DAO of UserProfile
     * @return a mapped UserProfile domain entity
     */
    fun mapProfile(entity: UserProfileDAO?): UserProfile2? {
        // Returns null only when the entity or its userID is null; every other missing field
        // becomes an empty string, a 0.0 rating or an empty scopes list.
        return entity?.userID?.let {
            UserProfile2(
                userID = it,
                firstName = entity.firstName.orEmpty(),
                email = entity.email.orEmpty(),
                gender = entity.gender.orEmpty(),
                birthday = entity.birthday.orEmpty(),
                lastName = entity.lastName.orEmpty(),
                fullName = entity.fullName.orEmpty(),
                rating = entity.rating ?: 0.0,
                countryCode = entity.countryCode.orEmpty(),
                scopes = entity.scopes?.map(::mapScope).orEmpty(),
                phonePrefix = entity.phonePrefix.orEmpty(),
                phone = entity.phone.orEmpty(),
            )
        }
    }
}
