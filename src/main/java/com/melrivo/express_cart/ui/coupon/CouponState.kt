/*
 * A sealed set of coupon entry states: idle, loading, empty, invalid with nullable coupon text and
 * message, or success carrying the applied coupon model.
 */
package com.melrivo.express_cart.ui.coupon

import androidx.compose.runtime.Stable
import com.melrivo.express_cart.domain.models.CouponModel

@Stable
sealed class CouponState {
    object IdleState : CouponState()
    object LoadingState : CouponState()
    data class Invalid(val coupon: String?, val invalidMessage: String?) : CouponState()
    data class Success constructor(val coupon: CouponModel) : CouponState()
    object EmptyState : CouponState()
}
