/*
 * Supplies the body of the cart bottom sheet. A composable invoke observes the cart count and
 * builds a set of handler objects, then hands them with inline lambdas to cartScreen. The handlers
 * share the same sheet state, content list, confirmation deferred, pending sheet action and
 * coroutine scope, so a change one handler makes is seen by the others.
 */
package com.melrivo.express_cart.ui.cart

import unnamed.addNextItem

import com.melrivo.express_common.ui.common.LocalExpressAnalytics

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.melrivo.express_cart.domain.models.CartModel
import com.melrivo.express_cart.ui.CartViewModel
import com.melrivo.express_cart.ui.checkout.CartCheckoutBottomSheetWithViewModels
import com.melrivo.express_common.ui.common.CommonBottomSheetDetails
import com.melrivo.express_common.ui.common.ModalBottomSheetState2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CompletableDeferred

/**
 * Holds every dependency as a field, so invoke can be called like a composable function with only
 * the sheet's ColumnScope.
 */
class BottomSheetBodyContent(
    private val model: CartViewModel,
    private val sheetState: ModalBottomSheetState2,
    private val contentList: SnapshotStateList<CommonBottomSheetDetails>,
    private val confirmDeferred: MutableState<CompletableDeferred<Boolean>>,
    private val onCollapse: () -> Unit,
    private val cartState: State<CartModel>,
    private val scope: CoroutineScope,
    private val onDismiss: () -> Unit,
    private val onArticleAction: (String) -> Unit,
    private val sheetAction: MutableState<suspend () -> Unit>,
    private val onCheckoutAction: (String) -> Unit,
) {
    @Composable
    operator fun invoke(sheetScope: ColumnScope) {
        // observeAsState is given no initial value here, so this reads null until the LiveData
        // first emits. The tracking flow gets the State itself, not a snapshot, so it sees later
        // counts.
        val cartCount = model.getCartCountLiveData().observeAsState()

        // None of these handlers is wrapped in remember, so new instances are built on every
        // recomposition.
        cartScreen(
            sheetState,
            contentList,
            model,
            confirmDeferred,
            ConfirmCartActionHandler(
                cartState,
                scope,
                onDismiss,
                onArticleAction,
                sheetAction,
                sheetState,
            ),
            CartSelectionCollector(model),
            ConfirmDeleteItemFlow(
                model,
                confirmDeferred,
                scope,
                contentList,
                sheetAction,
                sheetState,
            ),
            DeleteItemTrackingFlow(
                LocalExpressAnalytics.current,
                model,
                cartState,
                cartCount,
            ),
            CartUpdateCollector(model),
            { cartProduct, offerProduct ->
                model.removeOfferFromProduct(cartProduct, offerProduct)
            },
            {
                // Checkout is not opened here. The pending sheet action is replaced with one that
                // pushes the checkout sheet onto contentList, and clear = false keeps the existing
                // entries.
                sheetAction.value = {
                    contentList.addNextItem(clear = false) {
                        CartCheckoutBottomSheetWithViewModels(
                            onCollapse,
                            onCheckoutAction,
                        )
                    }
                }
                // hide suspends, so it is launched in the given scope after the pending action has
                // been set.
                scope.launch { sheetState.hide() }
            },
        ) {
            // This trailing lambda is cartScreen's last argument, and it only forwards to
            // onCollapse.
            onCollapse()
        }
    }

    companion object {
        /**
         * Returns the State's current value directly, so a null result means no value has been
         * observed yet.
         */
        fun readCount(state: State<Int?>): Int? {
            return state.value
        }
    }
}
