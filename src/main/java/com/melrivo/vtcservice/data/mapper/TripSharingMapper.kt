package com.melrivo.vtcservice.data.mapper

import com.melrivo.vtcservice.data.network.model.TripSharingDTO
import com.melrivo.vtcservice.data.network.model.TripSharingStatus as TripSharingStatusDTO
import com.melrivo.vtcservice.domain.model.TripSharing
import com.melrivo.vtcservice.domain.model.TripSharingStatus

/**
 * TripSharingMapper is responsible of converting TripSharing
 * * response from the network layer to TripSharing domain model
 */
internal class TripSharingMapper {

    /**
     * A null status or any value other than STOPPED and STARTED maps to
     * TRIP_SHARING_URL_NOT_AVAILABLE, so unexpected DTO values fall into that case instead of
     * failing.
     */
    private fun mapStatus(status: TripSharingStatusDTO?) = when (status) {
        TripSharingStatusDTO.STOPPED -> TripSharingStatus.STOPPED
        TripSharingStatusDTO.STARTED -> TripSharingStatus.STARTED
        else -> TripSharingStatus.TRIP_SHARING_URL_NOT_AVAILABLE
    }

    /**
     * maps the DTO TripSharing entity to TripSharing domain
     * @param[entity] entity is a remote DTO of TripSharing
     * @return a mapped TripSharing domain entity
     */
    fun mapSharing(entity: TripSharingDTO) = TripSharing(
        entity.success ?: false,
        mapStatus(entity.status),
        entity.url ?: " "
    )
}
