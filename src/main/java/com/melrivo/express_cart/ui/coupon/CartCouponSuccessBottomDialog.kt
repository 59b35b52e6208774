/*
 * Shows the coupon success view inside a bottom dialog, with the currency read from the cart view
 * model's delivery info LiveData. The public overload obtains the view model through Hilt and
 * hands it to the private one. Dismissing the dialog runs ClearCouponAction, which sets the shared
 * selectedCoupon back to null.
 */
package com.melrivo.express_cart.ui.coupon

import unnamed.observeAsStateNotNull

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.melrivo.express_cart.domain.models.CouponModel
import com.melrivo.express_cart.ui.CartViewModel
import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.ui.common.CommonBottomDialog

// Coupon shown in the success dialog; reset to null when the dialog is dismissed.
var selectedCoupon: CouponModel? by mutableStateOf(null)

@Composable
fun CartCouponSuccessBottomDialog(
    coupon: CouponModel
) {
    val model = hiltViewModel<CartViewModel>()
    CartCouponSuccessBottomDialog(model, coupon)
}

@Composable
private fun CartCouponSuccessBottomDialog(
    model: CartViewModel,
    coupon: CouponModel
) {
    val currency =
        model.getDeliveryInfoLiveData().observeAsStateNotNull(CurrencyModel())
    CommonBottomDialog(
        false,
        onDismissed = ClearCouponAction
    ) {
        CartCouponSuccess(coupon, currency.value)
    }
}
