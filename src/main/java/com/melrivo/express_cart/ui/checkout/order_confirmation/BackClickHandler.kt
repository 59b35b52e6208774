/*
 * Back-button action for the order confirmation sheet: it logs the back analytics event, then
 * hides the sheet in a coroutine on the given scope.
 */
package com.melrivo.express_cart.ui.checkout.order_confirmation

import com.melrivo.express_cart.ui.checkout.CartCheckoutViewModel
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.ui.common.ModalBottomSheetState2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BackClickHandler(
    private val model: CartCheckoutViewModel,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState2,
) : () -> Unit {
    override fun invoke() {
        model.trackEvent(AnalyticsEvent.OFSE_ORDER_CONFIRMATION_BACK)
        // This call is launched rather than awaited, so invoke returns without waiting for the
        // sheet to finish hiding.
        scope.launch { sheetState.hide() }
    }
}
