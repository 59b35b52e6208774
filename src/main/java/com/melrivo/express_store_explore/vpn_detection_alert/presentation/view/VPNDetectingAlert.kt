/*
 * Shows a warning bottom dialog when a VPN is reported. VpnDetecting asks the view model to check
 * on ON_START lifecycle events, copies each emitted status into local state, and hands
 * ShowVPNAlert a lambda that reads that state. ShowVPNAlert composes the dialog only while the
 * status is true and its own flag is still set. VpnDetectingAlertContent lays out the
 * illustration, title, message and button.
 */
package com.melrivo.express_store_explore.vpn_detection_alert.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.melrivo.express_common.ui.ComposableLifecycle
import com.melrivo.express_common.ui.SingleEventEffect
import com.melrivo.express_common.ui.common.CommonBottomDialog
import com.melrivo.express_common.ui.common.LocalGlobalScope
import com.melrivo.express_common.ui.common.RoundedTextButton
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_store_explore.ExpressStoreExploreDrawables
import com.melrivo.express_store_explore.ExpressStoreExploreStrings
import com.melrivo.express_store_explore.vpn_detection_alert.presentation.viewmodel.VPNDetectionViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

@Composable
fun ShowVPNAlert(status: () -> Boolean) {
    val globalScope = LocalGlobalScope.current
    // Local flag that only the button clears and nothing sets back to true, so once tapped the
    // alert stays hidden while this call remains in composition, even if a later check reports a
    // VPN again.
    val showAlert = remember {
        mutableStateOf(true)
    }
    // The status is read by calling the lambda here, so this composable reads the state and
    // recomposes when it changes.
    if (status() && showAlert.value) {
        Timber.d("Vpn Detecting Alert Shown")
        // onDismissed only logs and leaves showAlert untouched.
        CommonBottomDialog(true, swipeToDismissEnabled = false, onDismissed = {
            Timber.d("Vpn Detecting Alert dismissed")
        }, content = { onDismiss ->
            VpnDetectingAlertContent {
                // The dialog's dismiss action is suspending, so it runs in the global scope
                globalScope.launch {
                    onDismiss()
                }
                // Set right away rather than after the launched dismiss, so the next recomposition
                // fails the check above and drops the dialog.
                showAlert.value = false
            }
        })
    }
}

@Composable
fun VpnDetecting(
    model: VPNDetectionViewModel = hiltViewModel()
) {
    // Starts false so nothing is shown until the flow emits true.
    val showAlert = remember {
        mutableStateOf(false)
    }
    // Each emission overwrites the value, so a later false hides the alert even if the button was
    // never tapped.
    model.getVpnStatusFlow().SingleEventEffect {
        showAlert.value = it
    }
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_START) {
            // Runs the check again each time the callback reports ON_START, not just once at first
            // composition.
            model.detectVPN()
        }
    }
    ShowVPNAlert(status = {
        showAlert.value
    })
}

@Composable
fun VpnDetectingAlertContent(onClick: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(modifier = Modifier.height(20.dp))
        Image(
            imageVector = ImageVector.vectorResource(id = ExpressStoreExploreDrawables.ic_illustration),
            contentDescription = null,
            modifier = Modifier.size(200.dp)
        )
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = stringResource(id = ExpressStoreExploreStrings.vpnWarning_title),
            color = ExpressTheme.colors.textPrimary,
            style = ExpressTheme.typography.title
        )
        Text(
            text = stringResource(id = ExpressStoreExploreStrings.vpnWarning_message),
            modifier = Modifier.padding(10.dp),
            color = ExpressTheme.colors.textPrimary,
            style = ExpressTheme.typography.body,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(20.dp))
        // The button forwards to onClick, which for ShowVPNAlert dismisses the dialog and clears
        // its flag.
        RoundedTextButton(
            stringResource(id = ExpressStoreExploreStrings.vpnWarning_button),
            onClick = { onClick() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp)
        )
        Spacer(modifier = Modifier.height(20.dp))
    }
}
