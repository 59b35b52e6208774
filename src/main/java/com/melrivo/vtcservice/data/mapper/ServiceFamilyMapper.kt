/*
 * Builds a ServiceFamily from an estimation category, localizing the title and mapping each nested
 * service through ServiceMapper.
 */
package com.melrivo.vtcservice.data.mapper

import com.melrivo.vtcservice.core.model.domain.LocalizedString
import com.melrivo.vtcservice.data.network.model.estimation.EstimationCategory
import com.melrivo.vtcservice.domain.model.estimation.ServiceFamily

class ServiceFamilyMapper(
    private val serviceMapper: ServiceMapper,
    private val localizedStringMapper: LocalizedStringMapper,
) {

    fun toServiceFamily(entity: EstimationCategory): ServiceFamily {
        // Missing fields fall back to an empty id, position 0, LocalizedString.EMPTY and an empty
        // service list, so a bare category still yields a usable family.
        return ServiceFamily(
            id = entity.id ?: "",
            position = entity.position ?: 0,
            title = entity.title?.let { localizedStringMapper.toLocalizedString(it) } ?: LocalizedString.EMPTY,
            services = entity.services?.map { serviceMapper.toService(it) } ?: emptyList(),
        )
    }
}
