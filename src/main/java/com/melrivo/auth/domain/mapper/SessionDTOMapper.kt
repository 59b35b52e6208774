/*
 * Converts a PhoneResponseDTO into a PhoneResponse. Missing timer, date, message, trusted-device
 * flag, token and profile-completed values become 0, 0L, empty strings and false, so only the user
 * profile can stay null. A present profile is converted by UserProfileDTOMapper.
 */
package com.melrivo.auth.domain.mapper

import com.melrivo.auth.data.network.model.PhoneResponseDTO
import com.melrivo.auth.domain.model.PhoneResponse

internal class SessionDTOMapper(private val userProfileDTOMapper: UserProfileDTOMapper) {
    fun toAccount(entity: PhoneResponseDTO) = PhoneResponse(
        entity.getTimer() ?: 0,
        entity.getDate() ?: 0L,
        entity.getMessage() ?: "",
        entity.getTrustedDevice() ?: false,
        entity.getToken() ?: "",
        entity.getUserProfile()?.let { userProfileDTOMapper.toUserProfile(it) },
        entity.getProfileCompleted() ?: false
    )
}
