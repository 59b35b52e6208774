package com.lantevex.yassirfinancialservices.ui.designsystem.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.lantevex.yassirfinancialservices.ui.designsystem.input.email.EmailInputValue
import com.lantevex.yassirfinancialservices.ui.designsystem.input.email.EmailValidator
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.email.EmailValidators

/**
 * Email input component that reports its validation state through [onValueChange].
 *
 * @param onValueChange Callback receiving the current input state.
 * @param modifier Modifier applied to the input.
 * @param enabled Whether the input accepts user interaction.
 * @param hint The placeholder text.
 * @param validator Validator applied to the entered email.
 * @param debounceMillis Delay in milliseconds before the input is validated (1000ms default).
 */
@Composable
fun EmailInput(
    onValueChange: (EmailInputValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    hint: String = "",
    validator: EmailValidator = EmailValidators.validator,
    debounceMillis: Long = 1000
    ) {
    // Qualified with the internal package because an unqualified EmailInput here resolves to this
    // same public function, which would call itself endlessly. Every argument is forwarded
    // unchanged.
    com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.email.EmailInput(
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        label = hint,
        validator = validator,
        debounceMillis = debounceMillis
    )
}
