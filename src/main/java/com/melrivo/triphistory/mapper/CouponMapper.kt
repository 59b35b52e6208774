/*
 * Converts an API coupon into the domain Coupon, treating a missing validity or usage flag as
 * false.
 */
package com.melrivo.triphistory.mapper

import com.melrivo.core.model.Coupon
import com.melrivo.core.model.CouponDTO

class CouponMapper : DomainMapper<CouponDTO, Coupon> {
    override fun mapToDomain(apiEntity: CouponDTO): Coupon {
        return Coupon(
            isValid = apiEntity.isValid ?: false,
            isUsed = apiEntity.isUsed ?: false
        )
    }
}
