/*
 * Builds the settings screen as a single top-to-bottom column: a back button, a header for the
 * given user name, rows for security and for terms and conditions, and an optional logout row.
 * Each row only forwards its tap to the callback it is given, so the caller handles navigation and
 * logout.
 */
package com.lantevex.yassirfinancialservices.screen.settings.ui

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.lantevex.yassirfinancialservices.domain.user.model.UserName
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui.BackButton
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
fun LogoutButton(onLogoutClick: () -> Unit) {
    // fillMaxWidth comes before clickable, so the tap target spans the whole width. Padding comes
    // after clickable, so the padded margin is tappable too.
    Row(
        modifier =
                Modifier.fillMaxWidth()
                        .clickable(onClick = onLogoutClick)
                        .padding(horizontal = MelrivoTheme2.getSpacing().m),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null, so accessibility services announce only the text beside the
        // icon. The icon and the text share the labelNegative colour.
        Icon(
            painter = painterResource(id = IconResources.system_log_out),
            contentDescription = null,
            modifier = Modifier.padding(vertical = MelrivoTheme2.getSpacing().s),
            tint = MelrivoTheme2.getColors().labelNegative
        )
        Spacer(modifier = Modifier.width(MelrivoTheme2.getSpacing().xs))
        Text(
            text = stringResource(StringResourceIds.settings_logout),
            style = MelrivoTheme2.getTypography().bodySmallRegular,
            color = MelrivoTheme2.getColors().labelNegative
        )
    }
}

@Composable
fun SettingsScreen(
    name: UserName,
    onBackClick: () -> Unit,
    onSecurityClick: () -> Unit,
    onTermsAndConditionsClick: () -> Unit,
    onLogoutClick: (() -> Unit)? = null
) {
    // systemBarsPadding keeps the content clear of the status and navigation bars. fillMaxHeight
    // lets the column take all the height it is given.
    Column(modifier = Modifier.fillMaxHeight().systemBarsPadding(), horizontalAlignment = Alignment.Start) {
        // The paddings add up: horizontal xs and then s on every side give xs + s to the left and
        // right, and s above and below.
        BackButton(
            onClick = onBackClick,
            modifier =
                    Modifier.padding(horizontal = MelrivoTheme2.getSpacing().xs)
                            .padding(MelrivoTheme2.getSpacing().s)
                            .align(Alignment.Start)
        )
        UserHeader(name)
        SettingsItem(
            title = stringResource(StringResourceIds.settings_security),
            icon = IconResources.system_shield_tick,
            onClick = onSecurityClick
        )
        SettingsItem(
            title = stringResource(StringResourceIds.settings_terms_and_conditions),
            icon = IconResources.content_document,
            onClick = onTermsAndConditionsClick
        )
        // onLogoutClick defaults to null, so a caller that leaves it out gets a screen with no
        // logout row at all, not a row that does nothing.
        if (onLogoutClick != null) {
            LogoutButton(onLogoutClick)
        }
    }
}
