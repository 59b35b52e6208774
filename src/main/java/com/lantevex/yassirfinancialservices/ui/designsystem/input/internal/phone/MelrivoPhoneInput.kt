/*
 * Shows a single-line phone field for one region and keeps the formatted number in local state.
 * Both the caller's value and typed text go through normalizeOrFallback, with the current state
 * passed as the fallback. An effect reports each settled state to onValueChange, so the caller's
 * callback and the caller's own value can both feed the same state.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.phone

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic.GenericTextField
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.phone.format.PhoneFormattedValue
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.phone.format.normalizeOrFallback
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.phone.format.RegionCode
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.phone.format.getCodeFromExample

@Composable
fun MelrivoPhoneInput(
    regionCode: RegionCode,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isReadOnly: Boolean = false,
    value: PhoneFormattedValue = PhoneFormattedValue(""),
    onValueChange: (PhoneFormattedValue) -> Unit = {},
    onClick: (() -> Unit)? = null,
    onImeAction: () -> Unit = {},
    onPrefixClick: (() -> Unit)? = null,
    hintText: AnnotatedString = AnnotatedString(""),
) {
    // Keyed on regionCode, so the hint is worked out again only when the region changes.
    val placeholder = remember(regionCode) { regionCode.getCodeFromExample() }

    // 1. Current formatted value, recreated when the region changes
    val state = remember(regionCode) { mutableStateOf(value) }
    // 2. Normalization when the caller passes a new formatted value
    val normalized = remember(value) {
        // Keyed on value alone, so a region change with the same value does not run this again;
        // the fallback is whatever state held when it ran.
        value.normalizeOrFallback(regionCode, state.value)
    }
    LaunchedEffect(normalized) {
        // Blank results and text equal to the current state are skipped, so an empty caller value
        // never overwrites what the field holds.
        if (normalized.value.isNotBlank() && normalized.value != state.value.value) {
            state.value = normalized
        }
    }

    // 3. Side Effect: Report changes to the hierarchy
    LaunchedEffect(state.value) {
        // Also runs on first composition, so the caller gets the starting value once; after that
        // it runs whenever state.value differs by equals from the previous key.
        onValueChange(state.value)
    }

    // The Next IME action calls onImeAction, and the leading slot renders Content with regionCode
    // and onPrefixClick.
    GenericTextField(
        value = state.value.value,
        onValueChange = { newText ->
            // 4. Scoped Mutation: Only update the state, the hierarchy updates via the effect above
            state.value = PhoneFormattedValue(newText).normalizeOrFallback(
                regionCode,
                fallback = state.value,
            )
        },
        annotatedSupportingText = hintText,
        onSupportingTextClick = onClick,
        modifier = modifier,
        enabled = enabled,
        readOnly = isReadOnly,
        leadingContent = { Content(regionCode, onPrefixClick) },
        hint = placeholder,
        singleLine = true,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Phone,
            imeAction = ImeAction.Next,
        ),
        keyboardActions = KeyboardActions(
            onNext = { onImeAction() },
        ),
    )
}
