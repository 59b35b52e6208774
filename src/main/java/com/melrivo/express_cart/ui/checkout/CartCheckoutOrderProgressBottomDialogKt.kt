package com.melrivo.express_cart.ui.checkout

import com.melrivo.express_common.ui.common.LocalGlobalScope
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheet
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheetContent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import com.melrivo.express_common.ui.common.CommonBottomDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Module-level state shared by every caller of these accessors, outside any composition; it starts
 * false and is set back to false when this dialog is dismissed.
 */
private val progressVisible: MutableState<Boolean> = mutableStateOf(false)
internal fun getProgressVisible() = progressVisible.value
internal fun setProgressVisible(value: Boolean) {
    progressVisible.value = value
}

@Composable
fun CartCheckoutOrderProgressBottomDialog() {
    // Resolves the view model through Hilt, then hands it to the private overload.
    val cartCheckoutViewModel: CartCheckoutViewModel = hiltViewModel()
    CartCheckoutOrderProgressBottomDialog(cartCheckoutViewModel)
}

@Composable
private fun CartCheckoutOrderProgressBottomDialog(
    cartCheckoutViewModel: CartCheckoutViewModel
) {
    val scope: CoroutineScope = LocalGlobalScope.current
    val bottomSheetContent = LocalScaffoldBottomSheetContent.current
    val scaffoldState = LocalScaffoldBottomSheet.current
    // Remembered per composition; it tracks whether the sheet is expanded and is passed into the
    // progress content.
    val progressDialogVisible = remember { mutableStateOf(false) }

    // Expanding sets the local flag; dismissing clears both the local flag and the shared
    // module-level one.
    CommonBottomDialog(
        onExpanded = { progressDialogVisible.value = true },
        onDismissed = {
            progressDialogVisible.value = false
            setProgressVisible(false)
        },
        content = { onDismiss ->
            CartCheckoutOrderProgress(cartCheckoutViewModel, progressDialogVisible,
                onSuccess = {
                    scope.launch {
                        // The success path launches a coroutine in the scope from
                        // LocalGlobalScope, dismisses, then sets dialogShown.
                        onDismiss()
                        dialogShown = true
                    }
                },
                onPaymentCanceled = {
                    scope.launch {
                        // Cancel path, run in order in one coroutine: dismiss, reset the checkout
                        // step, hide the scaffold sheet, clear its content, then empty the local
                        // cart.
                        onDismiss()
                        cartCheckoutViewModel.resetCheckoutStep()
                        scaffoldState.hide()
                        bottomSheetContent.clear()

                        cartCheckoutViewModel.clearLocalCart()
                    }
                })
    })
}
