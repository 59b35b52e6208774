/*
 * Converts PhoneResponse to and from the network PhoneResponseDTO, copying all nine fields by
 * name; the Void params argument goes unused. The domain-to-DTO direction copies values as they
 * are, while the reverse direction replaces nulls with defaults.
 */
package com.melrivo.auth.mapper

import com.melrivo.auth.model.domain.PhoneResponse
import com.melrivo.auth.model.network.PhoneResponseDTO

class PhoneResponseMapper : EntityMapper<PhoneResponseDTO, PhoneResponse, Void> {
    override fun mapFromDomain(domain: PhoneResponse, params: Void?): PhoneResponseDTO {
        // Every domain field is passed straight through, authCacheKey included, so a PhoneResponse
        // from mapToDomain and then back here yields a DTO whose former null fields now hold 0,
        // 0L, "" or false.
        return PhoneResponseDTO(timer = domain.timer, date = domain.date, message = domain.message
            , trustedDevice = domain.trustedDevice, userID = domain.userID, token = domain.token
            , phone = domain.phone, type = domain.type, authCacheKey = domain.authCacheKey
        )

    }

    /**
     * Null DTO fields become 0, 0L, "" or false. authCacheKey is copied from the DTO.
     */
    override fun mapToDomain(model: PhoneResponseDTO, params: Void?): PhoneResponse {
        // For example, a DTO with timer null and date 1700 gives timer 0 and date 1700.
        return PhoneResponse(
            timer = model.timer ?: 0,
            date = model.date ?: 0L,
            message = model.message ?: "",
            trustedDevice = model.trustedDevice ?: false,
            userID = model.userID ?: "",
            token = model.token ?: "",
            phone = model.phone ?: "",
            type = model.type ?: "",
            authCacheKey = model.authCacheKey ?: ""
        )
    }
}
