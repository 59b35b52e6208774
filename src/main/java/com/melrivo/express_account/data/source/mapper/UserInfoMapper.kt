/*
 * Converts user profiles between network responses, the domain UserProfileModel and the
 * EntityUserProfile database row. Sign-up and update-info responses are flattened into the domain
 * model, with null strings replaced by empty strings. The domain model is then written to and read
 * back from the database, where the account token lives in a field named token.
 */
package com.melrivo.express_account.data.source.mapper

import com.melrivo.express_account.data.source.remote.model.response.SignUpResponse
import com.melrivo.express_account.data.source.remote.model.response.UpdateUserInfoResponse
import com.melrivo.express_account.domain.entity.UserProfileModel
import com.melrivo.express_common.database.entities.EntityUserProfile

/**
 * accountToken is stored under the entity's token field; toUserInfoDomain reverses this mapping.
 */
fun UserProfileModel.toUserEntity(): EntityUserProfile {
    return EntityUserProfile(
        userId = userId,
        userImage = userImage,
        userName = userName,
        lastName = lastName,
        email = email,
        countryCode = countryCode,
        phoneNumber = phoneNumber,
        referalCode = referalCode,
        referedCode = referedCode,
        currencyCode = currencyCode,
        currencySymbol = currencySymbol,
        walletAmount = walletAmount,
        token = accountToken,
    )
}

/**
 * No accountToken is passed, so the model's default applies; walletAmount is turned into text with
 * toString instead of being defaulted like the other fields.
 */
fun SignUpResponse.fromSignUpResponse(): UserProfileModel {
    return UserProfileModel(
        userId = userId ?: "",
        userImage = userImage ?: "",
        userName = userName ?: "",
        lastName = lastName ?: "",
        email = email ?: "",
        countryCode = countryCode ?: "",
        phoneNumber = phoneNumber ?: "",
        referalCode = referalCode ?: "",
        referedCode = referedCode ?: "",
        currencyCode = currencyCode ?: "",
        currencySymbol = currencySymbol ?: "",
        walletAmount = walletAmount.toString(),
    )
}

/**
 * Same mapping as the sign-up response, except the response token also becomes accountToken, empty
 * if null.
 */
fun UpdateUserInfoResponse.fromUpdateUserInfoResponse(): UserProfileModel {
    return UserProfileModel(
        userId = userId ?: "",
        userImage = userImage ?: "",
        userName = userName ?: "",
        lastName = lastName ?: "",
        email = email ?: "",
        countryCode = countryCode ?: "",
        phoneNumber = phoneNumber ?: "",
        referalCode = referalCode ?: "",
        referedCode = referedCode ?: "",
        currencyCode = currencyCode ?: "",
        currencySymbol = currencySymbol ?: "",
        walletAmount = walletAmount.toString(),
        accountToken = token ?: "",
    )
}

/**
 * Copies every column back unchanged, moving token into accountToken.
 */
fun EntityUserProfile.toUserInfoDomain(): UserProfileModel {
    return UserProfileModel(
        userId = userId,
        userImage = userImage,
        userName = userName,
        lastName = lastName,
        email = email,
        countryCode = countryCode,
        phoneNumber = phoneNumber,
        referalCode = referalCode,
        referedCode = referedCode,
        currencyCode = currencyCode,
        currencySymbol = currencySymbol,
        walletAmount = walletAmount,
        accountToken = token,
    )
}
