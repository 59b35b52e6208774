/*
 * Keeps a file-level visibility flag for the missing-address-details bottom dialog and composes
 * that dialog. Dismissing it clears the flag through DismissDialogAction. The content gets a
 * LaunchDismissAction that runs dismiss in the global scope.
 */
package com.melrivo.express_cart.ui.checkout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.melrivo.express_common.ui.common.CommonBottomDialog
import com.melrivo.express_common.ui.common.LocalGlobalScope

/**
 * Shared process-wide and reachable only through setDialogVisible and getDialogVisible.
 */
private val bottomDialogVisible: MutableState<Boolean> = mutableStateOf(false)

@Composable
fun CartCheckoutMissedAddressDetailsBottomDialog() {
    val scope = LocalGlobalScope.current

    CommonBottomDialog(
        onDismissed = DismissDialogAction
    ) { dismiss ->
        CartCheckoutMissedAddressDetails(
            LaunchDismissAction(scope,dismiss)
        )
    }

}

fun setDialogVisible(boolean: Boolean) {
    bottomDialogVisible.value = boolean
}

fun getDialogVisible():Boolean = bottomDialogVisible.value
