/*
 * Builds the comment input for rating a driver: a bordered, elevated text field that shows a
 * placeholder while empty, with a hint line below it. CustomCommentTextField reads everything from
 * CommentFormState and passes the value, callback, error flag and layout settings into
 * TextFieldWithPlaceholderState. It also requests focus once after the first frame.
 * TextFieldWithPlaceholder keeps its own focus flag, fed by onFocusChanged, and passes it with the
 * error flag to resolveStyle and resolveState, which supply the colour resources and the elevation
 * state. The field's height is the typography line height, raised to fixedHeight when that is
 * larger.
 */
package com.melrivo.vtcservice.ui.common.compose.rateDriver.customComment

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.vtcservice.ColorRes
import com.melrivo.vtcservice.ui.common.compose.rateDriver.customComment.elevation.focusElevation
import com.melrivo.vtcservice.ui.common.compose.rateDriver.customComment.elevation.resolveState
import com.melrivo.vtcservice.ui.common.compose.rateDriver.customComment.style.resolveStyle
import com.melrivo.vtcservice.utils.ColumnSpacer
import kotlinx.coroutines.android.awaitFrame

@Composable
fun CustomCommentTextField(
    modifier: Modifier = Modifier,
    state: CommentFormState,
) = with(state) {
    // Remembered so the same requester survives recompositions, which keeps the LaunchedEffect key
    // below stable.
    val focusRequester = remember { FocusRequester() }

    Column(
        modifier
            .semantics(mergeDescendants = true) {},
        horizontalAlignment = Alignment.Start,
    ) {
        TextFieldWithPlaceholder(
            modifier = Modifier.focusRequester(focusRequester),
            state = TextFieldWithPlaceholderState(
                value = value,
                onValueChange = onValueChange,
                hasError = hasError,
                placeholder = placeholder,
                textAlign = textAlign,
                fixedHeight = fixedHeight,
            ),
        )

        ColumnSpacer(height = 8.dp)

        HintText(
            text = hintText,
            color = colorResource(
                id = if (hasError) {
                    ColorRes.negative_700
                } else {
                    ColorRes.greyscale_800
                },
            ),
        )
    }

    // Because the key is the remembered requester and never changes, focus is requested only when
    // this composable enters composition, not on every recomposition.
    LaunchedEffect(focusRequester) {
        // Wait for the next frame so the text field is attached before requesting focus.
        awaitFrame()
        focusRequester.requestFocus()
    }
}

@Composable
fun HintText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
) {
    Text(
        text = text,
        modifier = modifier.testTag(tag = "customCommentTextFieldHintText"),
        color = color,
        style = MelrivoTheme.typography.hintTextStyle,
    )
}

@Composable
fun TextFieldWithPlaceholder(
    modifier: Modifier = Modifier,
    state: TextFieldWithPlaceholderState,
) {
    // Starts false and changes only through onFocusChanged on the inner field; it is local, so the
    // parent state never sees it.
    var focused by remember { mutableStateOf(false) }
    val containerShape = RoundedCornerShape(8.dp)

    // Recomputed only when focus or error changes, so there are four possible combinations of
    // inputs.
    val style = remember(key1 = focused, key2 = state.hasError) {
        resolveStyle(focused = focused, error = state.hasError)
    }
    val elevation = remember(key1 = focused, key2 = state.hasError) {
        resolveState(focused = focused, hasError = state.hasError)
    }

    val textColor = colorResource(style.textColorResId)
    val placeholderTextColor = colorResource(style.placeholderColorResId)
    val typography = MelrivoTheme.typography.inputTextStyle
    // Copying the theme style is keyed so that a new TextStyle is created only when the
    // typography, the resolved colour or the alignment changes.
    val textStyle = remember(key1 = typography, key2 = textColor, key3 = state.textAlign) {
        typography.copy(
            color = textColor,
            textAlign = state.textAlign,
        )
    }
    val density = LocalDensity.current

    // For example, if the line height converts to 20.dp and fixedHeight is 16.dp, the height stays
    // 20.dp; if fixedHeight is 48.dp, it becomes 48.dp; with a null fixedHeight it stays at one
    // line.
    var lineHeight = with(density) { typography.lineHeight.toDp() }
    state.fixedHeight?.let {
        lineHeight = it.value.coerceAtLeast(lineHeight.value).dp
    }

    val backgroundColor = colorResource(style.backgroundColorResId)
    val borderColor = colorResource(style.borderColorResId)

    // Modifier order matters here: elevation comes first, then the border and background clipped
    // to the same shape, and the padding last so it insets only the text.
    Box(
        modifier = modifier
            .focusElevation(
                shape = containerShape,
                state = elevation,
                elevation = 4.dp,
            )
            .border(width = 1.dp, color = borderColor, shape = containerShape)
            .background(color = backgroundColor, shape = containerShape)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        BasicTextField(
            value = state.value,
            onValueChange = state.onValueChange,
            modifier = Modifier
                .testTag(tag = "customCommentTextField")
                .onFocusChanged { focused = it.isFocused }
                .fillMaxWidth()
                .height(lineHeight)
                .animateContentSize(),
            textStyle = textStyle,
            keyboardOptions = state.keyboardOptions,
            keyboardActions = state.keyboardActions,
            visualTransformation = state.visualTransformation,
            cursorBrush = SolidColor(textStyle.color),
            decorationBox = { innerTextField ->
                if (state.value.text.isEmpty()) {
                    Text(
                        text = state.placeholder,
                        modifier = Modifier
                            .testTag(tag = "customCommentTextFieldPlaceholder")
                            .fillMaxWidth(),
                        style = textStyle.copy(color = placeholderTextColor),
                    )
                }
                innerTextField()
            },
        )
    }
}
