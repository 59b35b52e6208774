/*
 * Shows a bottom sheet where the user picks a reason for cancelling an order, optionally adds a
 * comment, and sends it. OrderCancelReasonBottomDialog loads the reasons from the view model and
 * holds the selected index, the comment text and a CancelReasonState that it passes to the reason
 * list, the comment field and the Send button, so all three change together. CancellationReasons
 * draws one radio row per reason through ReasonForCancellation, AnimatedComment shows a text field
 * only for reasons that take a comment, and SendButton draws a label or a spinner inside
 * SendButtonContainer. Pressing Send moves the state to IN_PROGRESS, which locks the rows and the
 * field, then submits through the view model and either returns to ENABLED on failure or dismisses
 * the sheet and calls onSent on success.
 */
package com.melrivo.express_orders.ui.order_tracking

import unnamed.observeAsStateNotNull

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.interactor.AnalyticsTracker
import com.melrivo.express_common.ui.common.CommonBottomDialog
import com.melrivo.express_common.ui.common.TextField
import com.melrivo.express_common.ui.common.LocalExpressAnalytics
import com.melrivo.express_common.ui.common.LocalGlobalScope
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_common.ui.common.trackAnalyticEvent
import com.melrivo.express_common.ui.common.trackAnalyticViewEvent
import com.melrivo.express_orders.OrdersStrings
import com.melrivo.express_orders.domain.models.OrderCancelReasonModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun OrderCancelReasonBottomDialog(
    model: OrderTrackingViewModel,
    onDismissed: () -> Unit,
    onSent: () -> Unit
) {
    trackAnalyticViewEvent(AnalyticsEvent.SCREEN_CANCELATION_REASON_VIEW)
    val analytics: AnalyticsTracker = LocalExpressAnalytics.current
    // The initial Loading value lets the spinner branch below render until the view model
    // publishes a list.
    val cancelReasonsState by model.cancelReasons.observeAsStateNotNull(Resource.Loading())

    // The constant key makes the refresh run once each time the dialog enters composition, not on
    // every recomposition.
    LaunchedEffect(key1 = true) {
        model.refreshCancelReasons()
    }

    // -1 means nothing is selected, and getOrNull below turns it into null. Both this index and
    // the state below use plain remember, so they return to -1 and DISABLED when the dialog is
    // recreated, while the comment at 89 is restored because it uses rememberSaveable.
    val (selectedReasonIndex, setSelectedReasonIndex) = remember { mutableStateOf(-1) }
    val (cancelReasonState, setCancelReasonState) = remember { mutableStateOf(CancelReasonState.DISABLED) }
    val scope = LocalGlobalScope.current
    val focusManager = LocalFocusManager.current
    val commentState = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue()) }
    // Runs on first composition and after every comment edit. Non-blank text enables Send once a
    // reason is selected, and blank text disables it.
    LaunchedEffect(commentState.value) {
        // The effect is keyed only on the comment, so a change of selection does not rerun it.
        // onSelect sets the state itself for that case.
        setCancelReasonState(if (commentState.value.text.isNotBlank() && selectedReasonIndex >= 0) CancelReasonState.ENABLED else CancelReasonState.DISABLED)
    }
    CommonBottomDialog(
        false,
        title = stringResource(id = OrdersStrings.tracking_cancel_reasons_title),
        onDismissed = onDismissed
    ) { onDismiss ->
        Column(
            modifier = Modifier.fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(vertical = 24.dp, horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Any value other than Success, including an error, falls through to the spinner.
            when (val result = cancelReasonsState) {
                is Resource.Success -> {
                    val reasons = result.data
                    Text(
                        modifier = Modifier,
                        text = stringResource(id = OrdersStrings.tracking_cancel_reasons_message),
                        color = ExpressTheme.colors.textPrimary,
                        style = ExpressTheme.typography.body,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // The selection rule: a reason that takes a comment enables Send only if the
                    // comment is already non-blank. For example, choosing such a reason with an
                    // empty field gives DISABLED, and typing "late" then rerun the effect at 93,
                    // which gives ENABLED. A reason without a comment enables Send at once.
                    CancellationReasons(
                        reasons,
                        cancelReasonState,
                        selectedReasonIndex,
                        onSelect = {
                            val reason = reasons[it]
                            if (reason.withComment) {
                                trackAnalyticEvent(analytics, AnalyticsEvent.SCREEN_CANCELATION_REASON_ADD_COMMENT)
                            } else {
                                trackAnalyticEvent(analytics, AnalyticsEvent.SCREEN_CANCELATION_REASON_SELECTED)
                            }

                            setSelectedReasonIndex(it)
                            if (reason.withComment && commentState.value.text.isBlank())
                                setCancelReasonState(CancelReasonState.DISABLED)
                            else
                                setCancelReasonState(CancelReasonState.ENABLED)

                        }
                    )
                    // When the index is -1, getOrNull gives null, so the comment field stays
                    // hidden until a comment-taking reason is chosen.
                    val selectedReason = reasons.getOrNull(selectedReasonIndex)
                    AnimatedComment(
                        commentState = commentState,
                        reasonState = cancelReasonState,
                        visible = selectedReason?.withComment ?: false
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    // The click can only arrive while the state is ENABLED. Every path that sets
                    // ENABLED happens after a reason has been chosen, so selectedReasonIndex is a
                    // valid index here.
                    SendButton(
                        reasonState = cancelReasonState,
                        onClick = {
                            setCancelReasonState(CancelReasonState.IN_PROGRESS)

                            val comment = if (reasons[selectedReasonIndex].withComment) {
                                // Focus is cleared before the field is disabled by IN_PROGRESS.
                                focusManager.clearFocus()
                                commentState.value.text
                            } else {
                                reasons[selectedReasonIndex].reason
                            }

                            scope.launch {
                                val result = model.submitCancelReason(comment)
                                // A false result restores ENABLED so the user can press Send again
                                // with the same selection and comment. On success the sheet is
                                // dismissed before onSent is called.
                                if (!result) setCancelReasonState(CancelReasonState.ENABLED)
                                else {
                                    trackAnalyticEvent(analytics, AnalyticsEvent.SCREEN_CANCELATION_REASON_CONFIREMED)
                                    onDismiss()
                                    onSent()
                                }
                            }
                        }
                    )
                }
                else -> {
                    CircularProgressIndicator(
                        modifier = Modifier.size(40.dp),
                        color = ExpressTheme.colors.primary,
                        strokeWidth = 5.dp
                    )
                }
            }
        }
    }
}

@Composable
private fun SendButton(
    reasonState: CancelReasonState,
    onClick: () -> Unit,
) {
    // While the spinner shows, the vertical padding drops from 13dp to 9dp, which gives the 30dp
    // indicator 8dp more height inside the button.
    val contentPadding = when (reasonState) {
        CancelReasonState.IN_PROGRESS -> PaddingValues(
            horizontal = 16.dp,
            vertical = 9.dp
        )
        else -> PaddingValues(
            horizontal = 16.dp,
            vertical = 13.dp
        )
    }

    // The button is clickable only in ENABLED, so IN_PROGRESS also blocks a second submission
    // while the first is pending.
    SendButtonContainer(
        enabled = reasonState == CancelReasonState.ENABLED,
        contentPadding = contentPadding,
        onClick = onClick
    ) {
        // ENABLED and DISABLED show the same label and differ only in text color. IN_PROGRESS
        // replaces the label with a spinner.
        when (reasonState) {
            CancelReasonState.ENABLED -> {
                Text(
                    text = stringResource(id = OrdersStrings.tracking_cancel_reasons_button),
                    modifier = Modifier,
                    color = ExpressTheme.colors.buttonText(),
                    style = ExpressTheme.typography.bodySemiBold,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                )
            }
            CancelReasonState.IN_PROGRESS -> {
                CircularProgressIndicator(
                    modifier = Modifier.size(30.dp),
                    color = ExpressTheme.colors.textDisabled,
                    strokeWidth = 3.dp
                )
            }
            CancelReasonState.DISABLED -> {
                Text(
                    text = stringResource(id = OrdersStrings.tracking_cancel_reasons_button),
                    modifier = Modifier,
                    color = ExpressTheme.colors.textDisabled,
                    style = ExpressTheme.typography.bodySemiBold,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                )
            }
        }
    }
}

@Composable
private fun SendButtonContainer(
    enabled: Boolean,
    contentPadding: PaddingValues,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    val shape = RoundedCornerShape(8.dp)
    // The disabled background is used for both DISABLED and IN_PROGRESS, since the button is
    // disabled in both.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = ExpressTheme.colors.buttonBackground,
        disabledBackgroundColor = ExpressTheme.colors.disabledBackground
    )
    // With elevation set to null the button draws no shadow in any state.
    Button(
        modifier = Modifier.fillMaxWidth(),
        onClick = onClick,
        shape = shape,
        enabled = enabled,
        elevation = null,
        colors = colors,
        contentPadding = contentPadding,
        content = content
    )
}

@Composable
private fun ColumnScope.AnimatedComment(
    commentState: MutableState<TextFieldValue>,
    reasonState: CancelReasonState,
    visible: Boolean,
) {

    // Only the exit is customised, shrinking and fading the field away. The enter animation is the
    // default one.
    AnimatedVisibility(
        visible = visible,
        exit = shrinkVertically().plus(
            fadeOut()
        )
    ) {
        // This flag lives inside the animated content, so it starts as false each time the field
        // reappears.
        val (textFieldFocused, onTextFieldFocusChanged) = remember { mutableStateOf(false) }
        // The focused color is used only while input is allowed. During IN_PROGRESS the plain
        // border color is used even if the field still has focus.
        val color: Color = when (reasonState) {
            CancelReasonState.ENABLED, CancelReasonState.DISABLED ->
                if (textFieldFocused) ExpressTheme.colors.borderFocused
                else ExpressTheme.colors.border
            CancelReasonState.IN_PROGRESS -> ExpressTheme.colors.border
        }
        val focusRequester = remember { FocusRequester() }
        // Focus the comment field shortly after it appears
        LaunchedEffect(key1 = Unit) {
            launch {
                delay(400)
                focusRequester.requestFocus()
            }
        }
        val keyboardController = LocalSoftwareKeyboardController.current
        // When the field leaves composition, either after its exit animation or when the sheet
        // closes, the software keyboard is hidden.
        DisposableEffect(Unit) {
            onDispose {
                keyboardController?.hide()
            }
        }
        // The field accepts up to 3 lines and is disabled while a submission is in progress.
        TextField(
            placeholder = stringResource(id = OrdersStrings.tracking_cancel_reasons_customComment),
            singleLine = false,
            textColor = color,
            maxLines = 3,
            imeAction = ImeAction.Default,
            state = commentState,
            enabled = reasonState != CancelReasonState.IN_PROGRESS,
            focusRequester = focusRequester,
            onFocusChanged = onTextFieldFocusChanged
        )
    }
}

@Composable
private fun CancellationReasons(
    reasons: List<OrderCancelReasonModel>,
    reasonState: CancelReasonState,
    selectedReasonIndex: Int,
    onSelect: (Int) -> Unit
) {

    Column(
        modifier = Modifier.padding(vertical = 16.dp).selectableGroup()
    ) {
        // Each row reports its own index back through onSelect, which the parent uses to index
        // into the same list.
        reasons.forEachIndexed { index, reason ->
            val isSelected = index == selectedReasonIndex
            val textStyle = if (isSelected) ExpressTheme.typography.bodySemiBold
            else ExpressTheme.typography.bodyRegular

            // DISABLED here describes the Send button, not the rows. In that state every row text
            // is greyed, but the rows stay clickable because only IN_PROGRESS disables them.
            val textColor = when (reasonState) {
                CancelReasonState.ENABLED -> ExpressTheme.colors.textPrimary
                CancelReasonState.DISABLED -> ExpressTheme.colors.textDisabled
                CancelReasonState.IN_PROGRESS -> {
                    if (isSelected) ExpressTheme.colors.textPrimary
                    else ExpressTheme.colors.textDisabled
                }
            }
            // During IN_PROGRESS the chosen row keeps its outline, while the other rows get a
            // filled disabled background.
            val modifier = when (reasonState) {
                CancelReasonState.ENABLED, CancelReasonState.DISABLED ->
                    Modifier.border(1.dp, ExpressTheme.colors.border, RoundedCornerShape(8.dp))
                CancelReasonState.IN_PROGRESS -> {
                    if (isSelected) Modifier.border(1.dp, ExpressTheme.colors.border, RoundedCornerShape(8.dp))
                    else Modifier.background(ExpressTheme.colors.disabledBackground, RoundedCornerShape(8.dp))
                }
            }
            ReasonForCancellation(
                modifier = modifier,
                textStyle = textStyle,
                color = textColor,
                text = reason.reason,
                selected = isSelected,
                onClick = { onSelect(index) },
                enabled = reasonState != CancelReasonState.IN_PROGRESS
            )
            // Rows are separated by a 16dp gap, with no gap after the last row.
            if (index != reasons.lastIndex) {
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

@Composable
private fun ReasonForCancellation(
    text: String,
    selected: Boolean,
    enabled: Boolean,
    textStyle: TextStyle,
    color: Color,
    onClick: () -> Unit,
    @SuppressLint("ModifierParameter") modifier: Modifier,
) {

    // The caller's border or background is applied before the clip, and selectable comes after it,
    // so the click ripple is clipped to the rounded shape. The padding follows selectable, so the
    // whole padded area responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier)
            .clip(RoundedCornerShape(8.dp))
            .selectable(
                selected = selected,
                enabled = enabled,
                onClick = onClick
            )
            .padding(start = 10.dp, top = 18.dp, end = 16.dp, bottom = 18.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With onClick set to null the radio button handles no clicks of its own. The row's
        // selectable handles them and passes the selected flag through.
        RadioButton(
            modifier = Modifier,
            selected = selected,
            onClick = null,
            colors = RadioButtonDefaults.colors(
                unselectedColor = ExpressTheme.colors.border,
                selectedColor = ExpressTheme.colors.textPrimary
            )
        )
        Spacer(modifier = Modifier.width(10.dp))
        Text(
            modifier = Modifier,
            text = text,
            color = color,
            style = textStyle,
        )
    }
}
