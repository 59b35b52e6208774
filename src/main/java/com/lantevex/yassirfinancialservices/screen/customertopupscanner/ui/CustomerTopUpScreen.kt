/*
 * Renders the customer top-up screen. The selected input method chooses between the camera scanner
 * and the manual code entry view, and a column drawn after it places the method picker and confirm
 * button at the bottom. All values arrive as parameters and every user action leaves through a
 * callback, so this composable keeps no state of its own. The caller must pass back the new
 * method, code and button flags before the screen changes.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.CodeInputMethod
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.CustomerTopUpCodeState
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui.methodpicker.MethodPicker
import com.lantevex.yassirfinancialservices.ui.components.qrcodescanner.ScanState
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.Button
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.ButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
public fun CustomerTopUpContent(
    onNavigateBack: () -> Unit,
    onCodeInputMethodSelection: (CodeInputMethod) -> Unit,
    onCodeScanned: (String) -> Unit,
    onNoCodeInFrame: () -> Unit,
    onConfirmClick: () -> Unit,
    onCodeValueChange: (String) -> Unit,
    onPermissionResult: (Boolean) -> Unit,
    code: String,
    customerTopUpCodeState: CustomerTopUpCodeState,
    codeInputMethod: CodeInputMethod,
    isConfirmButtonVisible: Boolean,
    isConfirmButtonEnabled: Boolean,
    onLogAnalyticsScreen: () -> Unit,
) {
    // Only the content view switches with the method. The picker and confirm button below are
    // emitted in both cases.
    when (codeInputMethod) {
        CodeInputMethod.QrCode -> {
            CustomerTopUpScannerScreen(onCodeScanned = onCodeScanned,
                onNavigateBack = onNavigateBack,
                onPermissionResult = onPermissionResult,
                onNoCodeInFrame = onNoCodeInFrame,
                state = when (customerTopUpCodeState) {
                    // The scanner takes its own ScanState, so the code state is mapped here. An
                    // Error carries the invalid-code message resolved from string resources.
                    CustomerTopUpCodeState.Idle -> ScanState.Idle
                    CustomerTopUpCodeState.Error -> ScanState.Error(
                        message = stringResource(StringResourceIds.customer_top_up_invalid_customer_code)
                    )
                },
                onLogAnalyticsScreen = onLogAnalyticsScreen
            )
        }

        CodeInputMethod.Manual -> {
            // Manual entry receives the current code and the code state unchanged. Edits are
            // reported through onCodeValueChange rather than stored here.
            CodeEntryContent(codeValue = code,
                onCodeValueChange = onCodeValueChange,
                onNavigateBack = onNavigateBack,
                state = customerTopUpCodeState,
                onLogAnalyticsScreen = onLogAnalyticsScreen
            )
        }
    }

    Column(modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars), horizontalAlignment = Alignment.Start) {
        // This weighted spacer takes all free height, which pushes the picker and button to the
        // bottom, above the navigation bar inset.
        Spacer(modifier = Modifier.weight(1f))

        MethodPicker(selectedMethod = codeInputMethod,
            onSelection = onCodeInputMethodSelection,
            modifier = Modifier.padding(horizontal = MelrivoTheme2.getSpacing().m)
        )

        Spacer(modifier = Modifier.height(MelrivoTheme2.getSpacing().l))

        // A hidden button stays transparent so the layout keeps its place
        Button(modifier = Modifier
            .padding(horizontal = MelrivoTheme2.getSpacing().xs)
            .alpha(if (isConfirmButtonVisible) 1f else 0f),
            onClick = onConfirmClick,
            text = stringResource(StringResourceIds.customer_top_up_confirm_button_title),
            enabled = isConfirmButtonEnabled,
            size = ButtonSize.Large
        )

        // A matching bottom spacer keeps the button the same large spacing away from the
        // navigation bar.
        Spacer(modifier = Modifier.height(MelrivoTheme2.getSpacing().l))
    }
}
