/*
 * Handles removal of a cart product. If the product's options skip confirmation, it is restored at
 * once. Otherwise the flow parks a continuation in pendingState and waits for another component to
 * resume it with a boolean. True replaces the sheet's last item with copy-button content for the
 * product and hides the sheet. False restores the product in the same way as the skip path.
 */
package com.melrivo.express_cart.ui.cart

import unnamed.replaceWithLastItem

import com.melrivo.express_common.ui.common.LocalCopyButtonContent

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.melrivo.express_cart.domain.models.CartProductModel
import com.melrivo.express_cart.ui.CartViewModel
import com.melrivo.express_common.ui.common.CommonBottomSheetDetails
import com.melrivo.express_common.ui.common.ModalBottomSheetState2
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

internal class ConfirmDeleteItemFlow(
  private val viewModel: CartViewModel,
  private val pendingState: MutableState<CancellableContinuation<Boolean>?>,
  private val scope: CoroutineScope,
  private val list: SnapshotStateList<CommonBottomSheetDetails>,
  private val callbackState: MutableState<SuspendCallback?>,
  private val sheetState: ModalBottomSheetState2,
) : suspend (onCancel: () -> Unit, product: CartProductModel) -> Unit {
  override suspend fun invoke(
    onCancel: () -> Unit,
    product: CartProductModel,
  ) {
    if (product.options.skipsConfirmation()) {
      onCancel()
      viewModel.addProduct(productModel = product)
    } else {
      // Suspends until the pending continuation is resumed with the user's choice
      val res =
        suspendCancellableCoroutine<Boolean> {
          // On cancellation the cancelled continuation is cleared, so it is not left in
          // pendingState.
          it.invokeOnCancellation { pendingState.value = null }
          pendingState.value = it
        }
      // Reset after a normal resume, so the next removal starts with no pending continuation.
      pendingState.value = null
      if (res) {
        callbackState.value = {
          list.replaceWithLastItem {
            LocalCopyButtonContent.current.invoke(product.positionId)
          }
        }
        scope.launch { sheetState.hide() }
      } else {
        onCancel()
        viewModel.addProduct(productModel = product)
      }
    }
  }
}
