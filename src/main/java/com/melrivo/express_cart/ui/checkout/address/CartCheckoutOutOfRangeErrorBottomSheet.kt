/*
 * Shows an error bottom dialog with an image, a title, a message and two buttons. Both buttons
 * dismiss the dialog and hide the scaffold bottom sheet inside one coroutine from the global
 * scope. The first button then clears all sheet content and calls navigateToHome, while the second
 * removes only the last content entry. The sheet state and content stack come from composition
 * locals, so this composable must be shown under providers for them, and disposeAction runs once
 * when it leaves composition.
 */
package com.melrivo.express_cart.ui.checkout.address

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.melrivo.express_cart.ExpressCartDrawables
import com.melrivo.express_cart.ExpressCartStrings
import com.melrivo.express_common.ui.common.CommonBottomDialog
import com.melrivo.express_common.ui.common.LocalGlobalScope
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheet
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheetContent
import com.melrivo.express_common.ui.common.RoundedTextButton
import com.melrivo.express_common.ui.common.RoundedTextButtonType
import com.melrivo.express_common.ui.common.theme.ExpressTheme

import kotlinx.coroutines.launch

@Composable
internal fun CartCheckoutOutOfRangeErrorBottomSheet(
    navigateToHome: () -> Unit,
    disposeAction: () -> Unit
) {
    // Read here because CompositionLocal values can only be read during composition, not inside
    // the later onClick lambdas that capture them.
    val globalScope = LocalGlobalScope.current
    val bottomSheetContent = LocalScaffoldBottomSheetContent.current
    val sheetState = LocalScaffoldBottomSheet.current

    // onDismissed is a no-op, so dismissing the dialog by itself changes neither the sheet state,
    // the content stack nor navigation; only the two buttons below do that.
    CommonBottomDialog(
        onDismissed = {}
    ) { onDismiss ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(36.dp))
            Image(
                painter = painterResource(id = ExpressCartDrawables.ic_express_out_of_range),
                contentDescription = null,
                modifier = Modifier.width(200.dp)
            )
            Spacer(modifier = Modifier.height(52.dp))
            Text(
                stringResource(ExpressCartStrings.checkout_outOfRangeError_title),
                color = ExpressTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = ExpressTheme.typography.headline
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                stringResource(ExpressCartStrings.checkout_outOfRangeError_message),
                color = ExpressTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = ExpressTheme.typography.body
            )
            Spacer(modifier = Modifier.height(52.dp))
            RoundedTextButton(
                text = stringResource(ExpressCartStrings.checkout_outOfRangeError_selectAnotherStore_button),
                onClick = {
                    globalScope.launch {
                        // The steps run in order within one coroutine, so any suspension in hide
                        // completes before the content is cleared and navigateToHome is called.
                        onDismiss()
                        sheetState.hide()
                        // clear drops every content entry, not just this sheet's, before leaving
                        // for home.
                        bottomSheetContent.clear()
                        navigateToHome()
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                type = RoundedTextButtonType.colorFilledTextButton(
                    textStyle = ExpressTheme.typography.button,
                    backgroundColor = ExpressTheme.colors.primary,
                ),
                cornerRadius = 8.dp,
                contentPadding = PaddingValues(14.dp)
            )
            Spacer(modifier = Modifier.height(8.dp))
            RoundedTextButton(
                text = stringResource(
                    ExpressCartStrings.checkout_outOfRangeError_returnToCheckout_button
                ),
                onClick = {
                    globalScope.launch {
                        onDismiss()
                        sheetState.hide()
                        // Removes only the top entry, so content pushed before this error stays in
                        // the stack when the user returns to checkout.
                        bottomSheetContent.removeLast()
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                type = RoundedTextButtonType.borderedTextButton(
                    textStyle = ExpressTheme.typography.body,
                    textColor = ExpressTheme.colors.textPrimary
                ),
                cornerRadius = 8.dp,
                contentPadding = PaddingValues(14.dp)
            )
        }
    }
    // The constant key means the effect is set up once and not restarted on recomposition;
    // onDispose calls disposeAction only when this composable leaves composition.
    DisposableEffect(true) {
        onDispose {
            disposeAction()
        }
    }
}
