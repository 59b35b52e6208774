package com.melrivo.notification_center.superapp.ui.state

/**
 * Names the promo to open: none, by id, or by promo code.
 */
sealed class PromoTarget {
    object None : PromoTarget()
    class ById(val id: String) : PromoTarget()
    class ByPromoCode(val promoCode: String) : PromoTarget()
}
