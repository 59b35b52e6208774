/*
 * Renders the custom tip entry screen: a headline, a centered amount field, a divider, a caption
 * built from a CustomTipMessage, and a confirm or update button. The amount is hoisted. The field
 * reports each edited text through onChangeCustomTipAmount and shows only what the caller passes
 * back as customTip. The button's state and label come directly from isEnabled and isUpdate.
 */
package com.melrivo.express_tipping.ui.page.custom_tip

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.RoundedButton
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_tipping.TippingTextResources
import com.melrivo.express_tipping.ui.common.CurrencySuffixTransformation
import com.melrivo.express_tipping.ui.page.custom_tip.model.CustomTipMessage

@Composable
fun CustomTipPage(
    customTip: String,
    currency: String,
    customTipCaption: CustomTipMessage,
    isUpdate: Boolean,
    isEnabled: Boolean,
    onChangeCustomTipAmount: (String) -> Unit,
    onConfirmCustomTipAmount: () -> Unit
) {
    Column(
         horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(TippingTextResources.tipping_customTipAmount),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            color = ExpressTheme.colors.textPrimary,
            style = ExpressTheme.typography.headline
        )
        Spacer(Modifier.height(16.dp))
        CustomTipTextField(
            customTip = customTip,
            currency = currency,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            onChangeCustomTipAmount = onChangeCustomTipAmount
        )
        Spacer(Modifier.height(12.dp))
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = ExpressTheme.colors.divider
        )
        Spacer(Modifier.height(12.dp))
        // Both the resource id and the format arguments come from the message model, so the caller
        // chooses which text and numbers appear.
        Text(
            text = stringResource(customTipCaption.messageResId, formatArgs = customTipCaption.formatArgs),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            color = ExpressTheme.colors.textSecondary,
            style = ExpressTheme.typography.caption
        )
        Spacer(Modifier.height(16.dp))
        // The label switches to update wording when isUpdate is true. When isEnabled is false, the
        // button is disabled and uses the divider background and the disabled text colour.
        RoundedButton(
            text = stringResource(if (isUpdate) { TippingTextResources.tipping_customTipUpdate } else { TippingTextResources.tipping_customTipConfirm }),
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            buttonColors = ButtonDefaults.buttonColors(
                backgroundColor = ExpressTheme.colors.primary,
                disabledBackgroundColor = ExpressTheme.colors.divider
            ),
            textColor = if (isEnabled) { ExpressTheme.colors.onPrimary } else { ExpressTheme.colors.textDisabled },
            enabled = isEnabled,
            onClick = onConfirmCustomTipAmount
        )
    }
}

/**
 * Amount input on a number keyboard. Its displayed text is rebuilt from customTip rather than kept
 * locally, and CurrencySuffixTransformation appends the currency symbol visually.
 */
@Composable
private fun CustomTipTextField(
    customTip: String,
    currency: String,
    modifier: Modifier = Modifier,
    onChangeCustomTipAmount: (String) -> Unit
) {
    // Starts true so that an empty amount first shows the 0 placeholder. Editing sets it to false,
    // and the Done action sets it back to true.
    val focused = remember { mutableStateOf(true) }
    val isFocused: Boolean = focused.value
    // An empty amount shows "0" until the user starts typing
    val textFieldValue = remember(customTip, isFocused) {
        var text = customTip
        if (text.isEmpty() && isFocused) text = "0"
        // Keyed on customTip and isFocused, so a new value from the caller or a change of the flag
        // rebuilds this state with the caret at the end. For example, an empty customTip with
        // isFocused false gives an empty field.
        mutableStateOf(
            TextFieldValue(
                text = text,
                selection = TextRange(index = text.length)
            )
        )
    }
    // The Done action uses this to drop focus from the field.
    val focusManager = LocalFocusManager.current

    BasicTextField(
        value = textFieldValue.value,
        onValueChange = {
            if (textFieldValue.value.text != it.text) {
                // Only real text changes get past the check, so selection-only changes are ignored
                // and the caret stays where the rebuilt value put it. Clearing the flag means that
                // deleting everything leaves the field empty rather than showing 0 again.
                focused.value = false
                // Passes the raw text up without parsing, so typing 5 after the placeholder gives
                // 05. The field changes only when the caller feeds a new customTip back.
                onChangeCustomTipAmount(it.text)
            }
        },
        modifier = modifier,
        readOnly = false,
        textStyle = ExpressTheme.typography.display.copy(
            color = if (customTip.isEmpty()) ExpressTheme.colors.textDisabled
            else ExpressTheme.colors.textPrimary,
            textAlign = TextAlign.Center
        ),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                focused.value = true
                focusManager.clearFocus()
            }
        ),
        singleLine = true,
        visualTransformation = CurrencySuffixTransformation(
            currencySymbol = currency
        )
    )
}
