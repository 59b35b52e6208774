/*
 * Shows the checkout bottom sheet where the user picks a delivery drop-off option. The public
 * composable gets both view models from Hilt and passes them to a private overload. That overload
 * puts the option list inside a CommonBottomSheet under a back-arrow header. Picking an option
 * logs an analytics event, hides the sheet on the global scope and asks the cart view model to
 * switch delivery mode. The sheet's onHide callback clears the scaffold's sheet content items.
 */
package com.melrivo.express_cart.ui.checkout

import unnamed.clearItems
import unnamed.coloredShadow
import unnamed.clickableSingle
import androidx.compose.runtime.livedata.observeAsState
import com.melrivo.express_common.ui.common.LocalExpressLocale

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.melrivo.express_cart.ExpressCartStrings
import com.melrivo.express_cart.ui.CartViewModel
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.ui.common.CircleButton
import com.melrivo.express_common.ui.common.CommonBottomSheet
import com.melrivo.express_common.ui.common.LocalExpressAnalytics
import com.melrivo.express_common.ui.common.LocalGlobalScope
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheet
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheetContent
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_common.ui.common.trackAnalyticEvent
import com.melrivo.uicommon.DrawableResources
import kotlinx.coroutines.launch

@Composable
fun CartCheckoutDropOffOptionsBottomDialog() {
    // hiltViewModel returns the instance scoped to the current ViewModelStoreOwner, so
    // recompositions reuse the same models rather than creating new ones.
    val cartCheckoutViewModel = hiltViewModel<CartCheckoutViewModel>()
    val cartViewModel = hiltViewModel<CartViewModel>()

    CartCheckoutDropOffOptionsBottomDialog(cartCheckoutViewModel, cartViewModel)
}

@Composable
private fun CartCheckoutDropOffOptionsBottomDialog(
    cartCheckoutViewModel: CartCheckoutViewModel, cartViewModel: CartViewModel
) {
    val context = LocalContext.current
    // hide() is a suspend call, and click handlers are not coroutines, so both the back arrow and
    // option taps launch it on this scope.
    val globalScope = LocalGlobalScope.current
    val scaffoldBottomSheetState = LocalScaffoldBottomSheet.current
    val scaffoldBottomSheetContent = LocalScaffoldBottomSheetContent.current
    val tracker = LocalExpressAnalytics.current

    // remember keeps one lambda instance across recompositions, so CommonBottomSheet always
    // receives the same onHide. That lambda clears the content captured in the first composition.
    val onCollapsed by remember {
        mutableStateOf<suspend () -> Unit>({ scaffoldBottomSheetContent.clearItems() })
    }

    CommonBottomSheet(
        headerContent = {
            Surface(
                modifier = Modifier.coloredShadow(alpha = 0.08f, radius = 4.dp),
                color = ExpressTheme.colors.surface
            ) {
                // padding comes before height in the chain, so the 56dp height applies inside the
                // padding. With 6dp above and below, the row is 68dp tall in total.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 6.dp)
                        .height(56.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The back arrow only hides the sheet and leaves the current delivery mode
                    // unchanged.
                    CircleButton(
                        iconRes = DrawableResources.ic_arrow_left_line,
                        iconTint = ExpressTheme.colors.primary,
                        action = { globalScope.launch { scaffoldBottomSheetState.hide() } })

                    Spacer(modifier = Modifier.width(16.dp))

                    // fillMaxWidth gives the title all the width left after the 40dp-plus spacer
                    // area taken by the button and the 16dp gap.
                    Column(modifier = Modifier.fillMaxWidth()) {
                        Text(
                            text = stringResource(ExpressCartStrings.checkout_deliveryDetails),
                            style = ExpressTheme.typography.body,
                            color = ExpressTheme.colors.primary
                        )
                    }
                }
            }
        },
        onHide = onCollapsed
    ) {
        // launch returns at once, so changeDeliveryMode runs right after the hide starts and does
        // not wait for the sheet to finish closing.
        CartCheckoutDropOffOptions(cartCheckoutViewModel, onOptionSelected = { deliveryModeId ->
            trackAnalyticEvent(tracker, AnalyticsEvent.SCREEN_CHECKOUT_DROPOFF_OPTION)

            globalScope.launch {
                scaffoldBottomSheetState.hide()
            }

            cartViewModel.changeDeliveryMode(deliveryModeId = deliveryModeId)
        })
    }
}

/** The shop's delivery options, the selected one marked; a tap hands the option's id on. */
@Composable
private fun CartCheckoutDropOffOptions(model: CartCheckoutViewModel, onOptionSelected: (String) -> Unit) {
    // observeAsState yields null until the LiveData first emits. The orEmpty fallback then renders
    // an empty column rather than failing.
    val options by model.deliveryOptions.observeAsState()
    // When nothing is selected, selected?.id is null and never equals a non-null option id, so no
    // row is highlighted.
    val selected by model.selectedDeliveryOptionLiveData.observeAsState()
    val locale = LocalExpressLocale.current
    Column(modifier = Modifier.fillMaxWidth()) {
        // The color is chosen per row. If the selected id is "a", the row with id "a" gets the
        // primary color and every other row gets textPrimary.
        options?.data.orEmpty().forEach { option ->
            Text(
                text = locale.getLocalizedString(option.name),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickableSingle { onOptionSelected(option.id) }
                    .padding(16.dp),
                style = ExpressTheme.typography.body,
                color = if (option.id == selected?.id) ExpressTheme.colors.primary else ExpressTheme.colors.textPrimary
            )
        }
    }
}
