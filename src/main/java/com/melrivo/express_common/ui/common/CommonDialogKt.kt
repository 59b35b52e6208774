/*
 * Shows a modal confirmation dialog built from a ConfirmationDialogContent: a title, an optional
 * body, then a right-aligned row with cancel and confirm text buttons. Each button only calls its
 * callback and the dialog never hides itself, so the caller must stop composing it from onConfirm,
 * onCancel or onDismissRequest. A back press or an outside tap reaches only onDismissRequest, not
 * onCancel.
 */
package com.melrivo.express_common.ui.common

import unnamed.clickableSingle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.melrivo.express_common.ui.common.theme.ExpressTheme

@Composable
fun CommonDialog(
    config: ConfirmationDialogContent,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    onDismissRequest: () -> Unit
) {
    Dialog(onDismissRequest = onDismissRequest) {
        // Clip comes before background, so the surface color fills only the rounded 16dp shape.
        // Padding comes after background, so the color reaches the edges while the content stays
        // inset.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(ExpressTheme.colors.surface)
                .padding(horizontal = 24.dp, vertical = 16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = config.title,
                color = ExpressTheme.colors.primaryText,
                style = ExpressTheme.typography.title
            )

            // The 8dp spacer and the body text appear only when body is non-null. An empty string
            // still draws both, which leaves an 8dp gap above nothing.
            config.body?.also {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = it,
                    color = ExpressTheme.colors.secondaryText,
                    style = ExpressTheme.typography.body
                )
            }

            // This fixed 32dp gap sits above the button row whether or not a body was shown.
            Spacer(modifier = Modifier.height(32.dp))

            // Arrangement.End pushes both buttons to the right edge, with cancel first and confirm
            // last, farthest right.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
            ) {
                // Both button texts share the accent color and button style, so only their text
                // and callback tell them apart.
                Text(
                    text = config.cancelButtonText,
                    color = ExpressTheme.colors.accent,
                    style = ExpressTheme.typography.button,
                    modifier = Modifier.clickableSingle(onClick = onCancel)
                )
                Spacer(modifier = Modifier.width(32.dp))
                Text(
                    text = config.confirmButtonText,
                    color = ExpressTheme.colors.accent,
                    style = ExpressTheme.typography.button,
                    modifier = Modifier.clickableSingle(onClick = onConfirm)
                )
            }
        }
    }
}
