/*
 * Shows the failed top-up sheet, logs an analytics screen view when the screen starts, and turns
 * its two buttons into navigation. TopUpFailedScreen reads the analytics logger and NavController
 * from composition locals and gives logScreenView to OnLifecycleEvent as the onStart action. It
 * also passes click lambdas, which capture isCustomer and transactionId, into the stateless
 * TopUpFailedContent. resolveScreen picks the analytics screen, and the retry target depends on
 * whether the user is a customer.
 */
package com.lantevex.yassirfinancialservices.screen.transactionconfirmation.ui

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.AnalyticsScreen
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCase
import com.lantevex.yassirfinancialservices.ui.components.common.OnLifecycleEvent
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.ButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.PrimaryButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.SecondaryButton
import com.lantevex.yassirfinancialservices.ui.designsystem.sheet.SheetPlaceholder
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.analytics.LocalAnalyticsLogger
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateTo
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

/**
 * Decides which analytics screen is reported for the failed top-up:
 *
 * - [isCustomer]  -> [AnalyticsScreen.CUSTOMER_TOP_UP_DECLINED]
 * - [isQrCode]    -> [AnalyticsScreen.TOP_UP_QR_CODE_DECLINED]
 * - otherwise     -> [AnalyticsScreen.TOP_UP_QR_CODE_FAILED]
 */
fun resolveScreen(
    isQrCode: Boolean,
    isCustomer: Boolean,
): AnalyticsScreen =
    when {
        // Order matters: isCustomer wins over isQrCode, so (isQrCode=true, isCustomer=true) gives
        // CUSTOMER_TOP_UP_DECLINED, (true, false) gives TOP_UP_QR_CODE_DECLINED and (false, false)
        // falls through to TOP_UP_QR_CODE_FAILED.
        isCustomer -> AnalyticsScreen.CUSTOMER_TOP_UP_DECLINED
        isQrCode -> AnalyticsScreen.TOP_UP_QR_CODE_DECLINED
        else -> AnalyticsScreen.TOP_UP_QR_CODE_FAILED
    }

/**
 * Content of the failed top-up sheet: a title, the failure icon, a subtitle, a retry button and a
 * report-issue button.
 */
@Composable
fun TopUpFailedContent(
    @StringRes titleRes: Int,
    @StringRes buttonRes: Int,
    onTopUpAgainClick: () -> Unit,
    onReportIssueClick: () -> Unit,
) {
    // fillMaxWidth makes CenterHorizontally centre every child across the whole sheet width, and
    // navigationBarsPadding keeps the bottom button clear of the system navigation bar.
    Column(
        modifier = Modifier.fillMaxWidth().navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SheetPlaceholder()
        Text(
            text = stringResource(titleRes),
            modifier =
                Modifier.padding(
                    top = MelrivoTheme2.getSpacing().m,
                ),
            color = MelrivoTheme2.getColors().labelNeutralDefault,
            style = MelrivoTheme2.getTypography().heading3,
        )
        // size(80.dp) comes before padding, so the top padding is taken from inside the 80dp box
        // and shrinks the drawn icon rather than adding space above it. The null
        // contentDescription marks the image as decorative.
        Image(
            painter = painterResource(id = IconResources.failure_icon),
            contentDescription = null,
            modifier =
                Modifier
                    .size(80.dp)
                    .padding(
                        top = MelrivoTheme2.getSpacing().l,
                    ),
        )
        Text(
            text = stringResource(StringResourceIds.top_up_status_failed_subtitle),
            modifier =
                Modifier.padding(
                    top = MelrivoTheme2.getSpacing().l,
                ),
            color = MelrivoTheme2.getColors().labelNeutralAlternative,
            style = MelrivoTheme2.getTypography().bodyLargeBold,
        )
        // The two padding calls add up: spacing l above the button and spacing l on the left and
        // right sides.
        PrimaryButton(
            modifier =
                Modifier
                    .padding(
                        top = MelrivoTheme2.getSpacing().l,
                    ).padding(horizontal = MelrivoTheme2.getSpacing().l),
            onClick = onTopUpAgainClick,
            text = stringResource(buttonRes),
            size = ButtonSize.Large,
        )
        // The small xs top gap keeps this button close to the primary one, and the l bottom
        // padding gives the sheet its closing gap.
        SecondaryButton(
            modifier =
                Modifier
                    .padding(
                        top = MelrivoTheme2.getSpacing().xs,
                        bottom = MelrivoTheme2.getSpacing().l,
                    ).height(IntrinsicSize.Max),
            onClick = onReportIssueClick,
            text = stringResource(StringResourceIds.top_up_status_failed_report_issue),
        )
    }
}

/**
 * Hosts [TopUpFailedContent], logs the screen analytics through [OnLifecycleEvent] and wires the
 * buttons to navigation.
 */
@Composable
fun TopUpFailedScreen(
    @StringRes titleRes: Int,
    @StringRes buttonRes: Int,
    isCustomer: Boolean,
    isQrCode: Boolean,
    transactionId: String,
) {
    // Both locals are read during composition and captured by the lambdas below, so the callbacks
    // use the instances that were current when the screen was composed.
    val analyticsLogger = LocalAnalyticsLogger.current
    val navController = LocalNavController.current
    // Logging runs in the onStart callback rather than in the composable body, where it would run
    // again on every recomposition.
    OnLifecycleEvent(
        onStart = { logScreenView(isQrCode, isCustomer, analyticsLogger) },
    )
    TopUpFailedContent(
        titleRes = titleRes,
        buttonRes = buttonRes,
        onTopUpAgainClick = { onTopUpAgain(isCustomer, navController) },
        onReportIssueClick = { onReportIssue(navController, transactionId) },
    )
}

/**
 * Hands the customer and agent screen-view events of the resolved analytics screen to the logger.
 */
private fun logScreenView(
    isQrCode: Boolean,
    isCustomer: Boolean,
    analyticsLogger: TrackAnalyticsUseCase,
) {
    // The screen is resolved once, so the customer and agent events both carry the same value.
    val screen = resolveScreen(isQrCode = isQrCode, isCustomer = isCustomer)

    // Customers are sent a CustomerScreenView and agents an AgentScreenView for the same resolved
    // screen.
    analyticsLogger.trackByRole(
        onCustomer = { screenViewEvent(screen) },
        { agentScreenViewEvent(screen) },
    )
}

/**
 * Wraps the resolved screen in the customer event type, and the next helper wraps the same screen
 * in the agent type, for trackByRole to choose between.
 */
private fun screenViewEvent(analyticsScreen: AnalyticsScreen) = AnalyticsProcessor.CustomerScreenView(analyticsScreen)

private fun agentScreenViewEvent(analyticsScreen: AnalyticsScreen) = AnalyticsProcessor.AgentScreenView(analyticsScreen)

private fun onTopUpAgain(
    isCustomer: Boolean,
    navController: NavController,
) {
    // Customers go to the top-up scanner to try again. Everyone else pops the current entry and
    // returns to the screen that opened this one.
    if (isCustomer) {
        navController.navigateTo(Destination.CustomerTopUpScanner.toDirection())
    } else {
        navController.popBackStack()
    }
}

private fun onReportIssue(
    navController: NavController,
    transactionId: String,
) {
    // The failed transaction's id goes into the ReportIssue direction so the report refers to that
    // transaction. The string is passed on exactly as received.
    navController.navigateTo(Destination.ReportIssue.toDirection(transactionId))
}
