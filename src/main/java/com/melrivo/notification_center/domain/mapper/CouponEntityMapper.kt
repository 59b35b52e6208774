/*
 * Converts a network CouponDTO into the Coupon2 domain model, replacing each missing field with an
 * empty string, false or zero, except maxPrice, which stays nullable.
 */
package com.melrivo.notification_center.domain.mapper

import com.melrivo.notification_center.domain.model.Coupon2

class CouponEntityMapper {
    /**
     * isActive is always false here; nothing from the DTO feeds it.
     */
    fun toDomain(entity: com.melrivo.notification_center.data.model.CouponDTO) = Coupon2(
        id = entity._id ?: "",
        description = entity.description?.let {
            TranslationsEntityMapper().toDomain(it)
        },
        codeName = entity.codeName ?: "",
        maxPrice = entity.maxPrice,
        endDate = entity.endDate ?: "",
        startDate = entity.startDate ?: "",
        isActive = false,
        isFlashCoupon = entity.isFlashCoupon ?: false,
        isExpiryDateVisible = entity.isExpiryDateVisible ?: false,
        currency = entity.currency ?: "",
        flatAmount = entity.flatAmount ?: 0,
        percentage = entity.percentage ?: 0.0f
    )
}
