/*
 * Bundles the inputs for a text field with a placeholder: its value, change callback, error flag,
 * alignment and optional fixed height, plus keyboard and visual transformation settings. Each
 * optional setting defaults to the plain Compose value.
 */
package com.melrivo.vtcservice.ui.common.compose.rateDriver.customComment

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

/**
 * Being a data class, copy() can change one setting and keep the rest.
 */
data class TextFieldWithPlaceholderState(
    val value: TextFieldValue,
    val onValueChange: (TextFieldValue) -> Unit,
    val hasError: Boolean = false,
    val placeholder: String = "",
    val textAlign: TextAlign = TextAlign.Start,
    val fixedHeight: Dp? = null,
    val keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    val keyboardActions: KeyboardActions = KeyboardActions.Default,
    val visualTransformation: VisualTransformation = VisualTransformation.None
)
