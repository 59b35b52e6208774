/*
 * Maps an optional guest profile to a Rider: a null profile means Rider.Me, and a present one
 * becomes SomeoneElse with blank defaults for missing fields.
 */
package com.melrivo.vtcservice.data.mapper

import com.melrivo.vtcservice.data.network.model.RiderProfileDTO
import com.melrivo.vtcservice.domain.model.Rider

class RiderMapper {
    fun toRider(entity: RiderProfileDTO?): Rider {
        return if (entity != null)
            Rider.SomeoneElse(
                firstName = entity.firstName ?: "",
                lastName = entity.lastName ?: "",
                phoneNumber = entity.phone ?: ""
            )
        else Rider.Me
    }
}
