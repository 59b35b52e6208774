package com.melrivo.vtcservice.data.mapper

import com.melrivo.vtcservice.data.network.model.IgnoreTipResponse
import com.melrivo.vtcservice.domain.model.IgnoreTipData

/**
 * Maps IgnoreTipResponse entities to IgnoreTipData models.
 */
class SuccessStatusMapper {

    /**
     * Transforms [IgnoreTipResponse] into [IgnoreTipData].
     * @param entity the API response.
     * @return the mapped [IgnoreTipData].
     */
    fun toDomain(entity: IgnoreTipResponse): IgnoreTipData = IgnoreTipData(
        entity.success ?: false,
        entity.ignored ?: false,
    )
}
