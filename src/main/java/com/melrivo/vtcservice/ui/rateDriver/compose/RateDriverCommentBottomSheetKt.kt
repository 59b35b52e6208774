/*
 * Shows a bottom sheet where the user types a free-text comment and submits it.
 * RateDriverCommentBottomSheet passes visibility and the dismiss callback to DialogBottomSheet,
 * and hands the initial comment and the submit callback to BottomSheetContent. BottomSheetContent
 * keeps the text field state and derives a trimmed copy of the text. That trimmed copy decides
 * whether the submit button is enabled and whether the field shows an error, and it is also the
 * value passed to the submit callback.
 */
package com.melrivo.vtcservice.ui.rateDriver.compose

import androidx.compose.foundation.layout.Column
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import com.melrivo.vtcservice.ColorRes
import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.ui.common.compose.rateDriver.DialogBottomSheet
import com.melrivo.vtcservice.ui.common.compose.rateDriver.ButtonState
import com.melrivo.vtcservice.ui.common.compose.rateDriver.RateDriverSubmitButton
import com.melrivo.vtcservice.ui.common.compose.rateDriver.customComment.CommentFormState
import com.melrivo.vtcservice.ui.common.compose.rateDriver.customComment.CustomCommentTextField
import com.melrivo.vtcservice.utils.ColumnSpacer

/**
 * Custom comment bottom sheet, used for typing the user's comment
 */

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun BottomSheetContent(
    initialComment: String = "",
    onSubmitClick: (String) -> Unit,
) {
    // The state is keyed on initialComment, so a new initial comment replaces whatever was typed.
    // The cursor starts after the last character, so "Nice" puts it at position 4.
    var commentState: TextFieldValue by remember(initialComment) {
        mutableStateOf(
            TextFieldValue(
                text = initialComment,
                selection = TextRange(initialComment.length),
            ),
        )
    }

    val commentField = commentState.text
    // This is keyed on the raw text only. Moving the cursor changes commentState but not
    // commentField, so the text is not trimmed again.
    val commentFormValue = remember(commentField) { commentState.text.trim() }

    // The button is enabled only when the trimmed length is between 1 and 350. Input of "   "
    // trims to empty and stays disabled, and 351 characters also disables it.
    val buttonState = remember(commentFormValue) {
        if (commentFormValue.isNotEmpty() &&
            commentFormValue.length <= MAX_CUSTOM_COMMENT_LENGTH
        ) {
            ButtonState.Enabled
        } else {
            ButtonState.Disabled
        }
    }

    // testTagsAsResourceId makes the test tags inside this column, on the title and the button,
    // visible as resource ids to tools that look views up by id.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .semantics { testTagsAsResourceId = true },
        horizontalAlignment = Alignment.Start,
    ) {
        ColumnSpacer(8.dp)
        DragIcon(Modifier.align(Alignment.CenterHorizontally))
        ColumnSpacer(24.dp)
        CommentTitle()
        ColumnSpacer(8.dp)
        // hasError checks the same trimmed length as the button. Spaces at either end therefore
        // never count toward the limit: 350 letters followed by trailing spaces is still accepted.
        CustomCommentTextField(
            state = CommentFormState(
                value = commentState,
                onValueChange = { commentState = it },
                hasError = commentFormValue.length > MAX_CUSTOM_COMMENT_LENGTH,
                placeholder = stringResource(StringResources.custom_comment_hint),
                hintText = stringResource(
                    StringResources.custom_comment_error,
                    MAX_CUSTOM_COMMENT_LENGTH,
                ),
                fixedHeight = LAZY_COLUMN_HEIGHT.dp,
            ),
        )
        ColumnSpacer(16.dp)
        // The click sends the trimmed text, not the raw field value, so the caller never receives
        // leading or trailing whitespace.
        RateDriverSubmitButton(
            state = buttonState,
            tag = "rateDriverSubmitCommentButton",
            textTag = "rateDriverSubmitCommentButtonText",
            onClick = { onSubmitClick(commentFormValue) },

            )
        ColumnSpacer(16.dp)
    }
}

@Composable
fun RateDriverCommentBottomSheet(
    show: Boolean,
    initialComment: String = "",
    onSubmitClick: (String) -> Unit,
    onDismissed: () -> Unit,
) {
    // Only the top corners are rounded, which suits a sheet that rises from the bottom edge.
    DialogBottomSheet(
        isVisible = show,
        shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
        containerColor = colorResource(ColorRes.just_white, ),
        onDismissed = onDismissed,
        content = {
            BottomSheetContent(
                initialComment = initialComment,
                onSubmitClick = onSubmitClick,
            )
        },
    )
}

@Composable
private fun CommentTitle() {
    Text(
        text = stringResource(StringResources.custom_comment_title),
        modifier = Modifier.testTag("commentBottomSheetTitleText"),
        style = MelrivoTheme.typography.h6Bold(),
        color = colorResource(ColorRes.brand_900, ),
        textAlign = TextAlign.Start,
    )
}

@Composable
private fun DragIcon(modifier: Modifier = Modifier) {
    Icon(
        painterResource(DrawableIds.ic_slider, ),
        contentDescription = "Slider icon",
        modifier = modifier,
        tint = colorResource(ColorRes.greyscale_100, ),
    )
}

/**
 * This value is passed to the text field as fixedHeight, in dp.
 */
private const val LAZY_COLUMN_HEIGHT = 168

/**
 * The same limit drives the button state and the error flag, and it is the format argument of the
 * error hint text.
 */
private const val MAX_CUSTOM_COMMENT_LENGTH = 350
