/*
 * Holds what a comment text field needs: the current text and selection, a change callback from
 * the caller, an error flag, placeholder and hint strings, alignment and an optional fixed height.
 */
package com.melrivo.vtcservice.ui.common.compose.rateDriver.customComment

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

data class CommentFormState(
    val value: TextFieldValue,
    val onValueChange: (TextFieldValue) -> Unit,
    val hasError: Boolean = false,
    val placeholder: String = "",
    val hintText: String = "",
    val textAlign: TextAlign = TextAlign.Start,
    val fixedHeight: Dp?=null
)
