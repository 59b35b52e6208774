/*
 * Converts coupons between the Coupon2 domain model and the storage CouponDAO in both directions.
 * Any description goes to TranslationsDaoMapper, which in turn maps each localized text through
 * TranslationDaoMapper.
 */
package com.melrivo.notification_center.domain.mapper

import com.melrivo.notification_center.domain.model.Coupon2

class CouponMapper {
    /**
     * Copies every field as is; nothing is defaulted on the way to storage.
     */
    fun toDao(domain: Coupon2): com.melrivo.storage.notificationCenter.model.CouponDAO {
        return com.melrivo.storage.notificationCenter.model.CouponDAO(
            id = domain.id,
            description = domain.description?.let {
                TranslationsDaoMapper().toDao(
                    it
                )
            },
            codeName = domain.codeName,
            startDate = domain.startDate,
            endDate = domain.endDate,
            maxPrice = domain.maxPrice,
            isActive = domain.isActive,
            isFlashCoupon = domain.isFlashCoupon,
            isExpiryDateVisible = domain.isExpiryDateVisible,
            flatAmount = domain.flatAmount,
            percentage = domain.percentage,
            currency = domain.currency
        )
    }

    /**
     * A stored coupon must have both dates, since a null startDate or endDate makes the !! throw
     * NullPointerException. A missing flatAmount, percentage or currency becomes 0, 0.0f or an
     * empty string.
     */
    fun toDomain(dao: com.melrivo.storage.notificationCenter.model.CouponDAO): Coupon2 {
        return Coupon2(
            id = dao.id,
            description = dao.description?.let {
                TranslationsDaoMapper().toDomain(
                    it
                )
            },
            codeName = dao.codeName,
            maxPrice = dao.maxPrice,
            endDate = dao.endDate!!,
            startDate = dao.startDate!!,
            isActive = dao.isActive,
            isFlashCoupon = dao.isFlashCoupon,
            isExpiryDateVisible = dao.isExpiryDateVisible,
            flatAmount = dao.flatAmount ?: 0,
            percentage = dao.percentage ?: 0.0f,
            currency = dao.currency ?: ""
        )

    }
}
