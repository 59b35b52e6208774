/*
 * Builds the customer top-up scan screen: the QR scanner behind a camera permission gate, with a
 * back button. It holds no state of its own. Scan results, the no-code signal, the permission
 * result and the scan state are all passed straight through to the components below.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui

import androidx.compose.foundation.layout.systemBarsPadding
import android.Manifest
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lantevex.yassirfinancialservices.ui.components.common.OnLifecycleEvent
import com.lantevex.yassirfinancialservices.ui.components.permissionhandlingscreen.PermissionGate
import com.lantevex.yassirfinancialservices.ui.components.qrcodescanner.QrCodeScanner
import com.lantevex.yassirfinancialservices.ui.components.qrcodescanner.ScanState
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
fun CustomerTopUpScannerScreen(
    onNavigateBack: () -> Unit,
    onCodeScanned: (String) -> Unit,
    onNoCodeInFrame: () -> Unit,
    onPermissionResult: (Boolean) -> Unit,
    state: ScanState,
    onLogAnalyticsScreen: () -> Unit,
) {
    // The analytics callback is passed to OnLifecycleEvent as its onStart action instead of being
    // called in the body, so recomposition does not log the screen again.
    OnLifecycleEvent(onStart = { onLogAnalyticsScreen() })

    // The scanner is passed as a lambda, so PermissionGate decides whether it is composed. The
    // declined message and the grant result are handled by the gate and the caller.
    PermissionGate(
        permission = Manifest.permission.CAMERA,
        declinedMessage = stringResource(StringResourceIds.permission_camera_grant_to_scan_qr),
        onPermissionResult = onPermissionResult,
        contentRequiringPermission = { QrCodeScanner(onCodeScanned, onNoCodeInFrame, state) },
    )
    // systemBarsPadding keeps the button clear of the status and navigation bars. The same m
    // spacing is then added horizontally and vertically.
    BackButton(
        onNavigateBack, modifier = Modifier.systemBarsPadding()
            .padding(
                horizontal = MelrivoTheme2.getSpacing().m,
                vertical = MelrivoTheme2.getSpacing().m
            )
    )
}
