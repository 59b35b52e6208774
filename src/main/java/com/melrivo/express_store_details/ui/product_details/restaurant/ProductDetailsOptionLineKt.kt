/*
 * Renders one selectable option row: a 20 dp radio button or checkbox, the option name filling the
 * middle, and its price formatted for the current locale at the end. The row itself takes the tap
 * and reports it through onSelected, while the caller keeps the selection state and passes it back
 * in as selected.
 */
package com.melrivo.express_store_details.ui.product_details.restaurant

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.domain.models.CurrencyModel
import unnamed.clickableSingle
import com.melrivo.express_common.ui.common.LocalExpressLocale
import com.melrivo.express_common.ui.common.theme.ExpressTheme

@Composable
internal fun OptionLine(selected: Boolean, isRadioButton: Boolean, enabled: Boolean, name: String, price: Float, currency: CurrencyModel, onSelected: () -> Unit) {
    // clickableSingle comes before padding, so the 10 dp vertical padding is part of the tappable
    // area; when enabled is false the row takes no clicks.
    Row(
        modifier = Modifier
            .clickableSingle(enabled = enabled, onClick = { onSelected() })
            .padding(vertical = 10.dp)
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // isRadioButton chooses only which control is drawn; both controls show selected and share
        // the primary, secondary and disabled theme colors.
        if (isRadioButton) {
            // onClick is null, so the radio button handles no input of its own and a tap anywhere
            // on the row goes to the row's click handler, which calls onSelected.
            RadioButton(
                selected = selected,
                onClick = null,
                modifier = Modifier.size(20.dp),
                enabled = enabled,
                colors = RadioButtonDefaults.colors(
                    selectedColor = ExpressTheme.colors.primary,
                    unselectedColor = ExpressTheme.colors.secondary,
                    disabledColor = ExpressTheme.colors.disabled
                )
            )
        } else {
            // onCheckedChange is null for the same reason; the checkmark uses onPrimary so it
            // stands out on the primary fill.
            Checkbox(
                checked = selected,
                onCheckedChange = null,
                modifier = Modifier.size(20.dp),
                enabled = enabled,
                colors = CheckboxDefaults.colors(
                    checkedColor = ExpressTheme.colors.primary,
                    uncheckedColor = ExpressTheme.colors.secondary,
                    checkmarkColor = ExpressTheme.colors.onPrimary,
                    disabledColor = ExpressTheme.colors.disabled,
                    disabledIndeterminateColor = ExpressTheme.colors.disabled
                )
            )
        }
        // weight(1f) gives the name all the width left after the control and the price, which
        // pushes the price to the right edge; a long name wraps within that space.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 10.dp),
            text = name,
            color = ExpressTheme.colors.primary,
            style = ExpressTheme.typography.body
        )
        // LocalExpressLocale.current is read during composition, so the price text follows
        // whichever locale is provided higher in the tree.
        Text(
            text = LocalExpressLocale.current.formatCurrency(price, currency),
            modifier = Modifier,
            color = ExpressTheme.colors.onSurface,
            style = ExpressTheme.typography.body
        )
    }
}
