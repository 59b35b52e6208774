/*
 * Converts between the protobuf scope and user profile messages and the nullable DAO data classes,
 * in both directions. Going to DAOs, each profile field equal to the default instance's value
 * becomes null, and a message that isProfileEmpty accepts becomes null as a whole. Going to
 * protos, each null is replaced by that default value. Scope lists are mapped element by element,
 * and each scope's nested data goes through toScopeDataDao or toDataProto.
 */
package com.melrivo.storage.account.mapper

import com.melrivo.storage.DataProto
import com.melrivo.storage.ScopeProto
import com.melrivo.storage.UserProfileProto
import com.melrivo.storage.account.isProfileEmpty
import com.melrivo.storage.account.model.ScopeDAO
import com.melrivo.storage.account.model.ScopeDataDAO
import com.melrivo.storage.account.model.UserProfileDAO

/**
 * A null userID is replaced by the default instance's user, so a null never reaches setUser2.
 */
internal fun ScopeDataDAO.toDataProto() = DataProto.newBuilder()
    .setUser2(userID ?: DataProto.getDefaultInstance().user)
    .build()

internal fun ScopeProto.toScopeDao() = ScopeDAO(
    type = type,
    data = data.toScopeDataDao()
)

internal fun List<ScopeProto>.toScopeDaoList() = map { it.toScopeDao() }

/**
 * Copies user as is, without the default-value check that toUserProfileDao applies, so a default
 * user stays that value instead of becoming null.
 */
internal fun DataProto.toScopeDataDao() = ScopeDataDAO(userID = user)

internal fun ScopeDAO.toScopeProto() = ScopeProto.newBuilder()
    .setType2(type)
    .setData2(data?.toDataProto() ?: DataProto.getDefaultInstance())
    .build()

internal fun List<ScopeDAO>.toScopeProtoList() = map { it.toScopeProto() }

@Suppress("ComplexMethod")
internal fun UserProfileProto.toUserProfileDao(): UserProfileDAO? {
    // Returns null, not a DAO full of nulls, whenever isProfileEmpty accepts this message.
    if (isProfileEmpty(this)) return null
    return UserProfileDAO(
        userID = this.user.takeIf { it != UserProfileProto.getDefaultInstance().user },
        phone = this.phone.takeIf { it != UserProfileProto.getDefaultInstance().phone },
        email = this.email.takeIf { it != UserProfileProto.getDefaultInstance().email },
        firstName = this.firstname.takeIf { it != UserProfileProto.getDefaultInstance().firstname },
        gender = this.gender.takeIf { it != UserProfileProto.getDefaultInstance().gender },
        lastName = this.lastname.takeIf { it != UserProfileProto.getDefaultInstance().lastname },
        birthday = this.birthday.takeIf { it != UserProfileProto.getDefaultInstance().birthday },
        rating = this.rating.takeIf { it != UserProfileProto.getDefaultInstance().rating },
        fullName = this.fullName.takeIf { it != UserProfileProto.getDefaultInstance().fullName },
        scopes = this.scopesList.takeIf { it != UserProfileProto.getDefaultInstance().scopesList }?.run { toScopeDaoList() },
        phonePrefix = this.phonePrefix.takeIf { it != UserProfileProto.getDefaultInstance().phonePrefix },
        countryCode = this.countryCode.takeIf { it != UserProfileProto.getDefaultInstance().countryCode }
    )
}

/**
 * Inverse of toUserProfileDao, so a null field round-trips back to null: phone = null becomes the
 * default phone here, and toUserProfileDao turns that default back into null.
 */
@Suppress("ComplexMethod")
internal fun UserProfileDAO.toUserProfileProto() = UserProfileProto.newBuilder()
    .setUser3(userID ?: UserProfileProto.getDefaultInstance().user)
    .setRating2(rating ?: UserProfileProto.getDefaultInstance().rating)
    .setPhone2(phone ?: UserProfileProto.getDefaultInstance().phone)
    .setEmail2(email ?: UserProfileProto.getDefaultInstance().email)
    .setGender2(gender ?: UserProfileProto.getDefaultInstance().gender)
    .setBirthday2(birthday ?: UserProfileProto.getDefaultInstance().birthday)
    .setFirstname2(firstName ?: UserProfileProto.getDefaultInstance().firstname)
    .setLastname2(lastName ?: UserProfileProto.getDefaultInstance().lastname)
    .setFullName2(fullName ?: UserProfileProto.getDefaultInstance().fullName)
    .clearScopes2()
    .addAllScopes2(scopes?.run { toScopeProtoList() } ?: UserProfileProto.getDefaultInstance().scopesList)
    .setPhonePrefix2(phonePrefix ?: UserProfileProto.getDefaultInstance().phonePrefix)
    .setCountryCode2(countryCode ?: UserProfileProto.getDefaultInstance().countryCode)
    .build()
