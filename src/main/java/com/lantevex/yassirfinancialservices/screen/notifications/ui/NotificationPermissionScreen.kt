/*
 * Runs the notification-permission step of onboarding. It reads the activity, exit handler, nav
 * controller and analytics logger from composition locals, and logs a screen view once on create.
 * It then passes three callbacks to the stateless NotificationsScreenContent. Tapping enable
 * either launches the system POST_NOTIFICATIONS request or, when
 * NotificationPermissionUtils.canPostNotifications() is false, opens notification settings. Every
 * path except the close button ends in navigateToNextScreen, so the user reaches Congratulations
 * whatever the permission outcome.
 */
package com.lantevex.yassirfinancialservices.screen.notifications.ui

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.melrivo.analytics.AnalyticsEventSource
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.AnalyticsScreen
import com.lantevex.yassirfinancialservices.screen.notifications.ui.util.NotificationPermissionUtils
import com.lantevex.yassirfinancialservices.ui.components.common.OnLifecycleEvent
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.activity.LocalActivity
import com.lantevex.yassirfinancialservices.ui.navigation.analytics.LocalAnalyticsLogger
import com.lantevex.yassirfinancialservices.ui.navigation.navigator.NavigateOptions
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.localExitHandling
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateTo

@Composable
fun NotificationPermissionContent() {
    val context = LocalActivity.current
    val onExitRequest = localExitHandling.current
    val navController = LocalNavController.current
    val analyticsLogger = LocalAnalyticsLogger.current
    // Tracking is set up once on create. The customer and agent view events are passed as
    // function references.
    OnLifecycleEvent(onCreate = { analyticsLogger.trackByRole(::screenViewEvent, ::agentScreenViewEvent) })

    // rememberLauncherForActivityResult keeps one launcher across recompositions. Its callback
    // runs after the system dialog closes and forwards the result, together with this
    // composition's activity and controller, to onPermissionResult.
    val launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onPermissionResult(context, navController, isGranted)
        }

    NotificationsScreenContent(
        onExitRequest = onExitRequest,
        onEnableClick = { onEnableClick(launcher, context, navController) },
        onSkipClick = { onSkipClick(navController) },
    )
}

private fun screenViewEvent(): AnalyticsEventSource {
    return AnalyticsProcessor.CustomerScreenView(AnalyticsScreen.ONBOARDING_NOTIFICATIONS)
}

private fun agentScreenViewEvent(): AnalyticsEventSource {
    return AnalyticsProcessor.AgentScreenView(AnalyticsScreen.ONBOARDING_NOTIFICATIONS)
}

private fun onPermissionResult(
    context: FragmentActivity,
    navController: NavController,
    isGranted: Boolean,
) {
    // Settings open only when the request was denied and the system reports that no rationale
    // should be shown. After a denial, that combination means the system dialog will not appear
    // again, so settings is the only remaining way to grant. Navigation runs in both cases.
    if (!isGranted && !ActivityCompat.shouldShowRequestPermissionRationale(
            context,
            Manifest.permission.POST_NOTIFICATIONS,
        )) {
        NotificationPermissionUtils.openNotificationSettings(context)
    }
    navigateToNextScreen(navController)
}

private fun onEnableClick(
    launcher: ManagedActivityResultLauncher<String, Boolean>,
    context: FragmentActivity,
    navController: NavController,
) {
    // Only the true branch waits for the dialog result before navigating. The else branch opens
    // settings and navigates at once, so the user leaves this screen without giving a permission
    // answer.
    if (NotificationPermissionUtils.canPostNotifications()) {
        launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
    } else {
        NotificationPermissionUtils.openNotificationSettings(context)
        navigateToNextScreen(navController)
    }
}

private fun onSkipClick(navController: NavController) {
    navigateToNextScreen(navController)
}

/**
 * This is the single exit for the granted, denied, settings and skip paths. All of them pass
 * NavigateOptions::popUpAll, so they share the same back-stack handling when they reach
 * Congratulations.
 */
private fun navigateToNextScreen(navController: NavController) {
    navController.navigateTo(
        Destination.Congratulations.toDirection(),
        true,
        NavigateOptions::popUpAll,
    )
}
