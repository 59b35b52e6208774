/*
 * A function object that clears the shared selectedCoupon; it serves as the dialog's dismiss
 * callback.
 */
package com.melrivo.express_cart.ui.coupon

internal object ClearCouponAction : () -> Unit {
    override fun invoke() {
        selectedCoupon = null
    }

}
