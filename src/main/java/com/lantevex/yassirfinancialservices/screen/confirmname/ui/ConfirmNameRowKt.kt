/*
 * Shows a user's full name in one row, with an optional underlined "change" text on its right. The
 * name fills the remaining width. The action is shown only when a callback is passed, so a caller
 * that leaves it out gets a read-only row.
 */
package com.lantevex.yassirfinancialservices.screen.confirmname.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import com.lantevex.yassirfinancialservices.domain.user.model.UserName
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.R

@Composable
fun ConfirmNameRow(
    name: UserName,
    modifier: Modifier = Modifier,
    onChange: (() -> Unit)? = null
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The first and last name are joined with a single space. weight(1f) gives this text all
        // the width the action leaves, which pushes the action to the row's end.
        Text(
            text = "${name.firstName} ${name.lastName}",
            modifier = Modifier.weight(1f),
            color = MelrivoTheme2.getColors().labelNeutralDefault,
            style = MelrivoTheme2.getTypography().bodyLargeRegular
        )

        // A null onChange composes no action text at all, so the row then has nothing clickable.
        if (onChange != null) {
            Text(
                text = stringResource(R.string.onboarding_change),
                modifier = Modifier.clickable(
                    role = Role.Button,
                    onClick = onChange
                ),
                color = MelrivoTheme2.getColors().labelNeutralDefault,
                textDecoration = TextDecoration.Underline,
                style = MelrivoTheme2.getTypography().bodySmallSemiBold
            )
        }
    }
}
