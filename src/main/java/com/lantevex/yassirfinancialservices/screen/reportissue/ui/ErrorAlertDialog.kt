package com.lantevex.yassirfinancialservices.screen.reportissue.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.StandardButton
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

/**
 * A reusable composable for displaying an error message in a modal dialog.
 *
 * It is controlled entirely from a parent composable, which passes in all necessary state and
 * event handlers.
 *
 * @param message The error message to display in the dialog.
 * @param buttonTextId String resource id of the button label.
 * @param onDismissRequest A callback invoked to dismiss the dialog. This is called when the user
 * taps the button or attempts to dismiss the dialog.
 */
@Composable
internal fun ErrorAlertDialog(
  message: String,
  buttonTextId: Int,
  onDismissRequest: () -> Unit
) {
  // Both the button and any dismiss attempt (back press or tap outside) call onDismissRequest. The
  // dialog never hides itself, so the parent must stop composing it in that callback or it stays
  // on screen. The message sits in the title slot, so it is the only text shown besides the button
  // label.
  AlertDialog(
    onDismissRequest = onDismissRequest,
    backgroundColor = MelrivoTheme2.getColors().surfaceNeutralDefault,
    contentColor = MelrivoTheme2.getColors().labelNeutralDefault,
    title = {
      Text(
        text = message,
        style = MelrivoTheme2.getTypography().bodyLargeRegular,
        color = MelrivoTheme2.getColors().labelNeutralDefault,
        textAlign = TextAlign.Center
      )
    },
    buttons = {
      StandardButton(
        text = stringResource(buttonTextId), onClick = { onDismissRequest() },
        modifier = Modifier.padding(MelrivoTheme2.getSpacing().m)
      )
    }
  )
}
