/*
 * Builds the cart bottom sheet and hands it to the shared sheet stack list. BottomSheetEffect's
 * invoke passes a lambda to showBottomSheet on that list, and the lambda composes a new
 * BottomSheetContent with the same view model, states and action callbacks. BottomSheetContent
 * starts ShowSheetAction once and derives a hidden flag from the sheet state for
 * CartSheetStateEffect. It also keeps two suspend-callback holders: CartSheetContent receives
 * both, and the back button reads one of them.
 */
package com.melrivo.express_cart.ui.cart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.res.stringResource
import com.melrivo.express_cart.ExpressCartStrings
import com.melrivo.express_cart.domain.models.CartModel
import com.melrivo.express_cart.ui.CartViewModel
import com.melrivo.express_common.ui.common.CommonBottomSheet
import com.melrivo.express_common.ui.common.CommonBottomSheetDetails
import com.melrivo.express_common.ui.common.ModalBottomSheetState2
import kotlinx.coroutines.CoroutineScope
import unnamed.showBottomSheet

// Pushes the cart sheet onto the bottom sheet stack.
class BottomSheetEffect(
    private val list: SnapshotStateList<CommonBottomSheetDetails>,
    private val model: CartViewModel, private val state: MutableState<Boolean>,
    private val sheetState: ModalBottomSheetState2, private val cartState: State<CartModel>,
    private val onPrimaryAction: () -> Unit, private val scope: CoroutineScope,
    private val onSecondaryAction: () -> Unit, private val onPrimaryTextAction: (String) -> Unit,
    private val onSecondaryTextAction: (String) -> Unit
) {
    operator fun invoke() {
        // The lambda builds a new BottomSheetContent each time it runs, so that object keeps
        // nothing between runs; its remembered values live in the composition.
        list.showBottomSheet {
            BottomSheetContent(
                model, state, sheetState, list, cartState, onPrimaryAction, scope,
                onSecondaryAction, onPrimaryTextAction, onSecondaryTextAction
            )()
        }
    }

    // Content of the cart bottom sheet.
    private class BottomSheetContent(
        private val model: CartViewModel, private val state: MutableState<Boolean>,
        private val sheetState: ModalBottomSheetState2,
        private val list: SnapshotStateList<CommonBottomSheetDetails>,
        private val cartState: State<CartModel>, private val onPrimaryAction: () -> Unit,
        private val scope: CoroutineScope, private val onSecondaryAction: () -> Unit,
        private val onPrimaryTextAction: (String) -> Unit, private val onSecondaryTextAction: (String) -> Unit
    ) {
        @Composable
        operator fun invoke() {
            // The constant key true makes ShowSheetAction run once when this content enters
            // composition and not on recomposition, and remember keeps the same action instance.
            LaunchedEffect(true, remember { ShowSheetAction(state) })
            // The derived state only notifies readers when its result changes, so
            // CartSheetStateEffect sees hidden and not-hidden flips rather than every sheet state
            // update.
            val sheetHidden = remember { derivedStateOf(SheetHiddenCheck(sheetState)) }
            CartSheetStateEffect(model, sheetHidden)
            // This local state shadows the Boolean constructor property. From here on, state is
            // the back-button callback holder, starting as ClearSnackbarsSuspend over the sheet
            // list, and that holder is the one passed to CartSheetContent.
            val state = remember { mutableStateOf<(suspend () -> Unit)?>(ClearSnackbarsSuspend(list)) }
            val sheetCallback = remember { mutableStateOf<(suspend () -> Unit)?>(null) }
            // getCallback reads state.value during composition, so when CartSheetContent replaces
            // or clears the callback, the sheet recomposes with the new back-button function; null
            // passes no function.
            CommonBottomSheet(
                title = stringResource(ExpressCartStrings.cart_title),
                belowTitleContent = { CartTitleContent(cartState) },
                footerContent = (DarkStoreCartComposables.bottomSheetLambda),
                backButtonShowingFunction = getCallback(state),
            ) {
                CartSheetContent(
                    model, sheetState, list, sheetCallback, onPrimaryAction, cartState, scope,
                    onSecondaryAction, onPrimaryTextAction, state, onSecondaryTextAction
                )()
            }
        }

        companion object {
            @JvmStatic
            private fun updateCallback(state: MutableState<(suspend () -> Unit)?>, callback: (suspend () -> Unit)?) {
                setCallback(state, callback)
            }

            private fun getCallback(state: MutableState<(suspend () -> Unit)?>): (suspend () -> Unit)? {
                return state.value
            }

            private fun setCallback(state: MutableState<(suspend () -> Unit)?>, callback: (suspend () -> Unit)?) {
                state.value = callback
            }
        }
    }
}
