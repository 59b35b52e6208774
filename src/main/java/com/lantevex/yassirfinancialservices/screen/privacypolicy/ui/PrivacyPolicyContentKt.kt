/*
 * Lays out the privacy policy screen body as one column: an exit control at the top, the policy
 * text in the middle, and an accept section at the bottom for non-customer flows. The flow type
 * decides both which exit control is shown and whether accepting is offered. Every action goes
 * back up through callbacks, so the caller decides what exit, retry and set-up do. CloseButton is
 * the exit control used outside the customer flow.
 */
package com.lantevex.yassirfinancialservices.screen.privacypolicy.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PrivacyPolicyContent(
    flowType: FlowType,
    privacyPolicy: String,
    onExitRequest: () -> Unit,
    onSetUpClick: () -> Unit,
    onRetry: () -> Unit
) {
    // Setting testTagsAsResourceId on the root lets UI Automator tests find the children by their
    // test tags as resource IDs.
    Column(
        modifier = Modifier.semantics { testTagsAsResourceId = true },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        if (flowType == FlowType.Customer) {
            // Customers get a back arrow, and its null content description gives it no label for
            // screen readers.
            Icon(
                modifier = Modifier.statusBarsPadding()
                    .padding(
                        horizontal = MelrivoTheme2.getSpacing().m,
                        vertical = MelrivoTheme2.getSpacing().xs
                    )
                    .align(Alignment.Start)
                    .clickable {
                        onExitRequest()
                    },
                painter = painterResource(IconResources.system_arrow_left),
                contentDescription = null
            )
        } else {
            CloseButton(
                modifier = Modifier.statusBarsPadding()
                    .align(Alignment.End),
                onClick = onExitRequest
            )
        }

        // The weight of 1f gives the policy all the height left after the exit control and any
        // accept section are measured, which keeps the accept section at the bottom of the column.
        PrivacyPolicyContent(
            modifier = Modifier
                .padding(horizontal = MelrivoTheme2.getSpacing().m)
                .weight(1f),
            privacyPolicy = privacyPolicy,
            onRetry = onRetry
        )

        // Customers only read the policy; other flows must accept it here
        if (flowType != FlowType.Customer) {
            AcceptSection(onSetUpClick = onSetUpClick)
        }
    }
}

@Composable
fun CloseButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The first padding sits outside the clickable area and the xs padding sits inside it, so the
    // tap target is the icon plus xs on each side. Role.Button lets accessibility services
    // announce it as a button.
    Icon(
        modifier = modifier
            .padding(horizontal = MelrivoTheme2.getSpacing().m)
            .clickable(role = Role.Button, onClick = onClick)
            .padding(MelrivoTheme2.getSpacing().xs),
        painter = painterResource(IconResources.system_x_close),
        contentDescription = stringResource(StringResourceIds.content_description_close),
        tint = MelrivoTheme2.getColors().labelNeutralDefault
    )
}
