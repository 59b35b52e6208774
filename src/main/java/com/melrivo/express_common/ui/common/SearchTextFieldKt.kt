/*
 * Draws a rounded search box: a Surface holding a search icon, a single-line text field and a
 * clear icon that appears only while the text is not blank. Focus is read from one
 * MutableInteractionSource shared with the text field, and it drives the animated elevation, the
 * border color and the hint's visibility and color. Typing, the clear icon and the search action
 * all read and write the same textState. When the field gains focus, it waits and then scrolls the
 * whole Surface into view. The search key clears focus before passing the current text to
 * onSearch.
 */
package com.melrivo.express_common.ui.common

import unnamed.clearFocusOnKeyboardDismiss
import unnamed.clickableUnbounded
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ExpressDrawables
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.uicommon.DrawableResources
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * By default, textState is saved with TextFieldValue.Saver, so text and selection survive
 * recreation. A caller passes its own state to read or reset the text from outside.
 */
@Composable
fun SearchTextField(
    hint: String = "",
    textState: MutableState<TextFieldValue> = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue()) },
    unFocusedColor: Color = ExpressTheme.colors.unfocused(),
    focusRequester: FocusRequester = remember { FocusRequester() },
    contentPadding: PaddingValues = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
    alwaysShowHint: Boolean = true,
    onFocusChange: ((Boolean) -> Unit)? = null,
    onSearch: ((String) -> Unit)? = null,
    backgroundColor: Color = ExpressTheme.colors.surface(),
) {
    val coroutineScope = rememberCoroutineScope()
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val interactionSource = remember { MutableInteractionSource() }
    // This only reports focus because the same interactionSource is handed to BasicTextField
    // below.
    val isFocused = interactionSource.collectIsFocusedAsState()
    val keyboardController = LocalFocusManager.current
    // Gaining focus animates elevation from 0 to 3, and losing it animates back to 0. The float is
    // turned into dp at the Surface.
    val elevation = animateFloatAsState(targetValue = if (isFocused.value) 3f else 0f)
    val borderColor = if (isFocused.value) ExpressTheme.colors.focused() else unFocusedColor
    val animatedBorderColor = animateColorAsState(borderColor)
    // The requester is attached to the Surface rather than the text field, so bringIntoView
    // reveals the border and both icons, not just the text.
    Surface(
        modifier = Modifier
            .bringIntoViewRequester(bringIntoViewRequester),
        shape = RoundedCornerShape(8.dp),
        color = backgroundColor,
        border = BorderStroke(1.dp, animatedBorderColor.value),
        elevation = elevation.value.dp
    ) {
        Row(
            modifier = Modifier.padding(contentPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = ExpressDrawables.ic_search_new),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = ExpressTheme.colors.iconTint()
            )
            Spacer(modifier = Modifier.width(8.dp))
            BasicTextField(
                value = textState.value, onValueChange = { textState.value = it }, modifier = Modifier
                    .weight(1f)
                    .onFocusChanged {
                        // Both gaining and losing focus are reported to the caller; the scroll
                        // below runs only on gain.
                        onFocusChange?.invoke(it.isFocused)
                        // Give the keyboard time to appear before scrolling the field into view
                        if (it.isFocused)
                            // Each focus gain starts its own coroutine in the composition's scope.
                            coroutineScope.launch {
                                delay(250)
                                bringIntoViewRequester.bringIntoView()
                            }
                    }
                    .focusRequester(focusRequester)
                    .clearFocusOnKeyboardDismiss(),
                textStyle = ExpressTheme.typography.body(),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions {
                    // Clearing focus through the focus manager drops focus from this field, which
                    // hides the keyboard.
                    keyboardController.clearFocus()
                    // The raw text is passed without trimming, so it may be empty or blank.
                    onSearch?.invoke(textState.value.text)
                },
                singleLine = true,
                maxLines = 1,
                interactionSource = interactionSource,
                cursorBrush = SolidColor(ExpressTheme.colors.cursor()),
                decorationBox = { innerTextField ->
                    if ((alwaysShowHint || !isFocused.value) && textState.value.text.isEmpty()) {
                        // The hint shows only when the text is empty. If alwaysShowHint is false
                        // it also needs the field unfocused, so focusing an empty field hides the
                        // hint. If alwaysShowHint is true, a focused empty field keeps the hint in
                        // placeholderFocused color. innerTextField is drawn after the hint, so
                        // typed text and the cursor sit over it.
                        val hintColorFromState = if (isFocused.value) ExpressTheme.colors.placeholderFocused() else ExpressTheme.colors.placeholder()
                        Text(text = hint, color = hintColorFromState, style = ExpressTheme.typography.body())
                    }
                    innerTextField()
                })
            // Text made only of spaces shows the clear icon but no hint, because the hint needs
            // the text to be empty.
            if (textState.value.text.isNotBlank()) {
                Spacer(modifier = Modifier.width(8.dp))
                Icon(
                    painter = painterResource(id = DrawableResources.ic_close_circle),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .clickableUnbounded {
                            // A fresh TextFieldValue resets both text and selection, and the clear
                            // icon then vanishes on recomposition. Requesting focus afterwards
                            // keeps the field ready for new input.
                            textState.value = TextFieldValue()
                            focusRequester.requestFocus()
                        },
                    tint = ExpressTheme.colors.placeholderFocused()
                )
            }
        }
    }
}
