/*
 * Converts a PinResponseDTO into a PinResponse. A missing token becomes an empty string, and
 * missing profile-completed and new-user flags become false. The profile stays null unless
 * present, and a present one is converted by UserProfileDTOMapper.
 */
package com.melrivo.auth.domain.mapper

import com.melrivo.auth.data.network.model.PinResponseDTO
import com.melrivo.auth.domain.model.PinResponse

internal class UserStatusDTOMapper(private val userProfileDTOMapper: UserProfileDTOMapper) {
    fun toUserStatus(entity: PinResponseDTO) = PinResponse(
        entity.getToken() ?: "",
        entity.getUserProfile()?.let { userProfileDTOMapper.toUserProfile(it) },
        entity.getProfileCompleted() ?: false,
        entity.getNewUser() ?: false,
    )
}
