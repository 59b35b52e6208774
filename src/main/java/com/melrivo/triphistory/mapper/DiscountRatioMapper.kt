/*
 * Maps DiscountRatio2 to DiscountRatio, setting a missing percent or amount to 0 instead of null.
 */
package com.melrivo.triphistory.mapper

import com.melrivo.vtcservice.core.model.DiscountRatio2
import com.melrivo.vtcservice.core.model.domain.DiscountRatio

class DiscountRatioMapper {
    fun toDiscountRatio(apiEntity: DiscountRatio2): DiscountRatio {
        return DiscountRatio(
            percent = apiEntity.percent ?: 0f,
            amount = apiEntity.amount ?: 0f
        )
    }


}
