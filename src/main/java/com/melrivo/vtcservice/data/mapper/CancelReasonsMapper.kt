/*
 * Turns the cancel-reasons payload into a CancelReason2 list, localizing each description through
 * LocalizedStringMapper.
 */
package com.melrivo.vtcservice.data.mapper

import com.melrivo.vtcservice.data.network.model.ItemsDTO
import com.melrivo.vtcservice.domain.model.CancelReason
import com.melrivo.vtcservice.domain.model.CancelReason2

class CancelReasonsMapper(
    private val localizedStringMapper: LocalizedStringMapper,
) {
    fun toCancelReasons(entity: ItemsDTO): CancelReason2 = CancelReason2(
        entity.cancelReasonsListDTO
            .mapNotNull {
                // mapNotNull drops null entries and keeps the order of the rest, so three entries
                // with one null give two reasons.
                it?.let { reason ->
                    CancelReason(
                        id = reason.id,
                        description = localizedStringMapper.toLocalizedString(reason.description)
                    )
                }
            }
    )
}
