/*
 * Two controlled multi-line wrappers around BasicTextField share one decoration: a placeholder in
 * hintColor while the value is empty, and a cursor painted in the text style's color. They differ
 * in how the value is passed. One pins the selection to the end of the text, and the other hands
 * the string over and lets the field track selection. The caller must store the string from
 * onValueChange and pass it back as value.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

@Composable
internal fun TextFieldWithValue(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    enabledState: Boolean,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    visualTransformation: VisualTransformation,
    textStyle: TextStyle,
    placeholder: String,
    hintColor: Color,
    maxLines: Int,
) {
    // Keeps the cursor at the end of the text
    val valueState = TextFieldValue(text = value, selection = TextRange(value.length))

    // The TextFieldValue is rebuilt on every recomposition, so a value of "abc" gives
    // TextRange(3). Only it.text is forwarded, so selection or composition changes reported by the
    // field never reach the caller.
    BasicTextField(
        value = valueState,
        onValueChange = {
            val extracted = it.text
            onValueChange(extracted)

        },
        modifier = modifier,
        enabled = enabledState,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = false,
        maxLines = maxLines,
        visualTransformation = visualTransformation,
        cursorBrush = SolidColor(textStyle.color),
        decorationBox = { innerTextField ->
            if (value.isEmpty()) {
                // The check uses the raw value, not the visually transformed text. innerTextField
                // is still called afterwards, so the editable text and cursor are drawn even while
                // the placeholder shows.
                Text(
                    text = placeholder,
                    modifier = Modifier.fillMaxWidth(),
                    style = textStyle.copy(color = hintColor),
                )
            }
            innerTextField()
        },
    )
}

@Composable
internal fun TextFieldWithString(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    enabledState: Boolean,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    visualTransformation: VisualTransformation,
    textStyle: TextStyle,
    placeholder: String,
    hintColor: Color,
    maxLines: Int,
) {
    // With a plain String, the field keeps its own selection state, so the cursor stays where the
    // user puts it instead of jumping to the end.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabledState,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = false,
        maxLines = maxLines,
        visualTransformation = visualTransformation,
        cursorBrush = SolidColor(textStyle.color),
        decorationBox = { innerTextField ->
            if (value.isEmpty()) {
                Text(
                    text = placeholder,
                    modifier = Modifier.fillMaxWidth(),
                    style = textStyle.copy(color = hintColor),
                )
            }
            innerTextField()
        },
    )
}
