/*
 * Lays out the PIN entry screen as a column with a close icon, animated title and description
 * text, and a code input. The caller owns all state through values and callbacks. A full code goes
 * to onCodeFilled, and flipping clearCode rebuilds the input.
 */
package com.lantevex.yassirfinancialservices.screen.changepin.ui

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.CodeInput
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

/**
 * isEnabled and isError go straight to CodeInput, and hint is passed to it as its value.
 */
@Composable
fun ChangePinContent(
    title: String,
    description: String,
    isEnabled: Boolean,
    isError: Boolean,
    clearCode: Boolean,
    hint: AnnotatedString,
    onCloseClick: () -> Unit,
    onResetError: () -> Unit,
    onCodeFilled: (String) -> Unit,
) {
    // systemBarsPadding keeps content clear of the system bars, and imePadding lifts it above the
    // keyboard.
    Column(
        modifier = Modifier.fillMaxSize().systemBarsPadding().imePadding(),
    ) {
        // Both paddings come before clickable, so they space the icon but stay outside its
        // tappable area.
        Icon(
            painter = painterResource(
                id = IconResources.system_x_close,
            ),
            contentDescription = stringResource(
                id = StringResourceIds.content_description_close,
            ),
            modifier = Modifier
                .padding(
                    all = MelrivoTheme2.getSpacing().xs,
                )
                .padding(
                    horizontal = MelrivoTheme2.getSpacing().xxs,
                )
                .clickable(
                    role = Role.Button,
                    onClick = onCloseClick,
                )
                .align(Alignment.End),
            tint = MelrivoTheme2.getColors().labelNeutralDefault,
        )

        // Pair compares by value, so the content animates only when the title or the description
        // changes.
        AnimatedContent(
            targetState = Pair(title, description),
            content = ChangePinAnimatedContent.content,
        )

        // When clearCode flips, Compose discards the old CodeInput and its remembered state and
        // builds a new one, which drops any typed digits.
        key(clearCode) { CodeInput(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = MelrivoTheme2.getSpacing().m,
                    vertical = MelrivoTheme2.getSpacing().l,
                )
                .wrapContentSize(),
            isEnabled = isEnabled,
            isError = isError,
            onDismissMenu = onResetError,
            value = hint,
            onCodeFilled = onCodeFilled,
        ) }
    }
}
