/*
 * Converts PinResponse to and from the stored UserCredentialsData, keeping the trusted-device
 * flag, token, user id and phone number.
 */
package com.melrivo.auth.mapper

import com.melrivo.auth.model.domain.PinResponse
import com.melrivo.storage.auth.model.UserCredentialsData

class PinResponseToUserCredentialsMapper : EntityMapper<UserCredentialsData, PinResponse, Void> {
    override fun mapFromDomain(domain: PinResponse, params: Void?): UserCredentialsData {
        // The type field is not stored, and the domain phone field is stored as phoneNumber.
        return UserCredentialsData(
            trustedDevice = domain.trustedDevice,
            token = domain.token,
            userID = domain.userID,
            phoneNumber = domain.phone
        )
    }

    override fun mapToDomain(model: UserCredentialsData, params: Void?): PinResponse {
        // type is always empty here because credentials never hold it; other null stored values
        // become "" or false.
        return PinResponse(
            userID = model.userID ?: "",
            token = model.token ?: "",
            phone = model.phoneNumber ?: "",
            type = "",
            trustedDevice = model.trustedDevice ?: false
        )
    }
}
