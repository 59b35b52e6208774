/*
 * Renders a report-issue form as a Compose column holding an email input, a multi-line description
 * field and a full-width submit button. State is hoisted to the caller: the caller passes in the
 * description text and the button's enabled flag, and gets every edit, focus change and click back
 * through callbacks. Unlike the description, the email field is given no current value, only a
 * change callback.
 */
package com.lantevex.yassirfinancialservices.screen.reportissue.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.Button
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.ButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.input.EmailInput
import com.lantevex.yassirfinancialservices.ui.designsystem.input.TextFieldContent
import com.lantevex.yassirfinancialservices.ui.designsystem.input.email.EmailInputValue
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

/**
 * Emits its label, spacer and text field as siblings with no container of its own, so they stack
 * inside the caller's Column.
 */
@Composable
private fun DescriptionField(
    description: String,
    onDescriptionValueChange: (String) -> Unit,
    onDescriptionFocusChanged: (FocusState) -> Unit
) {
    Text(
        text = stringResource(StringResourceIds.report_issue_description),
        style = MelrivoTheme2.getTypography().bodySmallRegular,
        color = MelrivoTheme2.getColors().labelNeutralDefault
    )

    Spacer(modifier = Modifier.height(MelrivoTheme2.getSpacing().xs))

    // The field shows only the description passed in, so typed text appears only once the caller
    // stores the new value and recomposes with it. The singleLine = false setting lets it take
    // multiple lines.
    TextFieldContent(
        value = description,
        onValueChange = onDescriptionValueChange,
        modifier = Modifier.onFocusChanged { onDescriptionFocusChanged(it) },
        label = stringResource(StringResourceIds.report_issue_description_placeholder),
        placeholder = stringResource(StringResourceIds.report_issue_description_hint),
        singleLine = false
    )
}

/**
 * Like DescriptionField, this emits its pieces straight into the caller's Column.
 */
@Composable
private fun EmailField(
    onEmailFocusChange: (FocusState) -> Unit,
    onEmailValueChange: (EmailInputValue) -> Unit
) {
    Text(
        text = stringResource(StringResourceIds.report_issue_email),
        style = MelrivoTheme2.getTypography().bodySmallRegular,
        color = MelrivoTheme2.getColors().labelNeutralDefault
    )

    Spacer(Modifier.height(MelrivoTheme2.getSpacing().xs))

    // No current value is passed here, only the change callback and a hint.
    EmailInput(
        onValueChange = onEmailValueChange,
        modifier = Modifier.onFocusChanged { onEmailFocusChange(it) },
        hint = stringResource(StringResourceIds.report_issue_email_hint)
    )
}

@Composable
fun ReportIssueForm(
    modifier: Modifier,
    description: String,
    enabled: Boolean,
    onEmailValueChange: (EmailInputValue) -> Unit,
    onDescriptionValueChange: (String) -> Unit,
    onEmailFocusChanged: (FocusState) -> Unit,
    onDescriptionFocusChanged: (FocusState) -> Unit,
    onSubmitReportClick: () -> Unit
) {
    // The children appear top to bottom: email, an s-sized gap, description, then the button with
    // its own s-sized top padding.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        EmailField(
            onEmailValueChange = onEmailValueChange,
            onEmailFocusChange = onEmailFocusChanged
        )

        Spacer(Modifier.height(MelrivoTheme2.getSpacing().s))

        DescriptionField(
            description = description,
            onDescriptionFocusChanged = onDescriptionFocusChanged,
            onDescriptionValueChange = onDescriptionValueChange
        )

        // The caller computes enabled. The click carries no form data, so the caller must already
        // hold the values it received through the change callbacks.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = MelrivoTheme2.getSpacing().s),
            onClick = onSubmitReportClick,
            enabled = enabled,
            size = ButtonSize.Large,
            text = stringResource(StringResourceIds.report_issue_submit_button_title)
        )
    }
}
