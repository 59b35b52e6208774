/*
 * Converts PinResponse to and from the network PinResponseDTO, with the Void params argument
 * unused.
 */
package com.melrivo.auth.mapper

import com.melrivo.auth.model.domain.PinResponse
import com.melrivo.auth.model.network.PinResponseDTO

class PinResponseMapper : EntityMapper<PinResponseDTO, PinResponse, Void> {
    override fun mapFromDomain(domain: PinResponse, params: Void?): PinResponseDTO {
        // authCacheKey is always null in the DTO built here, whatever the domain holds.
        return PinResponseDTO(userID = domain.userID, token = domain.token, phone = domain.phone,
            type = domain.type, trustedDevice = domain.trustedDevice, authCacheKey = null
        )
    }

    override fun mapToDomain(model: PinResponseDTO, params: Void?): PinResponse {
        // userID, token and phone are copied as they are, while a null type becomes "" and a null
        // trustedDevice becomes false.
        return PinResponse(
            userID = model.userID,
            token = model.token,
            phone = model.phone,
            type = model.type ?: "",
            trustedDevice = model.trustedDevice ?: false
        )
    }
}
