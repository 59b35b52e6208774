/*
 * Renders the sheet shown after an issue report succeeds, with a title, a check-mark image, a
 * description and a Done button. The outer composable reads the analytics logger and the nav
 * controller from composition locals, logs a view event on start and hands a pop-back callback to
 * the inner content. The inner content takes only that callback, so it has no tie to navigation or
 * analytics.
 */
package com.lantevex.yassirfinancialservices.screen.reportissueconfirmation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.AnalyticsScreen
import com.lantevex.yassirfinancialservices.ui.components.common.OnLifecycleEvent
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.Button
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.ButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.sheet.SheetPlaceholder
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.navigation.analytics.LocalAnalyticsLogger
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

/**
 * Binds analytics and navigation to the stateless content below. Both tracked events name
 * SUPPORT_REPORT_ISSUE_SUCCESS, so the customer and agent view events refer to the same screen.
 */
@Composable
fun ReportIssueConfirmationScreen() {
    // Both values are read from composition locals set higher in the tree rather than passed in as
    // parameters.
    val analyticsLogger = LocalAnalyticsLogger.current
    val navHostController = LocalNavController.current

    // Logs the success screen events once the screen is entered
    OnLifecycleEvent(
        onStart = {
            analyticsLogger.trackByRole(
                { AnalyticsProcessor.CustomerScreenView(AnalyticsScreen.SUPPORT_REPORT_ISSUE_SUCCESS) },
                { AnalyticsProcessor.AgentScreenView(AnalyticsScreen.SUPPORT_REPORT_ISSUE_SUCCESS) }
            )
        }
    )

    // Done pops the top back-stack entry, which closes this sheet and returns to the entry below
    // it; the Boolean result of popBackStack is ignored.
    ReportIssueConfirmationContent(onDoneClick = { navHostController.popBackStack() })
}

@Composable
fun ReportIssueConfirmationContent(onDoneClick: () -> Unit) {
    // Navigation-bar insets keep the button clear of the system bar, and the horizontal padding is
    // applied inside the full width.
    Column(
        modifier = Modifier.fillMaxWidth().navigationBarsPadding().padding(horizontal = MelrivoTheme2.getSpacing().m),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SheetPlaceholder()
        Text(
            text = stringResource(StringResourceIds.report_issue_confirmation_title),
            modifier = Modifier.padding(top = MelrivoTheme2.getSpacing().m),
            style = MelrivoTheme2.getTypography().heading5,
            color = MelrivoTheme2.getColors().labelNeutralDefault
        )

        // A null content description marks the image as decorative, so accessibility services skip
        // it; the width is set before the padding, so the top spacing sits inside the 80 dp box.
        Image(
            painter = painterResource(IconResources.check_mark_green),
            contentDescription = null,
            modifier = Modifier.width(80.dp).padding(top = MelrivoTheme2.getSpacing().m)
        )

        Text(
            text = stringResource(StringResourceIds.report_issue_confirmation_description),
            modifier = Modifier.padding(top = MelrivoTheme2.getSpacing().m),
            style = MelrivoTheme2.getTypography().bodyLargeRegular,
            color = MelrivoTheme2.getColors().labelNeutralDefault,
            textAlign = TextAlign.Center
        )

        // The bottom spacing uses the larger l step, which leaves more room below the button than
        // the m gaps between the other items.
        Button(
            modifier = Modifier.padding(top = MelrivoTheme2.getSpacing().m, bottom = MelrivoTheme2.getSpacing().l),
            onClick = onDoneClick,
            text = stringResource(StringResourceIds.general_done),
            size = ButtonSize.Large
        )
    }
}
