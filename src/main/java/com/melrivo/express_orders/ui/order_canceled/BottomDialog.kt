/*
 * Shows an order-cancellation notice in a bottom dialog, with a full-width button-styled text
 * under the card that calls onSeeDetails when tapped. The dialog is configured to close on back
 * press or an outside tap, and it reports closing through onDismiss. The caller owns both
 * callbacks and decides what each one does.
 */
package com.melrivo.express_orders.ui.order_canceled

import unnamed.clickableSingle

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.CommonBottomDialog
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_orders.OrdersStrings
import com.melrivo.express_orders.ui.order_tracking.OrderCanceledCard

@Composable
fun BottomDialog(onDismiss: () -> Unit, onSeeDetails: () -> Unit) {
  // Holds the latest onDismiss across recompositions; its value is read while composing, so the
  // dialog is handed whichever callback is current at each recomposition.
  val updatedOnDismiss = rememberUpdatedState(onDismiss)

  // A full-size Box aligned to the top start hosts the dialog.
  Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
    // In the text's modifier chain, order sets the geometry: the 16dp side and bottom padding
    // comes before clip and background, so it stays outside the rounded 8dp fill. The clickable
    // area and the inner 14dp padding sit inside that fill.
    CommonBottomDialog(
      dismissOnBackPress = true,
      dismissOnClickOutside = true,
      content = {
        OrderCanceledCard(Modifier, false)
        Text(
          text = stringResource(OrdersStrings.order_canceled_see_orderDetails),
          modifier =
            Modifier.fillMaxWidth()
              .padding(horizontal = 16.dp)
              .padding(bottom = 16.dp)
              .clip(RoundedCornerShape(8.dp))
              .background(ExpressTheme.colors.buttonBackground)
              .clickableSingle { onSeeDetails() }
              .padding(14.dp),
          color = ExpressTheme.colors.buttonContent,
          textAlign = TextAlign.Center,
          style = ExpressTheme.typography.buttonLabel
        )
      },
      onDismissed = updatedOnDismiss.value
    )
  }
}
