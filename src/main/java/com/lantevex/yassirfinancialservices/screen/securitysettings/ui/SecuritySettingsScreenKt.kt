/*
 * Lays out the security settings page as a vertical column. It has a back button, a heading, a
 * change-PIN row and a toggle that blurs the balance. The composable holds no state of its own.
 * Everything it shows comes from the state argument and the string resources. Each user action is
 * forwarded unchanged to a callback supplied by the caller.
 */
package com.lantevex.yassirfinancialservices.screen.securitysettings.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lantevex.yassirfinancialservices.screen.securitysettings.presenter.SecuritySettingsState
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui.BackButton
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
fun SecuritySettingsContent(
    state: SecuritySettingsState,
    onBalanceVisibilityToggle: () -> Unit,
    onBackClick: () -> Unit,
    onChangePinClick: () -> Unit,
) {
    val spacing = MelrivoTheme2.getSpacing()
    // navigationBarsPadding keeps the bottom rows clear of the system navigation bar.
    Column(modifier = Modifier.fillMaxSize().navigationBarsPadding()) {
        // The two padding calls stack. Horizontally the button is inset by xs plus s, and
        // vertically by s alone.
        BackButton(
            onClick = onBackClick,
            modifier =
                Modifier
                    .padding(horizontal = spacing.xs)
                    .padding(spacing.s)
                    .align(Alignment.Start),
        )

        Text(
            text = stringResource(StringResourceIds.settings_security),
            modifier =
                Modifier
                    .padding(horizontal = spacing.m)
                    .padding(top = spacing.s, bottom = spacing.l),
            color = MelrivoTheme2.getColors().labelNeutralDefault,
            style = MelrivoTheme2.getTypography().heading4,
        )

        // The row's click goes straight to onChangePinClick with no state check, so it is always
        // clickable.
        SecuritySettingsItem(
            title = stringResource(StringResourceIds.settings_security_change_pin),
            description = stringResource(StringResourceIds.settings_security_change_pin_desc),
            iconRes = IconResources.system_lock,
            onClick = onChangePinClick,
        )

        // The switch shows "blur on", so its checked value is the inverse of the revealed flag.
        // For example, isBalanceRevealed = true renders the switch off. The callback carries no
        // new value, so the caller must flip the flag itself.
        SettingsToggleRow(
            title = stringResource(StringResourceIds.settings_blur_balance_title),
            description = stringResource(StringResourceIds.settings_blur_balance_description),
            icon = IconResources.content_invisible,
            checked = !state.isBalanceRevealed, // hidden if not revealed
            onToggle = onBalanceVisibilityToggle,
        )
    }
}
