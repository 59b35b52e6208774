/*
 * Maps a fare line to a Tax, localizing the label with the injected mapper. A missing label stays
 * null, while a missing amount becomes 0.
 */
package com.melrivo.triphistory.mapper

import com.melrivo.vtcservice.core.model.FareLineDTO
import com.melrivo.vtcservice.core.model.domain.Tax
import com.melrivo.vtcservice.data.mapper.LocalizedStringMapper

class TaxMapper(private val localizedStringMapper: LocalizedStringMapper) {
    fun toTax(entity: FareLineDTO): Tax {
        return Tax(
            label = entity.label?.let { localizedStringMapper.toLocalizedString(it) },
            amount = entity.amount ?: 0f
        )
    }


}
