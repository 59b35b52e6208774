/*
 * Builds a PinDTO from an AuthRequest's phone and pin, plus a device ID passed in separately.
 */
package com.melrivo.auth.domain.mapper

import com.melrivo.auth.data.network.model.PinDTO
import com.melrivo.auth.domain.model.AuthRequest

internal class AuthRequestMapper {
    fun toAuthRequestDTO(domain: AuthRequest, deviceId: String): PinDTO =
        PinDTO(domain.phone, domain.pin, deviceId)
}
