package com.melrivo.notification_center.superapp.domain.model

import com.melrivo.notification_center.domain.model.LocalizedString2

/**
 * Every field has a default, so Promo() is an empty placeholder; toPromo never sets itemViewType,
 * so it stays PromoViewType.Promo.
 */
data class Promo(
    val id: String = "",
    val description: PromoDescription? = null,
    val codeName: String = "",
    val maxPrice: Float? = null,
    val endDate: String = "",
    val startDate: String = "",
    val isActive: Boolean = false,
    val isFlashCoupon: Boolean = false,
    val isExpiryDateVisible: Boolean = false,
    val flatAmount: Int? = null,
    val percentage: Float? = null,
    val currency: String = "",
    val serviceType: PromoType? = null,
    val serviceName: LocalizedString2? = null,
    val displayInPromosFilter: Boolean? = null,
    val minPrice: Float? = null,
    val currentUsage: Int? = null,
    val itemViewType: PromoViewType = PromoViewType.Promo
)
