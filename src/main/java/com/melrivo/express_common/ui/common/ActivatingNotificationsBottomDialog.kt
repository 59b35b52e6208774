/*
 * Shows a bottom dialog asking the user to turn on notifications; its visibility lives in a global
 * Compose state flag that the dialog clears when dismissed.
 */
package com.melrivo.express_common.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import com.melrivo.express_common.utils.NotificationUtils
import kotlinx.coroutines.launch

/**
 * Shared by every composable; reading its value during composition makes that reader recompose
 * when it changes.
 */
val activatingVisible = mutableStateOf(false)
val getActivatingVisible get() = activatingVisible.value
fun setActivatingVisible(value: Boolean) {
    activatingVisible.value = value
}


@Composable
fun ActivatingNotificationsBottomDialog() {
    val appContext = LocalContext.current
    val scope = LocalGlobalScope.current
    CommonBottomDialog(
        onDismissed = {
            setActivatingVisible(false)
        }, content = { dismissibly ->
            ActivatingNotification(onPermit = {
                scope.launch {
                    // Both steps run in order in one coroutine, so the notification settings open
                    // only after dismissibly returns.
                    dismissibly()
                    NotificationUtils.openNotificationSettings(appContext)
                }
            }, onCancel = {
                scope.launch {
                    dismissibly()
                }
            })
        })
}
