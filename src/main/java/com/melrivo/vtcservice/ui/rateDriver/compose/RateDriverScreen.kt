/*
 * Renders the rate-driver screen in Compose: the driver's details, a title, an animated rating
 * bar, predefined comments for the chosen rating, a custom-comment row or an add button, and a
 * submit button at the bottom. Each user interaction becomes a CommentAction that flows up to a
 * single onAction callback, which the entry composable binds to the view model. The content and
 * footer both read a ContentProperties built from the same screen state. The custom-comment bottom
 * sheet's visibility is local UI state: it opens when certain actions pass through the content
 * section, and it closes on submit or dismiss.
 */
package com.melrivo.vtcservice.ui.rateDriver.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.DesignSystemTheme
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.ui.common.compose.rateDriver.AddCommentButton
import com.melrivo.vtcservice.ui.common.compose.rateDriver.DeleteCommentButton
import com.melrivo.vtcservice.ui.common.compose.rateDriver.EditCustomCommentItem
import com.melrivo.vtcservice.ui.common.compose.rateDriver.RateDriverProgressIndicator
import com.melrivo.vtcservice.ui.common.compose.rateDriver.AnimatedRatingBar
import com.melrivo.vtcservice.ui.common.compose.rateDriver.RateDriverSubmitButton
import com.melrivo.vtcservice.ui.common.compose.rateDriver.PredefinedCommentsGroup
import com.melrivo.vtcservice.ui.common.compose.rememberDebouncedOnClickListener
import com.melrivo.vtcservice.ui.common.model.DriverInfo
import com.melrivo.vtcservice.ui.rateDriver.RateDriverViewModel
import com.melrivo.vtcservice.ui.rateDriver.compose.action.CommentAction
import com.melrivo.vtcservice.ui.tripDetails.compose.DriverInformation
import com.melrivo.vtcservice.utils.ColumnSpacer
import com.melrivo.vtcservice.utils.RowSpacer

// Used as top padding when the status bar reports no inset
val DefaultTopPadding = 24.dp

/**
 * Takes the view model's current state once per composition and passes its selection handler as
 * the single action sink, so the content composables below need no reference to the view model.
 */
@Composable
fun RateDriverScreen(viewModel: RateDriverViewModel) {
    RateDriverScreenContent(
        screenState = viewModel.currentState(),
        onAction = viewModel::handleRateDriverScreenSelectionAction,
    )
}

