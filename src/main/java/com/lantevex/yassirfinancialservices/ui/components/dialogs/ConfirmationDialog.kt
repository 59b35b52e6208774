/*
 * Shows a modal alert dialog whose title is a localized message, with two equal-width buttons
 * below it. All three texts arrive as string resource IDs and are resolved during composition.
 * Both buttons close the dialog through onDismissRequest, but only the dismiss-text button also
 * calls onDecline. The confirm button therefore behaves like any other dismissal, such as a tap
 * outside or the back press, which also reach only onDismissRequest. A caller can tell a decline
 * from every other outcome only by whether onDecline ran.
 */
package com.lantevex.yassirfinancialservices.ui.components.dialogs

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.StandardButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.TextButton
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

@Composable
fun ShowConfirmationDialog(
    @StringRes messageRes: Int,
    @StringRes dismissTextRes: Int,
    @StringRes confirmTextRes: Int,
    onDismissRequest: () -> Unit,
    onDecline: () -> Unit
) {
    // Read once here for the dialog background and content colors. The title text reads the theme
    // colors again on its own.
    val colors = MelrivoTheme2.getColors()

    AlertDialog(
        onDismissRequest = onDismissRequest,
        buttons = {
            Row(
                modifier = Modifier.padding(
                    horizontal = MelrivoTheme2.getSpacing().xs,
                    vertical = MelrivoTheme2.getSpacing().m
                )
            ) {
                // onDismissRequest runs before onDecline, so the caller's close handling has
                // already run by the time its decline handler runs.
                TextButton(
                    onClick = {
                        onDismissRequest()
                        onDecline()
                    },
                    modifier = Modifier.weight(1f),
                    text = stringResource(dismissTextRes),
                )
                // Both buttons use weight(1f), so they split the width left after this xs spacer
                // equally.
                Spacer(modifier = Modifier.width(MelrivoTheme2.getSpacing().xs))
                // The confirm button calls only onDismissRequest, the same callback used for
                // dismissals outside the dialog.
                StandardButton(
                    onClick = {
                        onDismissRequest()
                    }, modifier = Modifier.weight(1f),
                    text = stringResource(confirmTextRes)
                )
            }
        },
        title = {
            Text(
                text = stringResource(messageRes),
                style = MelrivoTheme2.getTypography().heading5,
                color = MelrivoTheme2.getColors().labelNeutralDefault
            )
        },
        backgroundColor = colors.surfaceNeutralDefault,
        contentColor = colors.labelNeutralDefault
    )
}
