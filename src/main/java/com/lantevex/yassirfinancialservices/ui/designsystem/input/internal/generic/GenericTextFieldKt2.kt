/*
 * Renders a text input as a vertical stack of an outlined field, a small theme spacer, then a
 * supporting-text line whose color follows the field's error and enabled state. Parameters mostly
 * pass straight through to GenericOutlinedContent, with hint becoming its placeholder and
 * minHeight its height. The two supporting texts, the click callback and the resolved color go to
 * AnimatedHint.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.resolve
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.ColorToken
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

@Composable
fun GenericTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isError: Boolean = false,
    showClearIcon: Boolean = true,
    leadingContent: @Composable RowScope.() -> Unit = {},
    trailingContent: @Composable RowScope.() -> Unit = {},
    hint: String = "",
    annotatedSupportingText: AnnotatedString = AnnotatedString(""),
    supportingText: String = "",
    onSupportingTextClick: (() -> Unit)? = null,
    singleLine: Boolean = true,
    readOnly: Boolean = false,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = 1,
    minHeight: Dp? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
) {
    // The negative label color applies only when the field is both in error and enabled, so
    // isError=true with enabled=false still gives LabelNeutralAlternative. Keying remember on both
    // flags means the token is chosen again only when either one changes.
    val supportingTextColor = remember(isError, enabled) {
        when {
            isError && enabled -> ColorToken.LabelNegative
            else -> ColorToken.LabelNeutralAlternative
        }
    }

    Column(
        // Merges the field and its supporting text into one accessibility node
        modifier = modifier.semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Value and edits flow through here unchanged and this composable keeps no text state, so
        // the caller must feed each onValueChange result back in as value.
        GenericOutlinedContent(
            value = value,
            onValueChange = onValueChange,
            enabled = enabled,
            isError = isError,
            placeholder = hint,
            singleLine = singleLine,
            readOnly = readOnly,
            textAlign = textAlign,
            maxLines = maxLines,
            height = minHeight,
            leadingComponent = leadingContent,
            trailingComponent = trailingContent,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            visualTransformation = visualTransformation
        )
        // The theme's xs spacing sets the fixed gap between the field and the supporting text.
        Spacer(Modifier.height(MelrivoTheme2.getSpacing().xs))
        Row {
            // Both the plain and the annotated supporting text are handed over. Only the token
            // choice is remembered, and it is resolved against the current theme colors on each
            // recomposition.
            AnimatedHint(
                supportingText,
                annotatedSupportingText,
                onSupportingTextClick,
                MelrivoTheme2.getColors().resolve(supportingTextColor)
            )
        }
    }
}
