/*
 * Room entity holding one coupon per row, keyed by id. Through @Embedded, the description's fields
 * are stored as columns of this same row.
 */
package com.melrivo.storage.notificationCenter.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * endDate is kept as text and parsed with datetime() by CouponDao's expiry queries. isFlashCoupon
 * exempts a coupon from the inactive cleanup.
 */
@Entity
data class CouponDAO @JvmOverloads constructor(
    @PrimaryKey val id: String,
    @Embedded val description: DescriptionDAO?,
    val codeName: String = "",
    val startDate: String?,
    val endDate: String?,
    val maxPrice: Float?,
    val source: CouponSource = CouponSource.REMOTE,

    var isActive: Boolean = false,
    var isFlashCoupon: Boolean = false,
    var isExpiryDateVisible: Boolean = false,

    val flatAmount: Int?,
    val percentage: Float?,
    val currency: String?,
    val serviceType: String? = null,
    val serviceName: LocalizedStringDAO? = null,

    val displayInPromosFilter: Boolean? = false,
    val minPrice: Float? = null,
    val currentUsage: Int? = null
)
