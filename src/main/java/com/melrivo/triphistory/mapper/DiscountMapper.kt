/*
 * Builds a domain Discount only when the source has both values set and at least one of them is
 * positive. Otherwise it returns null.
 */
package com.melrivo.triphistory.mapper

import com.melrivo.vtcservice.core.model.Discount2
import com.melrivo.vtcservice.core.model.domain.Discount

class DiscountMapper() {
    fun toDiscount(entity: Discount2): Discount? {
        val percent = entity.percent
        val amount = entity.amount
        if (percent == null || amount == null) return null
        // Percent 0 with amount 5 still yields a Discount.
        if (percent <= 0f && amount <= 0f) return null
        return Discount(
            percent = percent,
            amount = amount
        )
    }


}
