/*
 * Shows a bottom sheet whose content follows the payment status that `model.paymentState` emits.
 * Each status picks one of three things to show: a progress screen, an error card, or an effect
 * that opens another dialog through the view model using the fragment manager found from the
 * current context. The success and cancel paths call `onDismiss` from `CommonBottomDialog` before
 * the caller's callback. `OrderPaymentProgress` is the shared layout for the pending, changing and
 * done screens.
 */
package com.melrivo.express_orders.ui.order_tracking

import unnamed.findFragmentManager

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.interactor.PaymentInteractor.PaymentEventType
import com.melrivo.express_common.ui.common.CommonBottomDialog
import com.melrivo.express_common.ui.common.LocalGlobalScope
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_orders.OrdersStrings
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun OrderPaymentBottomDialog(
  model: OrderTrackingViewModel,
  onDismissed: () -> Unit,
  onSuccess: () -> Unit,
  onPaymentCanceled: () -> Unit,
) {
  // Coroutines launched in this scope belong to it rather than to a `LaunchedEffect`, so removing
  // the branch from composition does not cancel them.
  val globalScope = LocalGlobalScope.current
  val context = LocalContext.current

  // This has no initial value, so the status is null until the first emission; null falls to the
  // else branch.
  val paymentState =
    model.paymentState.observeAsState()

  CommonBottomDialog(onDismissed = onDismissed) { onDismiss ->
    when (paymentState.value?.status) {
      // Both statuses count as success: the spinner is hidden via `false` and the subtitle is
      // empty.
      PaymentEventType.COMPLETED, PaymentEventType.IN_RESERVATION -> {
        OrderPaymentProgress(
          title = stringResource(OrdersStrings.tracking_order_payment_done_title),
          subtitle = "",
          false
        )
        // The constant key runs this once while the branch stays composed. After 1000 ms it closes
        // the sheet and then calls `onSuccess`.
        LaunchedEffect(true) {
          globalScope.launch {
            delay(1000)
            onDismiss()
            onSuccess()
          }
        }
      }
      // Nothing is drawn inside the sheet while this status holds.
      PaymentEventType.IN_PROGRESS -> Unit
      // The change-method action reopens the receipt dialog. The cancel action closes the sheet
      // first, then reports the cancellation.
      PaymentEventType.CANCELED, PaymentEventType.FAILURE, PaymentEventType.METHOD_CHANGE_FAIL -> {
        OrderPaymentErrorCard(
          onChangePaymentMethod = { model.showReceiptDialog(context.findFragmentManager()) },
          onCancelOrder = {
            globalScope.launch {
              onDismiss()
              onPaymentCanceled()
            }
          }
        )
      }
      PaymentEventType.METHOD_CHANGING -> {
        OrderPaymentProgress(
          title = stringResource(OrdersStrings.tracking_order_changing_payment_title),
          subtitle = ""
        )
      }
      // No content is drawn here; the effect only opens the help dialog once.
      PaymentEventType.METHOD_CHANGE_SUCCESS -> {
        LaunchedEffect(true) {
          model.showHelpDialog(context.findFragmentManager())
        }
      }
      else -> {
        // Any other status, including null, opens the receipt dialog once and shows the pending
        // screen.
        LaunchedEffect(true) {
          model.showReceiptDialog(context.findFragmentManager())
        }
        OrderPaymentProgress(
          title = stringResource(OrdersStrings.order_stateEpayPending_title),
          subtitle = ""
        )
      }
    }
  }
}

@Composable
internal fun OrderPaymentProgress(
  title: String,
  subtitle: String,
  showProgress: Boolean = true
) {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Spacer(Modifier.height(66.dp))
    // When the spinner is hidden, an empty 40 dp box keeps the title at the same height.
    if (showProgress)
      CircularProgressIndicator(
        modifier = Modifier
          .size(40.dp),
        color = ExpressTheme.colors.primary,
        strokeWidth = 5.dp
      ) else Box(Modifier.size(40.dp))

    Spacer(Modifier.height(16.dp))

    Text(
      text = title,
      color = ExpressTheme.colors.text,
      textAlign = TextAlign.Center,
      style = ExpressTheme.typography.title
    )
    // The subtitle is always composed, even when it is an empty string.
    Text(
      text = subtitle,
      color = ExpressTheme.colors.textSecondary,
      textAlign = TextAlign.Center,
      style = ExpressTheme.typography.body
    )
    Spacer(Modifier.height(66.dp))
  }
}
