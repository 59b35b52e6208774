/*
 * Converts PhoneResponse to and from the stored UserCredentialsData, keeping only the
 * trusted-device flag, token, user id and phone number.
 */
package com.melrivo.auth.mapper

import com.melrivo.auth.model.domain.PhoneResponse
import com.melrivo.storage.auth.model.UserCredentialsData

class PhoneResponseToUserCredentialsMapper : EntityMapper<UserCredentialsData, PhoneResponse, Void>{
    override fun mapFromDomain(domain: PhoneResponse, params: Void?): UserCredentialsData {
        // The domain phone field is stored under the name phoneNumber.
        return UserCredentialsData(
            trustedDevice = domain.trustedDevice,
            token = domain.token,
            userID = domain.userID,
            phoneNumber = domain.phone
        )
    }

    override fun mapToDomain(model: UserCredentialsData, params: Void?): PhoneResponse {
        // Only four fields are set here, so timer, date, message, type and authCacheKey from the
        // original response are not restored; null stored values become "" or false.
        return PhoneResponse(
            userID = model.userID ?: "",
            token = model.token ?: "",
            phone = model.phoneNumber ?: "",
            trustedDevice = model.trustedDevice ?: false
        )
    }
}
