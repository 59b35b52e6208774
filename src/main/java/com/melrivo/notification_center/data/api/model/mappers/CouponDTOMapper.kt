package com.melrivo.notification_center.data.api.model.mappers

import com.melrivo.notification_center.data.api.model.CouponDTO
import com.melrivo.notification_center.mapper.DomainMapper
import com.melrivo.notification_center.model.Coupon

class CouponDTOMapper : DomainMapper<CouponDTO, Coupon> {
    override fun mapToDomain(entity: CouponDTO): Coupon {
        return with(entity) {
            // Missing strings become empty, flags false and amounts zero, while description and
            // maxPrice stay nullable. isActive is false for every coupon mapped here.
            Coupon(
                id = _id ?: "",
                description = description?.let { DescriptionDTOMapper().mapToDomain(it) },
                codeName = codeName ?: "",
                maxPrice = maxPrice,
                startDate = startDate ?: "",
                endDate = endDate ?: "",
                isActive = false,
                isFlashCoupon = isFlashCoupon ?: false,
                isExpiryDateVisible = isExpiryDateVisible ?: false,
                flatAmount = flatAmount ?: 0,
                percentage = percentage ?: 0.0f,
                currency = currency ?: ""
            )
        }
    }
}
