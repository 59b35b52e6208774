/*
 * Lays out the OTP entry screen as a column: a close button at the top end, a title and subtitle,
 * then a six-item code input that fills the remaining height. It holds no state of its own.
 * Everything comes in as parameters, and each user action goes straight out through the given
 * callbacks, so the caller decides what a hint tap, an exit, a filled code or a dismissed menu
 * means.
 */
package com.lantevex.yassirfinancialservices.screen.otp.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.lantevex.yassirfinancialservices.ui.components.common.TitleAndContent
import com.lantevex.yassirfinancialservices.ui.components.onboarding.CloseButton
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.CodeInput
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.CodeInputType
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

/**
 * isActive drives only the input's error styling, while isEnabled both enables the input and,
 * through the key below, resets it; text is handed to CodeInput as its value and may be null.
 */
@Composable
fun OtpContent(
    isEnabled: Boolean,
    isActive: Boolean,
    text: AnnotatedString?,
    onHintClick: () -> Unit,
    onExitClick: () -> Unit,
    onCodeFilled: (String) -> Unit,
    onResetError: () -> Unit,
) {

    val isInactive = isActive.or(!isEnabled)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // statusBarsPadding moves the button below the system status bar, and align(End) overrides
        // the column's Start alignment for this child only.
        CloseButton(
            onClick = onExitClick,
            modifier = Modifier
                .statusBarsPadding()
                .align(Alignment.End)
        )
        TitleAndContent(
            title = stringResource(StringResourceIds.otp_title),
            content = stringResource(StringResourceIds.otp_subtitle),
            modifier = Modifier
                .padding(
                    horizontal = MelrivoTheme2.getSpacing().m,
                )
        )

        // A null text becomes an empty AnnotatedString, so CodeInput always receives a value. The
        // code is fixed at six items. Keyed on isEnabled, so the cells are empty each time the input
        // opens again (a new code, a retry after a wrong one).
        key(isEnabled) { CodeInput(
            modifier = Modifier
                .fillMaxHeight()
                .padding(
                    horizontal = MelrivoTheme2.getSpacing().m,
                    vertical = MelrivoTheme2.getSpacing().m,
                ),
            isError = isActive,
            isEnabled = isEnabled,
            codeLength = 6,
            value = text ?: AnnotatedString(""),
            onPasteRequest = onHintClick,
            type = CodeInputType.OTP_CODE,
            onCodeFilled = onCodeFilled,
            onDismissMenu = onResetError
        ) }
    }
}
