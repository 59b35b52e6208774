package com.melrivo.triphistory.mapper

import com.melrivo.vtcservice.core.model.DiscountRatioDTO
import com.melrivo.vtcservice.core.model.domain.DiscountRatio

class DiscountRatioMapper {
    /**
     * Unlike DiscountMapper, never returns null: missing values become 0.
     */
    fun toDiscountRatio(apiEntity: DiscountRatioDTO): DiscountRatio {
        return DiscountRatio(
            percent = apiEntity.percent ?: 0f,
            amount = apiEntity.amount ?: 0f
        )
    }


}
