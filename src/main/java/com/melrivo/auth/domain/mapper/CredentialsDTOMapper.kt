/*
 * Copies a PhoneDevice's phone and device ID positionally into a new CredentialsDTO.
 */
package com.melrivo.auth.domain.mapper

import com.melrivo.auth.data.network.model.CredentialsDTO
import com.melrivo.auth.domain.model.PhoneDevice

internal class CredentialsDTOMapper {
    fun toCredentialsDTO(domain: PhoneDevice) = CredentialsDTO(domain.phone, domain.deviceID)
}
