/*
 * Renders an email text field that reports input to its caller only after typing pauses, together
 * with whether the text passes a validator. EmailInput keeps the raw text in local state and
 * passes it to OnChangeWithDebounce, which restarts a delayed coroutine on each change. Only the
 * last value that outlives the delay reaches validation, the error flag and onValueChange.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.email

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.lantevex.yassirfinancialservices.ui.designsystem.input.TextFieldContent
import com.lantevex.yassirfinancialservices.ui.designsystem.input.email.EmailInputValue
import com.lantevex.yassirfinancialservices.ui.designsystem.input.email.EmailValidator
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
internal fun EmailInput(
    onValueChange: (EmailInputValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String = "",
    validator: EmailValidator = EmailValidators.validator,
    debounceMillis: Long = 1000L
) {
    var emailInput by remember { mutableStateOf("") }
    // Only the debounced callback sets this, so the error state trails typing by debounceMillis.
    var isError by remember { mutableStateOf(false) }

    OnChangeWithDebounce(emailInput, debounceMillis) { value ->
        val isValid = validator.validate(value)
        // Empty text fails validation but is never flagged. For example, the initial "" gives
        // isError false and EmailInputValue("", false) after one second, while "abc" gives isError
        // true.
        isError = !isValid && value.isNotEmpty()
        onValueChange(EmailInputValue(value, isValid))
    }

    TextFieldContent(
        value = emailInput,
        onValueChange = { input -> emailInput = input },
        modifier = modifier,
        enabled = enabled,
        isError = isError,
        placeholder = stringResource(R.string.report_issue_email_placeholder),
        label = label,
        keyboardOptions =
        KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next)
    )
}

// Calls onChange with the latest value once it has stayed unchanged for debounceMillis.
@Composable
internal fun <T> OnChangeWithDebounce(value: T, debounceMillis: Long, onChange: (T) -> Unit) {
    val coroutineScope = rememberCoroutineScope()
    val currentValue by rememberUpdatedState(value)

    // Keying the effect on the value disposes the previous effect and cancels its pending job
    // through DebounceHandle. A value that is replaced within debounceMillis is therefore never
    // emitted.
    DisposableEffect(currentValue) {
        val job =
            coroutineScope.launch {
                delay(debounceMillis)
                onChange(currentValue)
            }

        DebounceHandle(job)
    }
}
