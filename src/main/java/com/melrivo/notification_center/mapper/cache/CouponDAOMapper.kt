/*
 * Converts coupons in both directions between the domain Coupon and the stored CouponDAO, copying
 * fields one to one and handing the nested description to DescriptionDAOMapper.
 */
package com.melrivo.notification_center.mapper.cache

import com.melrivo.notification_center.mapper.DAOMapper
import com.melrivo.notification_center.model.Coupon
import com.melrivo.storage.notificationCenter.model.CouponDAO

class CouponDAOMapper : DAOMapper<Coupon, CouponDAO> {

    /**
     * A null description stays null; otherwise a new DescriptionDAOMapper converts it.
     */
    override fun mapToDAO(domain: Coupon): CouponDAO = domain.let {
        CouponDAO(
            id = it.id,
            codeName = it.codeName,
            description = it.description?.let { desc -> DescriptionDAOMapper().mapToDAO(desc) },
            endDate = it.endDate,
            startDate = it.startDate,
            maxPrice = it.maxPrice,
            isActive = it.isActive,
            isFlashCoupon = it.isFlashCoupon,
            isExpiryDateVisible = it.isExpiryDateVisible,
            flatAmount = it.flatAmount,
            percentage = it.percentage,
            currency = it.currency,
        )
    }

    /**
     * Stored startDate and endDate must be non-null, or the !! throws NullPointerException.
     * Missing flatAmount, percentage or currency become 0, 0f and an empty string, so mapping the
     * result back writes those values instead of null.
     */
    override fun mapToDomain(dao: CouponDAO): Coupon = dao.let {
        Coupon(
            id = it.id,
            codeName = it.codeName,
            description = it.description?.let { desc -> DescriptionDAOMapper().mapToDomain(desc) },
            endDate = it.endDate!!,
            startDate = it.startDate!!,
            maxPrice = it.maxPrice,
            isActive = it.isActive,
            isFlashCoupon = it.isFlashCoupon,
            isExpiryDateVisible = it.isExpiryDateVisible,
            flatAmount = it.flatAmount ?: 0,
            percentage = it.percentage ?: 0f,
            currency = it.currency ?: "",
        )
    }
}
