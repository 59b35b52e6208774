package com.lantevex.yassirfinancialservices.screen.createpincode.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.y1
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import com.lantevex.yassirfinancialservices.ui.components.common.TitleAndContent
import com.lantevex.yassirfinancialservices.ui.components.onboarding.CloseButton
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.CodeInput
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.AppTheme
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

/**
 * Stateless: shows pinCode and the flags it is given, and reports actions through callbacks; the
 * entered pin is handed out through onPinCodeFilled.
 */
@Composable
internal fun PinCodeContent(
    flowType: FlowType,
    title: String,
    onExitRequest: () -> Unit,
    isError: Boolean = false,
    isEnabled: Boolean = true,
    pinCode: AnnotatedString = AnnotatedString(""),
    onCodeInputClick: (() -> Unit)? = null,
    isLoading: Boolean = false,
    onPinCodeFilled: (String) -> Unit,
    onPrivacyClick: () -> Unit,
) {
    Column(
        y1.b(y1.a(Modifier.fillMaxSize())),
        horizontalAlignment = Alignment.Start
    ) {
        // Alignment.End overrides the column's Start alignment; it follows layout direction, so
        // the button sits on the left in right-to-left locales.
        CloseButton(
            onExitRequest = onExitRequest,
            modifier = y1.d(Modifier)
                .align(Alignment.End)
        )
        TitleAndContent(
            title = title,
            content = stringResource(StringResourceIds.onboarding_create_pin_content),
            modifier = Modifier.padding(horizontal = AppTheme.spacing.horizontalPadding),
        )
        CodeInput(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(
                    start = AppTheme.spacing.horizontalPadding,
                    end = AppTheme.spacing.horizontalPadding,
                    top = AppTheme.spacing.contentTopPadding,
                ),
            isError = isError,
            isEnabled = isEnabled,
            code = pinCode,
            onCodeInputClick = onCodeInputClick,
            onCodeFilled = onPinCodeFilled,
            isLoading = isLoading,
        )

        // Weight 1 takes all leftover height, pushing the disclaimer to the bottom of the column.
        Spacer(modifier = Modifier.weight(1f))

        // Only the Customer flow shows the privacy disclaimer; other flows never call
        // onPrivacyClick.
        if (flowType == FlowType.Customer) {
            // The click target is the whole text, not only the underlined part.
            Text(
                modifier = Modifier
                    .padding(horizontal = AppTheme.spacing.horizontalPadding, vertical = AppTheme.spacing.verticalPadding)
                    .clickable(onClick = { onPrivacyClick.invoke() })
                    .align(Alignment.CenterHorizontally),
                text = buildAnnotatedString {
                    append(stringResource(StringResourceIds.fs_migration_pin_creation_disclaimer))
                    // Keeps the disclaimer and link text from running together.
                    append(" ")
                    // Only the link text gets the underline.
                    withStyle(
                        style = SpanStyle(textDecoration = TextDecoration.Underline)
                    ) {
                        append(stringResource(StringResourceIds.fs_migration_pin_creation_disclaimer_url))
                    }
                },
                color = AppTheme.colors.textColor,
                style = AppTheme.typography.body,
                textAlign = TextAlign.Center,
            )
        }
    }
}
