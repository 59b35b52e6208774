package com.lantevex.yassirfinancialservices.ui.designsystem.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.phone.MelrivoPhoneInput
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.phone.format.PhoneFormattedValue
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.phone.format.toRegionCode

/**
 * A phone number input field formatted for the given region.
 *
 * @param regionCode Country code of the region, case-insensitive
 * @param modifier Modifier for the field outer container
 * @param enabled Whether the field is enabled for interaction
 * @param readOnly Whether the field is read-only
 * @param value Current phone number text
 * @param onValueChange Callback invoked with the raw phone number
 * @param onClear Optional callback
 * @param onFocus Callback
 * @param onTrailingClick Optional callback
 * @param placeholder Placeholder text
 */
@Composable
fun PhoneInput(
    regionCode: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    value: String = "",
    onValueChange: (String) -> Unit = {},
    onClear: (() -> Unit)? = null,
    onFocus: () -> Unit = {},
    onTrailingClick: (() -> Unit)? = null,
    placeholder: AnnotatedString = AnnotatedString(""),
) {
    // Keyed on regionCode so the lookup reruns only when the code changes. Uppercasing first lets
    // "dz" and "DZ" resolve to the same region.
    val region = remember(regionCode) {
        regionCode.uppercase().toRegionCode()
    }

    // The value is wrapped on every composition, and the callback passes back the formatted text.
    MelrivoPhoneInput(
        regionCode = region,
        modifier = modifier,
        enabled = enabled,
        isReadOnly = readOnly,
        value = PhoneFormattedValue(value),
        onValueChange = { formatted -> onValueChange(formatted.value) },
        onClick = onTrailingClick,
        hintText = placeholder,
    )
}
