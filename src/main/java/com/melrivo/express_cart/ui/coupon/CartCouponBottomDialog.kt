/*
 * Shows a bottom sheet for choosing a cart coupon; the public entry gets the cart view model from
 * Hilt and passes it to the private body, which clears the file-level flag on dismiss and, once a
 * coupon is picked, closes the sheet, resets the model's coupon state and stores the pick in
 * selectedCoupon.
 */
package com.melrivo.express_cart.ui.coupon

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.melrivo.express_cart.ExpressCartStrings
import com.melrivo.express_cart.ui.CartViewModel
import com.melrivo.express_common.ui.common.CommonBottomDialog
import com.melrivo.express_common.ui.common.LocalGlobalScope
import kotlinx.coroutines.launch

/**
 * File-level Compose snapshot state, so composables that read it recompose when it changes; this
 * file only sets it to false.
 */
internal var showCouponDialog by mutableStateOf(false)

@Composable
internal fun CartCouponBottomDialog() {
    val model = hiltViewModel<CartViewModel>()
    CartCouponBottomDialog(model)
}

@Composable
private fun CartCouponBottomDialog(model: CartViewModel) {
    val scope = LocalGlobalScope.current
    CommonBottomDialog(
        title = stringResource(ExpressCartStrings.cart_title_coupon),
        onDismissed = { showCouponDialog = false },
    ) { onDismiss ->
        CartCoupon(
            model = model,
            onSuccess = { coupon ->
                // Close the dialog before applying the selected coupon
                scope.launch {
                    onDismiss.invoke()
                    model.clearCouponState()
                    selectedCoupon = coupon
                }
            },
        )
    }
}
