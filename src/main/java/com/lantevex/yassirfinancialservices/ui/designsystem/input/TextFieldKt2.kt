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
    // Arguments after the first three are passed by name. The label shows as the supporting text
    // under the field, and the annotated supporting text keeps GenericTextField's default.
    GenericTextField(value, onValueChange, modifier, enabled = enabled, readOnly = readOnly, singleLine = singleLine, leadingContent = leadingIcon, trailingContent = trailingIcon, hint = placeholder, supportingText = label, showClearIcon = showClear, isError = isError, textAlign = textAlign, maxLines = maxLines, minHeight = minHeight, keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, visualTransformation = visualTransformation)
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
    // Only hint is forwarded here, as the annotated supporting text, and label is left out. This is
    // the one difference from TextFieldContent.
    GenericTextField(value, onValueChange, modifier, enabled = enabled, readOnly = readOnly, singleLine = singleLine, leadingContent = leadingIcon, trailingContent = trailingIcon, hint = placeholder, annotatedSupportingText = hint, showClearIcon = showClear, isError = isError, textAlign = textAlign, maxLines = maxLines, minHeight = minHeight, keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, visualTransformation = visualTransformation)
}
