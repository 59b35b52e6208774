/*
 * Builds the PIN login screen content in Compose. LoginForm stacks a back button, a greeting
 * title, a code input and a forgot-PIN link in one top-aligned column that is padded clear of the
 * system bars. The form holds no state of its own: every flag and text arrives as a parameter, and
 * every user action leaves through a callback, so the caller owns the error, enabled and read-only
 * state. BackButton and LoginTitle are its building blocks, spaced with the theme's spacing scale.
 */
package com.lantevex.yassirfinancialservices.screen.login.ui

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.IconButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.TextButton
import com.lantevex.yassirfinancialservices.ui.designsystem.components.shadow.themedShadow
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.CodeInput
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

/**
 * Renders a left-arrow icon button with a circular shadow, inset by spacing m at the start and l
 * at the top. Its content description comes from string resources so screen readers can announce
 * it.
 */
@Composable
fun BackButton(onClick: () -> Unit) {
    IconButton(
        modifier =
        Modifier
            .padding(
                start = MelrivoTheme2.getSpacing().m,
                top = MelrivoTheme2.getSpacing().l
            )
            .themedShadow(
                elevation = 12.dp, shape = CircleShape
            ),
        onClick = onClick,
        iconRes = IconResources.system_arrow_left,
        contentDescription = stringResource(StringResourceIds.content_description_back)
    )
}

@Composable
fun LoginForm(
    isError: Boolean,
    userFirstName: String,
    readOnly: Boolean,
    enabled: Boolean,
    hint: AnnotatedString,
    onForgotPinClicked: () -> Unit,
    onBackRequest: () -> Unit,
    pinCodeFilled: (String) -> Unit,
    onResetError: () -> Unit
) {
    Column(
        modifier = Modifier.systemBarsPadding().fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BackButton(onBackRequest)
        // The title is padded at both start and end, so a long first name wraps within the screen
        // margins.
        LoginTitle(
            userFirstName,
            modifier =
            Modifier
                .padding(
                    start = MelrivoTheme2.getSpacing().m,
                    top = MelrivoTheme2.getSpacing().l,
                    end = MelrivoTheme2.getSpacing().m
                )
        )
        // Typing is allowed only when enabled is true and readOnly is false, so enabled=true with
        // readOnly=true still locks the input. A completed code goes to pinCodeFilled, and
        // dismissing the input's menu calls onResetError so the caller can clear isError.
        CodeInput(
            modifier =
            Modifier
                .padding(top = MelrivoTheme2.getSpacing().l)
                .padding(horizontal = MelrivoTheme2.getSpacing().m)
                .align(Alignment.CenterHorizontally),
            isEnabled = enabled && !readOnly,
            isError = isError,
            value = hint,
            onCodeFilled = pinCodeFilled,
            onDismissMenu = onResetError
        )
        // IntrinsicSize.Max sizes the link to its label, so the centering applies to the text
        // rather than to a full-width button.
        TextButton(
            modifier =
            Modifier
                .align(Alignment.CenterHorizontally)
                .width(IntrinsicSize.Max),
            onClick = onForgotPinClicked,
            text = stringResource(StringResourceIds.login_forgot_pin)
        )
    }
}

@Composable
fun LoginTitle(
    userFirstName: String,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title resource is formatted with userFirstName as its argument.
        androidx.compose.material.Text(
            stringResource(StringResourceIds.login_title, userFirstName),
            color = MelrivoTheme2.getColors().labelNeutralDefault,
            style = MelrivoTheme2.getTypography().heading5
        )
        androidx.compose.material.Text(
            stringResource(StringResourceIds.login_subtitle),
            color = MelrivoTheme2.getColors().labelNeutralAlternative,
            style = MelrivoTheme2.getTypography().bodyLargeRegular
        )
    }
}
