/*
 * Converts a CouponDTO into the domain Coupon, turning each null flag into false and a null error
 * key into an empty string.
 */
package com.melrivo.vtcservice.core.mapper

import com.melrivo.vtcservice.core.model.CouponDTO
import com.melrivo.vtcservice.core.model.domain.Coupon

class CouponMapper {

    fun couponMapperToDomain(entity: CouponDTO): Coupon {
        return with(entity) {
            Coupon(
                isValid = this.isValid ?: false,
                isUsed = this.isUsed ?: false,
                errorKey = errorKey ?: ""
            )
        }
    }
}
