package com.lantevex.yassirfinancialservices.ui.designsystem.input

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic.GenericSlotHolder
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic.GenericTextField

/**
 * Core text field content composable with optional label and optional clear action.
 *
 * Renders [com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic.GenericTextField]
 * with the provided slot contents and configuration, leaving its hint at the default.
 */
@Composable
fun TextFieldContent(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    singleLine: Boolean = true,
    leadingIcon: @Composable ((RowScope) -> Unit) = GenericSlotHolder.content,
    trailingIcon: @Composable ((RowScope) -> Unit) = GenericSlotHolder.content,
    placeholder: String = "",
    label: String = "",
    onClear: (() -> Unit)? = null,
    showClear: Boolean = true,
    isError: Boolean = false,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = 1,
    minHeight: Dp? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None
) {
    // The first nine arguments are positional, so they must stay in the order of
    // GenericTextField's leading parameters. enabled, readOnly and singleLine are all Boolean, and
    // the two icon slots share one type, so swapping any of them would still compile but change
    // behaviour. label is named, and hint keeps GenericTextField's default.
    GenericTextField(value, onValueChange, modifier, enabled, readOnly, singleLine, leadingIcon, trailingIcon, placeholder, label = label, onClear = onClear, showClear = showClear, isError = isError, textAlign = textAlign, maxLines = maxLines, minHeight = minHeight, keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, visualTransformation = visualTransformation)
}

/**
 * Core text field content composable with a hint and optional clear action.
 *
 * Renders [com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic.GenericTextField]
 * with the provided slot contents and configuration, leaving its label at the default.
 */
@Composable
fun TextFieldWithHintContent(
    value: String,
    onValueChange: (String) -> Unit,
    hint: AnnotatedString,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    singleLine: Boolean = true,
    leadingIcon: @Composable ((RowScope) -> Unit) = GenericSlotHolder.content,
    trailingIcon: @Composable ((RowScope) -> Unit) = GenericSlotHolder.content,
    placeholder: String = "",
    onClear: (() -> Unit)? = null,
    showClear: Boolean = true,
    isError: Boolean = false,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = 1,
    minHeight: Dp? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None
) {
    // Only hint is forwarded here and label is left out, so GenericTextField's own label default
    // applies. This is the one difference from TextFieldContent. Although hint is third in this
    // signature, it is passed by name, so the positional arguments before it keep the same order
    // as in TextFieldContent.
    GenericTextField(value, onValueChange, modifier, enabled, readOnly, singleLine, leadingIcon, trailingIcon, placeholder, hint = hint, onClear = onClear, showClear = showClear, isError = isError, textAlign = textAlign, maxLines = maxLines, minHeight = minHeight, keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, visualTransformation = visualTransformation)
}
