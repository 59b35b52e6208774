/*
 * Creates the last-name field's starting state, a MutableState holding an empty TextFieldValue.
 */
package com.melrivo.express_account.ui.signup

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue

internal val LastNameFieldState = { mutableStateOf(TextFieldValue()) }
