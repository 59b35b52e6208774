/*
 * Builds the report-issue screen in Compose: a fixed top bar with a back button and title, then a
 * scrolling area holding the body text and the input form. ReportIssueContent draws whatever
 * ReportIssueUiModel holds and passes every user action out through its callbacks, so the caller
 * owns the report data. The only state it keeps is one focus flag per input. When either input
 * gains focus, the form is scrolled into view, and a non-null model error shows a dialog whose
 * dismissal calls onResetError.
 */
package com.lantevex.yassirfinancialservices.screen.reportissue.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.lantevex.yassirfinancialservices.screen.reportissue.model.ReportIssueUiModel
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui.BackButton
import com.lantevex.yassirfinancialservices.ui.designsystem.input.email.EmailInputValue
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions.resolveText
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.designsystem.util.clearFocusOnTap
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

/**
 * The caller's modifier supplies the background, status-bar inset and padding, and the column
 * stacks the back button above the title.
 */
@Composable
fun ReportIssueTopBar(
    modifier: Modifier,
    onBackClick: () -> Unit
) {
    Column(modifier) {
        BackButton(
            onClick = onBackClick,
            modifier = Modifier
                .padding(vertical = MelrivoTheme2.getSpacing().xs)
        )
        Text(
            text = stringResource(id = StringResourceIds.report_issue_screen_title),
            color = MelrivoTheme2.getColors().labelNeutralDefault,
            textAlign = TextAlign.Start,
            style = MelrivoTheme2.getTypography().heading3
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ReportIssueContent(
    reportIssue: ReportIssueUiModel,
    onBackClick: () -> Unit,
    onResetError: () -> Unit,
    onEmailValueChange: (EmailInputValue) -> Unit,
    onDescriptionValueChange: (String) -> Unit,
    onSubmitReportClick: () -> Unit
) {
    // Remembered so the scroll position survives recomposition; the inner column's verticalScroll
    // uses it.
    val scrollState = rememberScrollState()
    // Attached to the form's modifier, so bringIntoView scrolls the enclosing scrollable column
    // until the form's bounds are on screen.
    val bringIntoViewRequester = remember {
        BringIntoViewRequester()
    }
    // Written only by the form's focus callbacks; this state lives in the composition, not in the
    // UI model.
    var isEmailFocused by remember { mutableStateOf(false) }
    var isDescriptionFocused by remember { mutableStateOf(false) }
    // derivedStateOf makes readers react only when the combined OR changes, not on every change to
    // either flag.
    val isInputFocused by remember {
        derivedStateOf {
            isEmailFocused || isDescriptionFocused
        }
    }

    // Keep the form visible above the keyboard while one of its inputs has focus
    LaunchedEffect(isInputFocused) {
        // The effect restarts each time the key flips, but it scrolls only on the change to true,
        // so losing focus leaves the scroll position as it is.
        if (isInputFocused) {
            bringIntoViewRequester.bringIntoView()
        }
    }

    // The dialog is part of every composition while the model's error is non-null, so it stays
    // visible until the state passed back after onResetError has no error.
    reportIssue.error?.let { error ->
        ErrorAlertDialog(
            message = error.message.resolveText(),
            buttonTextId = StringResourceIds.general_done,
            onDismissRequest = onResetError
        )
    }

    Column(modifier = Modifier
        .fillMaxSize()
        .navigationBarsPadding()
        .clearFocusOnTap()) {
        // Placed outside the scrolling column, so the title stays fixed while the body and form
        // scroll.
        ReportIssueTopBar(
            modifier = Modifier
                .fillMaxWidth()
                .background(MelrivoTheme2.getColors().surfaceNeutralDefault)
                .statusBarsPadding()
                .padding(bottom = MelrivoTheme2.getSpacing().xs)
                .padding(horizontal = MelrivoTheme2.getSpacing().m),
            onBackClick = onBackClick
        )
        // imePadding comes before verticalScroll, so the keyboard height shrinks the scroll
        // viewport instead of padding the content, which lets bringIntoView reveal the form above
        // the keyboard.
        Column(
            modifier = Modifier
                .imePadding()
                .verticalScroll(scrollState)
        ) {
            ReportIssueBody(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MelrivoTheme2.getColors().surfaceNeutralDefault)
                    .padding(top = MelrivoTheme2.getSpacing().xs, bottom = MelrivoTheme2.getSpacing().m)
                    .padding(horizontal = MelrivoTheme2.getSpacing().m),
                reportIssue = reportIssue
            )
            // Only description and the enabled flag come from the model. The focus lambdas update
            // the local flags that drive the bring-into-view effect.
            ReportIssueForm(
                modifier = Modifier
                    .background(MelrivoTheme2.getColors().surfaceNeutralDefault)
                    .padding(MelrivoTheme2.getSpacing().m)
                    .bringIntoViewRequester(bringIntoViewRequester),
                description = reportIssue.description,
                enabled = reportIssue.submitReportEnabled,
                onEmailValueChange = onEmailValueChange,
                onDescriptionValueChange = onDescriptionValueChange,
                onEmailFocusChanged = { focusState ->
                    isEmailFocused = focusState.isFocused
                },
                onDescriptionFocusChanged = { focusState ->
                    isDescriptionFocused = focusState.isFocused
                },
                onSubmitReportClick = onSubmitReportClick
            )
        }
    }
}
