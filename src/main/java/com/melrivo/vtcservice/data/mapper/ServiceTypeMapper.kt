/*
 * Builds a ServiceType from a possibly null network entry, localizing its title, mapping
 * estimations and resolving the booking type from its variant codes.
 */
package com.melrivo.vtcservice.data.mapper

import com.melrivo.vtcservice.core.model.domain.LocalizedString
import com.melrivo.vtcservice.data.network.model.estimation.ServiceType2
import com.melrivo.vtcservice.domain.model.estimation.ServiceType

class ServiceTypeMapper(
    private val localizedStringMapper: LocalizedStringMapper,
    private val estimationsMapper: EstimationMapper,
) {

    fun toServiceType(entity: ServiceType2?): ServiceType {
        // A null entity yields an empty id, an EMPTY title and no variants, which resolve to
        // RealTimeOnly; toEstimations receives the null as is.
        return ServiceType(
            id = entity?.id ?: "",
            title = entity?.title?.let {
                localizedStringMapper.toLocalizedString(it)
            } ?: LocalizedString.EMPTY,
            estimations = estimationsMapper.toEstimations(
                entity?.estimations
            ),
            serviceTypeVariants = ServiceVariantMapper.toAvailability(entity?.variants ?: emptyList()),
        )
    }
}
