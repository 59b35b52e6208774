/*
 * Draws a themed text input with an optional label above it, a rounded bordered Surface whose
 * border colour and elevation animate with focus and message state, and a caption below that shows
 * either a message or a length counter. The text lives in the `state` passed in, so a caller that
 * supplies its own state can read or replace the value from outside. Each edit passes a length
 * check before it is written to `state` and reported through `onValueChange`. The shared
 * `interactionSource` drives the focus visuals. The `onFocusChanged` modifier tells the caller
 * about focus changes and starts repeated bring-into-view requests. Any keyboard action clears
 * focus and hands the current text to `onDone`.
 */
package com.melrivo.express_common.ui.common

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.textFieldModifier

/**
 * The default `state` uses `rememberSaveable` with `TextFieldValue.Saver`, so the text, selection
 * and composition survive recreation when the caller gives no state. `maxLines` and `maxLength`
 * use `Integer.MAX_VALUE` to mean unbounded, and the code below checks for that exact value.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TextField(
    placeholder: String = "",
    label: String = "",
    singleLine: Boolean = true,
    maxLines: Int = Integer.MAX_VALUE,
    capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    imeAction: ImeAction = ImeAction.Done,
    keyboardType: KeyboardType = KeyboardType.Text,
    state: MutableState<TextFieldValue> = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue()) },
    textColor: Color = Color.Unspecified,
    color: Color? = null,
    maxLength: Int = Integer.MAX_VALUE,
    enabled: Boolean = true,
    messageWithIcon: MessageWithIcon? = null,
    onValueChange: ((String) -> Unit)? = null,
    focusRequester: FocusRequester = remember { FocusRequester() },
    alwaysShowPlaceholder: Boolean = true,
    onFocusChanged: ((Boolean) -> Unit)? = null,
    onDone: ((String) -> Unit)? = null,
) {
    val theme = ExpressTheme.colors
    val typography = ExpressTheme.typography
    val shape = RoundedCornerShape(8.dp)
    val focusManager = LocalFocusManager.current
    val scope = LocalGlobalScope.current
    // This source is passed to `BasicTextField`, so `isFocused` below follows that field's own
    // focus and drives the border, elevation and placeholder colour.
    val interactionSource = remember { MutableInteractionSource() }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val isFocused by interactionSource.collectIsFocusedAsState()

    // The first matching case wins, so a message overrides everything else. For example, a focused
    // field with a message gets `theme.error`, not `theme.primary`. An explicit `color` beats the
    // focus colour, and focus beats the disabled colour.
    val borderColor by animateColorAsState(
        targetValue = when {
            messageWithIcon != null -> theme.error
            color != null -> color
            isFocused -> theme.primary
            !enabled -> theme.disabled
            state.value.text.isBlank() -> theme.border
            else -> theme.border
        },
    )
    // The float animates between 0 and 3 and becomes the Surface elevation in dp, so the field
    // lifts while focused.
    val elevation by animateFloatAsState(if (isFocused) 3f else 0f)

    Column {
        // The label and its 4 dp spacer appear only for a non-blank label, so a label of only
        // spaces takes up no space.
        if (label.isNotBlank()) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp),
                text = label,
                color = theme.label,
                style = typography.label,
            )
            Spacer(modifier = Modifier.height(4.dp))
        }

        // The `bringIntoViewRequester` is attached here, on the whole Surface, so a
        // bring-into-view request tries to show the border and padding as well as the text.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .bringIntoViewRequester(bringIntoViewRequester),
            shape = shape,
            color = if (enabled) theme.surface else theme.surfaceDisabled,
            border = BorderStroke(width = 2.dp, color = borderColor),
            elevation = elevation.dp,
        ) {
            // Measuring the Row at its minimum intrinsic height lets the trailing icon sit in a
            // Row no taller than the text needs.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .padding(horizontal = 12.dp, vertical = 14.dp),
            ) {
                // Minimum height is the body line height times maxLines, when maxLines is bounded. With a 20 sp line height
                // and maxLines 3, that is 60 sp converted to dp.
                BasicTextField(
                    value = state.value,
                    onValueChange = {
                        if (it.text.length <= maxLength) {
                            // An edit whose text is longer than `maxLength` is dropped whole and
                            // nothing is reported. With `maxLength` 5 and "abc" in the field,
                            // pasting "defg" would make 7 characters, so the field keeps "abc".
                            state.value = it
                            onValueChange?.invoke(it.text)
                        }
                    },
                    modifier = Modifier
                        .weight(1f)
                        .heightIn(
                            min = if (maxLines == Integer.MAX_VALUE) Dp.Unspecified else with(LocalDensity.current) {
                                (typography.body.lineHeight.value * maxLines).sp.toDp()
                            },
                        )
                        .onFocusChanged {
                            // The caller hears about every focus change, both gaining and losing
                            // focus, before the scroll work starts.
                            onFocusChanged?.invoke(it.isFocused)
                            if (it.isFocused) {
                                // The loop runs on `scope` and is not cancelled when focus leaves,
                                // so it always completes its 50 passes.
                                scope.launch {
                                    // Retry bringing the field into view while the keyboard animates in
                                    repeat(50) {
                                        try {
                                            // With a 20 ms pause after each request, the 50 passes
                                            // cover about one second. If `bringIntoView` throws,
                                            // the exception is swallowed and that pass's delay is
                                            // skipped.
                                            bringIntoViewRequester.bringIntoView()
                                            delay(20L)
                                        } catch (e: Exception) {
                                        }
                                    }
                                }
                            }
                        }
                        .focusRequester(focusRequester)
                        .textFieldModifier(),
                    enabled = enabled,
                    singleLine = singleLine,
                    maxLines = maxLines,
                    textStyle = typography.body.copy(
                        color = textColor,
                    ),
                    cursorBrush = SolidColor(theme.cursor),
                    keyboardOptions = KeyboardOptions(
                        capitalization = capitalization,
                        imeAction = imeAction,
                        keyboardType = keyboardType,
                    ),
                    keyboardActions = KeyboardActions {
                        // The braces set the `onAny` handler, so every IME action, not only Done,
                        // clears focus and then reports the text.
                        focusManager.clearFocus()
                        onDone?.invoke(state.value.text)
                    },
                    interactionSource = interactionSource,
                    decorationBox = { innerTextField ->
                        if ((alwaysShowPlaceholder || !isFocused) && state.value.text.isEmpty()) {
                            // The placeholder is shown only when the text is empty, and then only
                            // if `alwaysShowPlaceholder` is set or the field is not focused. While
                            // focused it uses the counter colour.
                            Text(
                                text = placeholder,
                                color = if (isFocused) theme.counter else theme.placeholder,
                                style = typography.body,
                            )
                        }
                        innerTextField()
                    },
                )
                // The icon appears only when there is a message whose `icon` is not null, and it
                // is shown with no content description.
                messageWithIcon?.icon?.let {
                    Icon(
                        painter = painterResource(id = it),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = theme.icon,
                    )
                }
            }
        }

        // A message takes the caption slot, so the length counter is hidden while a message is
        // present even if `maxLength` is bounded.
        if (messageWithIcon != null) {
            Text(
                text = messageWithIcon.message,
                color = theme.icon,
                style = typography.caption,
            )
        } else if (maxLength != Integer.MAX_VALUE) {
            // The counter shows the current length over the limit, for example "3/10" for three
            // characters with `maxLength` 10. Because longer edits are rejected above, the first
            // number cannot go over the second through typing.
            Text(
                text = "${state.value.text.length}/$maxLength",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp),
                color = theme.counter,
                style = typography.caption,
            )
        }
    }
}