/**
 * The opt-in is needed for testTagsAsResourceId, which is used on the root column.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun RateDriverScreenContent(
    modifier: Modifier = Modifier,
    screenState: RateDriverScreenState,
    onAction: (CommentAction) -> Unit,
) {
    // The status bar's top inset becomes the top padding, and a zero inset falls back to
    // DefaultTopPadding, so a device reporting 0dp still gets 24dp.
    val padding = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
        .takeIf { it != 0.dp } ?: DefaultTopPadding
    // Held with remember, so the bottom sheet's open state is lost if this composable leaves
    // composition and is not part of the screen state.
    val showCustomCommentBottomSheet = remember { mutableStateOf(false) }

    // Background is applied before padding so the white fills the padded edges. Padding sits
    // outside verticalScroll, so the margins stay fixed while the content scrolls.
    // testTagsAsResourceId exposes the test tags below to UI automation as resource IDs.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(R.color.just_white))
            .padding(start = 16.dp, top = padding, end = 16.dp, bottom = 16.dp)
            .verticalScroll(rememberScrollState())
            .semantics { testTagsAsResourceId = true },
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Weight 1f gives the content the remaining height so the footer sits below it. Actions
        // are forwarded first; ShowPredefinedComments and AddCustomCommentClick then also open the
        // bottom sheet.
        ContentSection(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            contentProperties = ContentProperties.create(screenState),
            onAction = { action ->
                onAction(action)
                if (action in listOf(
                        CommentAction.ShowPredefinedComments,
                        CommentAction.AddCustomCommentClick
                    )
                ) {
                    showCustomCommentBottomSheet.value = true
                }
            },
            driverInfo = screenState.driverInfo,
        )

        // Receives the raw onAction, so no footer action opens the bottom sheet.
        FooterSection(
            modifier = Modifier.fillMaxWidth(),
            contentProperties = ContentProperties.create(screenState),
            onAction = onAction,
        )
    }
    // Placed outside the column so the sheet is not part of the scrolling layout. It is seeded
    // with the state's customComment; submit dispatches CustomCommentChange with the entered text
    // before closing.
    RateDriverCommentBottomSheet(
        show = showCustomCommentBottomSheet.value,
        initialComment = screenState.customComment,
        onSubmitClick = {
            onAction(CommentAction.CustomCommentChange(it))
            showCustomCommentBottomSheet.value = false
        },
        onDismissed = { showCustomCommentBottomSheet.value = false },
    )
}

@Composable
internal fun ContentSection(
    modifier: Modifier,
    contentProperties: ContentProperties,
    onAction: (CommentAction) -> Unit,
    driverInfo: DriverInfo,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        DriverInformation(
            driverInfo = driverInfo,
        )
        ColumnSpacer(16.dp)
        RateDriverTitle()
        ColumnSpacer(24.dp)
        AnimatedRatingBar(
            contentProperties.rating,
            onRatingSelected = { onAction(CommentAction.RatingChange(it)) },
        )
        // The 32dp top gap applies only when the current rating has a non-empty predefined list.
        // For example, rating 4 with no entry in predefinedComments gives a plain Modifier, so
        // neither the spinner nor the empty group gets the gap.
        val commentsModifier = if (contentProperties.predefinedComments[contentProperties.rating].isNullOrEmpty()) {
            Modifier
        } else {
            Modifier.padding(top = 32.dp)
        }
        AnimatedVisibility(
            visible = contentProperties.showPredefinedComments,
        ) {
            // While comments are loading, a 26dp progress indicator replaces the group and reuses
            // the same spacing modifier.
            if (contentProperties.isPredefinedCommentsLoading) {
                RateDriverProgressIndicator(
                    modifier = commentsModifier.size(26.dp),
                )
            } else {
                // A rating with no entry yields an empty list rather than null, so the group
                // always receives a list.
                PredefinedCommentsGroup(
                    modifier = commentsModifier,
                    comments = contentProperties.predefinedComments[contentProperties.rating] ?: emptyList(),
                    selectedComments = contentProperties.selectedComments,
                    onCommentSelect = { onAction(CommentAction.PredefinedCommentSelect(it)) },
                )
            }
        }
        AnimatedVisibility(
            visible = contentProperties.showAddCommentButton
        ) {
            // Keyed on the comment text, so the 400ms crossfade runs when the comment goes from
            // empty to non-empty or back, and also when its text changes. A non-empty comment
            // shows the edit/delete row, and an empty one shows the add button.
            Crossfade(
                targetState = contentProperties.comment,
                animationSpec = tween(
                    400,
                ),
                label = "custom comment components switch animation"
            ) { commentState ->
                if (commentState.isNotEmpty()) {
                    // Deleting dispatches HidePredefinedComments. Editing dispatches
                    // AddCustomCommentClick, which also reopens the bottom sheet through the
                    // parent's interception.
                    CommentSection(
                        modifier = Modifier
                            .padding(top = 16.dp, bottom = 10.dp),
                        comment = commentState,
                        onDeleteClick = { onAction(CommentAction.HidePredefinedComments) },
                        onEditClick = { onAction(CommentAction.AddCustomCommentClick) },
                    )
                } else {
                    // Dispatches ShowPredefinedComments, which the parent also treats as a request
                    // to open the bottom sheet.
                    AddCommentButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 18.dp, bottom = 10.dp),
                        onAddCommentClick = { onAction(CommentAction.ShowPredefinedComments) }
                    )
                }
            }
        }
    }
}

@Composable
fun CommentSection(
    modifier: Modifier = Modifier,
    comment: String,
    onDeleteClick: () -> Unit,
    onEditClick: () -> Unit
) {
    // The comment item takes all width left over after the 4dp spacer and the delete button.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        EditCustomCommentItem(
            modifier = Modifier
                .weight(1f),
            comment = comment,
            onClick = onEditClick,
        )
        RowSpacer(4.dp)
        DeleteCommentButton(
            onClick = onDeleteClick
        )
    }
}

@Composable
internal fun FooterSection(
    modifier: Modifier,
    contentProperties: ContentProperties,
    onAction: (CommentAction) -> Unit
) {
    // The submit button dispatches ClearCustomComment.
    val onEditClick = { onAction(CommentAction.ClearCustomComment) }
    // The debounced listener wraps the click, and the button's appearance comes from
    // submitReviewButtonState; the tags give UI tests stable identifiers for the button and its
    // text.
    RateDriverSubmitButton(
        modifier = modifier,
        onClick = rememberDebouncedOnClickListener(onClick = onEditClick),
        state = contentProperties.submitReviewButtonState,
        tag = "rateDriverSubmitReviewButton",
        textTag = "rateDriverSubmitReviewButtonText",
    )
}

@Composable
fun RateDriverTitle() {
    // Centered title text drawn from a string resource, tagged for UI tests.
    Text(
        modifier = Modifier.testTag("rateDriverTitleText"),
        text = stringResource(id = R.string.rider_rating_comments_title),
        textAlign = TextAlign.Center,
        style = DesignSystemTheme.typography.title,
        color = colorResource(R.color.greyscale_950),
    )
}
