package com.melrivo.auth.domain.mapper

import com.melrivo.auth.data.network.model.PhoneResponseDTO
import com.melrivo.auth.domain.model.PhoneResponse

internal class SessionDTOMapper(private val userProfileDTOMapper: UserProfileDTOMapper) {
    /**
     * Missing fields fall back to 0, 0L, "" or false, but an absent profile stays null.
     */
    fun toAccount(entity: PhoneResponseDTO) = PhoneResponse(
        entity.timer ?: 0,
        entity.date ?: 0L,
        entity.message ?: "",
        entity.trustedDevice ?: false,
        entity.token ?: "",
        entity.userProfile?.let { userProfileDTOMapper.toUserProfile(it) },
        entity.profileCompleted ?: false
    )
}
