/*
 * Shows a modal alert dialog with a localized title and two equal-width buttons, styled with
 * MelrivoTheme2 spacing, colors and typography. Confirm runs onDismissRequest and then onConfirm,
 * while the dismiss button and any outside dismissal run only onDismissRequest.
 */
package com.lantevex.yassirfinancialservices.ui.components.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.PrimaryButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.StandardButton
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

/**
 * The three Int parameters are string resource ids resolved through stringResource. No visibility
 * state is held here, so the caller must stop composing this dialog from within onDismissRequest.
 */
@Composable
fun showConfirmationDialog(
    titleRes: Int,
    confirmTextRes: Int,
    dismissTextRes: Int,
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        buttons = {
            Row(
                modifier = Modifier.padding(
                    horizontal = MelrivoTheme2.getSpacing().m,
                    vertical = MelrivoTheme2.getSpacing().xs,
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // onDismissRequest runs before onConfirm, so confirming also runs the dismiss
                // logic; callers cannot treat onDismissRequest as a cancel-only signal.
                PrimaryButton(
                    Modifier.weight(1f),
                    onClick = {
                        onDismissRequest.invoke()
                        onConfirm.invoke()
                    },
                    text = stringResource(confirmTextRes),
                )
                // The gap between the buttons equals the row's horizontal padding, m.
                Spacer(
                    Modifier.width(MelrivoTheme2.getSpacing().m)
                )
                // Both buttons have weight 1f, so they split the width left after the spacer
                // evenly.
                StandardButton(
                    Modifier.weight(1f),
                    onClick = { onDismissRequest.invoke() },
                    text = stringResource(dismissTextRes),
                )
            }

        },
        title = {
            Text(
                text = stringResource(titleRes),
                color = MelrivoTheme2.getColors().labelNeutralDefault,
                style = MelrivoTheme2.getTypography().heading3
            )
        },
        backgroundColor = MelrivoTheme2.getColors().surfaceNeutralDefault,
        contentColor = MelrivoTheme2.getColors().labelNeutralDefault
    )
}
