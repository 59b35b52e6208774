/*
 * Renders the rating comment area. CommentRow reads a CommentData snapshot and, based on its show
 * flag, shows either an editable multi-line CommentField or a tappable disclosure label that calls
 * onClick. CommentField keeps its own saveable text state seeded from the comment, reports each
 * text change through onTextChanged, and requests focus when it enters composition.
 */
package com.melrivo.express_rating.presentation.view.ui

import unnamed.clickableUnbounded
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.CompoundText
import com.melrivo.express_common.ui.common.TextField
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_rating.RatingStrings
import com.melrivo.express_rating.presentation.uimodel.CommentData
import com.melrivo.uicommon.DrawableResources

@Composable
fun CommentField(
    isEnabled: () -> Boolean,
    isFocused: () -> Boolean,
    onFocusChanged: (Boolean) -> Unit,
    placeholder: () -> String = { "" },
    onTextChanged: (String) -> Boolean
) {
    // The initial value is read only on first composition and survives configuration changes, so
    // later changes to the comment passed in do not overwrite what the user typed.
    val text = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(placeholder()))
    }
    val textColor = if (isFocused()) ExpressTheme.colors.labelNeutralDefault else ExpressTheme.colors.labelNeutralAlternative
    val focusRequester = remember { FocusRequester() }
    val fieldColor = if (isEnabled()) Color.Unspecified else ExpressTheme.colors.labelNeutralDisabled
    // Keyed on the text string, so it fires once on entry with the seeded text and again only when
    // the text actually changes; the Boolean result is not used.
    LaunchedEffect(text.value.text) { onTextChanged(text.value.text) }
    Box(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        TextField(
            placeholder = stringResource(id = RatingStrings.rate_comment_placeholder),
            singleLine = false,
            maxLines = 3,
            state = text,
            textColor = fieldColor,
            color = textColor,
            enabled = isEnabled(),
            onFocusChanged = onFocusChanged,
            focusRequester = focusRequester
        )
    }
    // Runs once per entry into composition, after the TextField has attached focusRequester, so
    // the field gains focus when the row expands.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
}

@Composable
fun CommentRow(
    commentUIModel: () -> CommentData,
    onFocusChanged: (Boolean) -> Unit = {},
    onTextChanged: (String) -> Boolean = { true },
    onClick: () -> Unit = {}
) {
    val data = commentUIModel()
    // A null show renders nothing, true shows the editor, and false shows the collapsed label.
    data.show?.let { show ->
        if (show) {
            CommentField(
                { data.enable },
                { data.focused },
                onFocusChanged,
                { data.comment },
                { onTextChanged(it) }
            )
        } else {
            CompoundText(
                modifier = Modifier
                    .clickableUnbounded { onClick() }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                icon = painterResource(id = DrawableResources.ic_arrow_down_s_line),
                spacing = 4.dp,
                text = stringResource(id = RatingStrings.rating_comment_disclose),
                textColor = ExpressTheme.colors.labelFunctionalPrimary,
                textStyle = ExpressTheme.typography.body
            )
        }
    }
}
