package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.currency

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.resolvers.resolveColor
import com.lantevex.yassirfinancialservices.ui.designsystem.flags.Flag
import com.lantevex.yassirfinancialservices.ui.designsystem.flags.model.FlagSize
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic.renderTextField
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic.style.resolveStyle
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

/**
 * A currency amount input with a flag icon and a currency symbol.
 *
 * Shows a flag matching the selected region on the left, the end-aligned amount entry in the
 * centre, and the currency symbol on the right.
 *
 * @param value Current amount text
 * @param onValueChange Callback invoked when the amount changes
 * @param regionCode Selected region for the flag icon
 * @param currencySymbol Currency symbol shown on the right
 * @param modifier Modifier for the outer container
 * @param onDone Callback invoked when any keyboard action is triggered
 * @param placeholder Placeholder text shown when empty
 * @param enabled Whether the field is interactive
 * @param readOnly Whether the field is styled as read-only
 * @param imeAction Keyboard action type
 */
@Composable
fun CurrencyInput(
    value: String,
    onValueChange: (String) -> Unit,
    regionCode: String,
    currencySymbol: String,
    modifier: Modifier = Modifier,
    onDone: () -> Unit = {},
    placeholder: String = "",
    enabled: Boolean = true,
    readOnly: Boolean = false,
    imeAction: ImeAction = ImeAction.Default,
) {
    // Recomputed only when enabled or readOnly changes. The middle argument is always false here,
    // so that state never affects this field's style.
    val style = remember(enabled, readOnly) {
        resolveStyle(enabled, false, readOnly)
    }

    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        // Unlike PhoneInput, regionCode is passed to Flag as given, without uppercasing.
        Flag(countryCode = regionCode, size = FlagSize.ExtraLarge)
        Spacer(modifier = Modifier.width(MelrivoTheme2.getSpacing().xs))

        // weight(1f) gives the field all width left between the flag and the symbol, so the symbol
        // stays at the right edge. End alignment keeps the amount next to the symbol. onAny calls
        // onDone for every IME action, not only Done, whatever imeAction is set.
        renderTextField(
            value,
            onValueChange,
            Modifier.weight(1f),
            enabled,
            true,
            true,
            placeholder,
            TextAlign.End,
            textStyle = MelrivoTheme2.getTypography().bodyLargeRegular,
            textColor = resolveColor(MelrivoTheme2.getColors(), style.textColorKey),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = imeAction,
            ),
            keyboardActions = KeyboardActions(onAny = { onDone() }),
        )

        Spacer(modifier = Modifier.width(MelrivoTheme2.getSpacing().xs))
        // Uses the same resolved text colour as the amount, so the symbol follows the enabled and
        // read-only styling with it.
        Text(
            text = currencySymbol,
            style = MelrivoTheme2.getTypography().bodyLargeRegular,
            color = resolveColor(MelrivoTheme2.getColors(), style.textColorKey),
        )
    }
}
