/*
 * Shows the recipient-info bottom sheet for checkout and order confirmation, and records which of
 * those two screens opened it. The internal entry point gets the view model from Hilt and passes
 * it to the private composable that draws the sheet. Confirming sends analytics, applies the name
 * and phone to the model, then dismisses the sheet. Choosing a country dismisses the sheet and
 * raises the phone country dialog flag. Whether the sheet is open lives in a file-level snapshot
 * state, so this flag is shared across every screen.
 */
package com.melrivo.express_cart.ui.checkout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.melrivo.express_cart.ExpressCartStrings
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.ui.common.CommonBottomDialog
import com.melrivo.express_common.ui.common.LocalExpressAnalytics
import com.melrivo.express_common.ui.common.LocalGlobalScope
import com.melrivo.express_common.ui.common.trackAnalyticEvent
import kotlinx.coroutines.launch

@Composable
private fun CartCheckoutRecipientInfoBottomDialog(
    model: CartCheckoutViewModel,
    caller: CheckoutScreen
) {
    val analytics = LocalExpressAnalytics.current
    val globalScope = LocalGlobalScope.current
    val title = stringResource(ExpressCartStrings.checkout_deliveryDetails_recipientInfo)

    // On dismissal the model's recipient-info toggle runs before the shared open flag is cleared.
    CommonBottomDialog(
        title = title,
        onDismissed = {
            model.toggleRecipientInfo()
            isRecipientInfoDialogOpen = false
        },
        content = { onDismiss ->
            CartCheckoutRecipientInfoBottomDialogContent(
                model = model,
                onDone = { name, phoneNumber ->
                    trackAnalyticEvent(analytics, AnalyticsEvent.SCREEN_CHECKOUT_PHONE_ADDING)
                    model.trackEvent(
                        when (caller) {
                            // This when has no else branch, so adding a CheckoutScreen value stops
                            // this from compiling until the new screen gets an event.
                            CheckoutScreen.CHECKOUT_SCREEN -> AnalyticsEvent.OFSE_SCREEN_RECIPIENT_INFO_BACKDROP_CONFIRMATION_CLICKED
                            CheckoutScreen.ORDER_CONFIRMATION_SCREEN -> AnalyticsEvent.OFSE_ORDER_CONFIRMATION_RECIPIENT_INFO_BACKDROP_CONFIRMATION_CLICKED
                        }
                    )
                    model.applyRecipientInfo(
                        recipientName = name.orEmpty(),
                        recipientPhoneNumber = phoneNumber.orEmpty()
                    )
                    globalScope.launch {
                        // Null name or phone values have already become empty strings above, so
                        // dismissal starts only after the model holds the values.
                        onDismiss()
                    }
                },
                onCountry = {
                    globalScope.launch {
                        onDismiss()
                        // The country dialog is flagged visible only after the dismiss call
                        // returns in the same coroutine.
                        isPhoneCountryDialogVisible = true
                    }
                }
            )
        }
    )

    // Keyed on Unit, so the shown event is tracked once each time the sheet enters composition,
    // not on every recomposition.
    LaunchedEffect(Unit) {
        model.trackEvent(
            when (caller) {
                CheckoutScreen.CHECKOUT_SCREEN -> AnalyticsEvent.OFSE_SCREEN_RECIPIENT_INFO_BACKDROP
                CheckoutScreen.ORDER_CONFIRMATION_SCREEN -> AnalyticsEvent.OFSE_ORDER_CONFIRMATION_RECIPIENT_INFO_BACKDROP
            }
        )
    }
}

@Composable
internal fun CartCheckoutRecipientInfoBottomDialog(caller: CheckoutScreen) {
    // The view model comes from the nearest ViewModelStoreOwner, so it is shared with other Hilt
    // lookups under that owner.
    val vm: CartCheckoutViewModel = hiltViewModel()

    CartCheckoutRecipientInfoBottomDialog(
        model = vm,
        caller = caller
    )
}

/**
 * Composables that read isRecipientInfoDialogOpen recompose when this value changes.
 */
private val recipientInfoDialogVisible = mutableStateOf(false)
internal var isRecipientInfoDialogOpen: Boolean
    get() = recipientInfoDialogVisible.value
    set(value) { recipientInfoDialogVisible.value = value }
