/*
 * Renders a themed text field. Read-only fields in a right-to-left layout get a left-to-right
 * layout direction, and their alignment is passed through mirror(). The text color and final
 * alignment are copied into the text style. The field's height is at least one line of text, using
 * lineHeightToDp and the current density. singleLine then picks which of two field composables
 * receives these values.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic.style.mirror
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

@Composable
@ReadOnlyComposable
fun lineHeightToDp(lineHeight: TextUnit): Dp {
    // Converts the sp line height using the current density and font scale. The function only
    // reads LocalDensity, which is why it can be marked ReadOnlyComposable.
    with(LocalDensity.current) { return lineHeight.toDp() }
}

@Composable
fun renderTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = true,
    singleLine: Boolean = false,
    label: String = "",
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = 1,
    height: Dp? = null,
    textStyle: TextStyle = MelrivoTheme2.getTypography().bodyLargeRegular,
    textColor: Color = MelrivoTheme2.getColors().labelNeutralDefault,
    backgroundColor: Color = MelrivoTheme2.getColors().surfaceNeutralDefault,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None
) {
    val layoutDirection = LocalLayoutDirection.current
    // The field is laid out left-to-right when readOnly is set, so the alignment is mirrored to keep its visual side in RTL
    val mirroredAlign = remember(textAlign, readOnly, layoutDirection) {
        // Example: in an RTL, read-only field, TextAlign.Start is replaced by its mirror() result.
        // An editable field keeps Start, because it still lays out right-to-left.
        if (readOnly && layoutDirection == LayoutDirection.Rtl) textAlign.mirror() else textAlign
    }
    // textColor and the resolved alignment override any color or alignment already set in
    // textStyle. The remember keys rebuild the style only when one of these three inputs changes.
    val styledTextStyle = remember(textStyle, textColor, mirroredAlign) { textStyle.copy(color = textColor, textAlign = mirroredAlign) }
    val textLayoutDirection = remember(readOnly, layoutDirection) {
        // Editable fields keep the ambient direction, so only read-only fields are forced to
        // left-to-right.
        if (readOnly) LayoutDirection.Ltr else layoutDirection
    }
    val lineHeightDp = lineHeightToDp(textStyle.lineHeight)
    // The field is never shorter than one line of text
    val finalHeightDp = height?.let { providedHeight ->
        val providedHeightValue = providedHeight.value
        val lineHeightValue = lineHeightDp.value
        // Example: a 20.sp line height at density 1 and font scale 1 gives 20dp. A requested 16dp
        // becomes 20dp, 48dp stays 48dp, and a null height falls back to 20dp.
        val coercedValue = providedHeightValue.coerceAtLeast(lineHeightValue)
        Dp(coercedValue)
    } ?: lineHeightDp
    // Only the content inside this block sees the overridden direction. Both branches get the same
    // sized modifier and styled text style.
    CompositionLocalProvider(LocalLayoutDirection provides textLayoutDirection) {
        // singleLine only chooses which composable is called and is not passed on, while maxLines
        // is forwarded unchanged.
        if (singleLine) {
            TextFieldWithValue(
                modifier = modifier.height(finalHeightDp),
                value,
                onValueChange,
                enabled,
                keyboardOptions,
                keyboardActions,
                visualTransformation,
                styledTextStyle,
                label,
                backgroundColor,
                maxLines
            )
        } else {
            TextFieldWithString(
                modifier = modifier.height(finalHeightDp),
                value,
                onValueChange,
                enabled,
                keyboardOptions,
                keyboardActions,
                visualTransformation,
                styledTextStyle,
                label,
                backgroundColor,
                maxLines
            )
        }
    }
}
