/*
 * Draws one tappable row with a checkbox and a label for a rating option. Checked state and label
 * text are read from the rateOption lambda. Taps anywhere on the row reach onClick only while
 * clickable is true, and that same flag greys out the checkbox.
 */
package com.melrivo.express_rating.presentation.view.ui

import unnamed.clickableSingle
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_rating.presentation.uimodel.RatingOption

@Composable
fun RatingOptionRow(
    rateOption: () -> RatingOption,
    clickable: Boolean = true,
    onClick: () -> Unit = { },
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .clickableSingle {
                // The tap handler stays attached when clickable is false; the flag only stops the
                // callback.
                if (clickable) {
                    onClick()
                }
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        with(ExpressTheme.colors) {
            // A null onCheckedChange makes the box display-only, so it changes only when the
            // caller updates the returned option's checked value.
            Checkbox(
                checked = rateOption().checked,
                onCheckedChange = null,
                modifier = Modifier
                    .padding(top = 8.dp, end = 8.dp, bottom = 8.dp)
                    .size(24.dp),
                enabled = clickable,
                colors = CheckboxDefaults.colors(
                    checkedColor = primary,
                    uncheckedColor = outline,
                    checkmarkColor = onPrimary,
                    disabledColor = disabled,
                    disabledIndeterminateColor = disabled
                )
            )

            // The label keeps the primary colour even when disabled.
            Text(
                text = rateOption().option,
                color = primary,
                style = ExpressTheme.typography.body
            )
        }

    }
}
