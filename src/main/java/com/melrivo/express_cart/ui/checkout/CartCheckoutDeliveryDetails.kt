/*
 * Renders the checkout screen's delivery details block as three rows: the address, the delivery
 * option and the recipient, with a divider between them. Each row forwards taps to a callback
 * supplied by the caller. Every displayed value is read from CartCheckoutViewModel through
 * StateFlow and LiveData observers, so the section recomposes whenever the view model publishes
 * new address, option, note or recipient data. When the isFarAway flow is true, a non-dismissable
 * bottom sheet is placed in the shared scaffold sheet slot, and its actions call back into the
 * view model to clear the cart, reselect an address or reset the out-of-range state. The private
 * RecipientInfo composable and the hintResId extension decide which recipient text and hint appear
 * for a given RecipientInfoState.
 */
package com.melrivo.express_cart.ui.checkout

import unnamed.replaceWithItem

import unnamed.observeAsStateNotNull

import unnamed.clickableSingle

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melrivo.express_cart.ExpressCartStrings
import com.melrivo.express_cart.ui.CartViewModel
import com.melrivo.express_cart.ui.checkout.address.CartCheckoutOutOfRangeErrorBottomSheet
import com.melrivo.express_cart.ui.checkout.model.RecipientInfoState
import com.melrivo.express_common.ExpressDrawables
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.data.Address2
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.ui.common.DirectionalIcon
import com.melrivo.express_common.ui.common.LocalExpressLocale
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheetContent
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.uicommon.DrawableResources

/**
 * Lays out the three tappable rows from top to bottom. onAddress, onDeliveryOptions and
 * onChangeRecipientInfo fire from their own rows, while navigateToHome is reached only through the
 * out-of-range sheet.
 */
@Composable
fun CartCheckoutDeliveryDetails(
    cartModel: CartViewModel,
    model: CartCheckoutViewModel,
    onAddress: () -> Unit,
    navigateToHome: () -> Unit,
    onDeliveryOptions: () -> Unit,
    onChangeRecipientInfo: () -> Unit
) {
    // outOfRange drives the inline notice below the address text, which is separate from the
    // blocking sheet controlled by isFarAway.
    val outOfRange by model.outOfRangeFlow.collectAsState()
    val address by model.addressState.collectAsState()
    val isDropOff = address.type == Address2.AddressType.SAVED
    val orderNote by model.orderNoteLiveData.observeAsState()
    val locale = LocalExpressLocale.current
    val context = LocalContext.current

    // Holds the isFarAway value, and the out-of-range sheet is installed below while it is true.
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED.
    val isAddressValid by model.isFarAway.collectAsStateWithLifecycle()
    // Holds isChangeAddressEnabled, which controls only whether the trailing arrow appears on the
    // address row. The row stays tappable either way.
    val isAddressLoading by model.isChangeAddressEnabled.collectAsState()

    // Shared bottom-sheet slot of the surrounding scaffold, read through a composition local so
    // that this section can push content into it.
    val errorModal = LocalScaffoldBottomSheetContent.current

    // The sheet is requested on every composition in which the flag is true. dismissable is false,
    // so the user must leave through one of the sheet's actions.
    if (isAddressValid) {
        errorModal.replaceWithItem(
            dismissable = false
        ) {
            // The home action runs three steps in order: clear the local cart, navigate home, then
            // reselect the address. The reselection uses the values of isRecipientInfoEnabled and
            // addressFlow read when the action runs, not at composition time. disposeAction hands
            // control back to the view model through resetOutOfRange.
            CartCheckoutOutOfRangeErrorBottomSheet(
                navigateToHome = {
                    model.clearLocalCart()
                    navigateToHome()
                    model.updateSelectedAddress(model.isRecipientInfoEnabled.value, model.addressFlow.value)
                },
                disposeAction = {
                    model.resetOutOfRange()
                }
            )
        }
    }

    val cart by model.cart.observeAsState()

    // Keyed on the cart id, so the distance check runs on first composition, even while cart is
    // still null and the key is null. It runs again each time a different cart id arrives, and
    // recompositions with the same id do not repeat it.
    LaunchedEffect(cart?.cartId) {
        model.checkIfUserIsFarAway(context)
    }
    Column {
        Text(
            text = stringResource(ExpressCartStrings.checkout_deliveryDetails),
            modifier = Modifier.fillMaxWidth(),
            color = ExpressTheme.colors.textPrimary,
            textAlign = TextAlign.Start,
            style = ExpressTheme.typography.title
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The whole address block, including the optional notice, is one tap target that calls
        // onAddress.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickableSingle { onAddress() }
                .padding(vertical = 16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(DrawableResources.ic_map_pin),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = ExpressTheme.colors.textPrimary
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(ExpressCartStrings.checkout_address),
                    modifier = Modifier.weight(1f),
                    color = ExpressTheme.colors.textPrimary,
                    textAlign = TextAlign.Start,
                    style = ExpressTheme.typography.label
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = address.label,
                    modifier = Modifier,
                    color = ExpressTheme.colors.textSecondary,
                    style = ExpressTheme.typography.body
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The arrow is drawn only while isChangeAddressEnabled is true. When it is false,
                // the Spacer above still leaves 8dp after the label.
                if (isAddressLoading)
                    DirectionalIcon(
                        painter = painterResource(DrawableResources.ic_arrow_right_s_line),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = ExpressTheme.colors.textPrimary
                    )
            }
            Spacer(modifier = Modifier.height(3.dp))
            // The 28dp start padding equals the 20dp pin icon plus the 8dp spacer, so the address
            // text lines up under the label rather than under the icon.
            Text(
                text = address.address,
                modifier = Modifier.padding(start = 28.dp),
                color = ExpressTheme.colors.textSecondary,
                style = ExpressTheme.typography.caption
            )
            // Inline notice shown inside the tappable block whenever outOfRange is true,
            // independent of the modal sheet.
            if (outOfRange) {
                Column(
                    modifier = Modifier
                        .then(Modifier.padding(top = 16.dp))
                        .fillMaxWidth()
                        .background(
                            color = ExpressTheme.colors.noticeBackground,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(12.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(ExpressCartStrings.checkout_Compare_GPS_Message),
                        modifier = Modifier,
                        color = ExpressTheme.colors.noticeText,
                        style = ExpressTheme.typography.body
                    )
                }
            }
        }
        Divider(color = ExpressTheme.colors.divider, thickness = 1.dp)
        // Starts as Resource.Loading until the LiveData emits, so the option row stays hidden
        // until a Success arrives.
        val deliveryOptions by model.deliveryOptions.observeAsStateNotNull(Resource.Loading())
        val deliveryOption by model.selectedDeliveryOption.observeAsState()

        val options = deliveryOptions
        // The option row appears only when the options loaded successfully, the list is not empty
        // and a selection exists. An error, a loading state, an empty list or a null selection
        // leaves just the two dividers with nothing between them.
        if (options is Resource.Success && options.data.isNotEmpty() && deliveryOption != null) {
            // The assertion repeats the null check above, because a delegated property cannot be
            // smart-cast.
            val selectedOption = deliveryOption!!
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickableSingle { onDeliveryOptions() }
                    .padding(vertical = 16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painter = painterResource(DrawableResources.ic_e_bike),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = ExpressTheme.colors.textPrimary
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = stringResource(ExpressCartStrings.cart_checkout_delivery_details_options),
                        modifier = Modifier.weight(1f),
                        color = ExpressTheme.colors.textPrimary,
                        textAlign = TextAlign.Start,
                        style = ExpressTheme.typography.label
                    )
                    // The option name is localized through the same LocalExpressLocale that
                    // supplies locale for the fee formatting below.
                    Text(
                        text = LocalExpressLocale.current.getLocalizedString(selectedOption.name),
                        modifier = Modifier,
                        color = ExpressTheme.colors.textSecondary,
                        textAlign = TextAlign.End,
                        style = ExpressTheme.typography.body
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    DirectionalIcon(
                        painter = painterResource(DrawableResources.ic_arrow_right_s_line),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = ExpressTheme.colors.textPrimary
                    )
                }
                Spacer(modifier = Modifier.height(3.dp))
                // The 28dp horizontal padding aligns the fee line under the option label, the same
                // way the address text is aligned.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 28.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A positive fee is formatted as currency, with the address details passed to
                    // formatCurrency. Zero or a negative value shows the no-extra-fee string
                    // instead. For example, 0f shows that string, while 2.5f goes through
                    // formatCurrency.
                    Text(
                        text =
                        if (selectedOption.additionalFees > 0f)
                            locale.formatCurrency(selectedOption.additionalFees, model.getAddressDetails())
                        else stringResource(ExpressCartStrings.checkout_dropOffOptions_noExtraFee),
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        color = ExpressTheme.colors.textSecondary,
                        style = ExpressTheme.typography.caption
                    )
                    // A null, empty or whitespace-only note renders nothing. A present note shares
                    // the row equally with the fee text and is cut to one ellipsized line.
                    if (!orderNote.isNullOrBlank())
                        Text(
                            text = orderNote ?: "",
                            modifier = Modifier.fillMaxWidth().weight(1f),
                            color = ExpressTheme.colors.textSecondary,
                            textAlign = TextAlign.End,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = ExpressTheme.typography.caption
                        )
                }
            }
        }
        Divider(color = ExpressTheme.colors.divider, thickness = 1.dp)

        // recipientInfoFlow supplies the recipient state, but its showReceiverName is replaced
        // below by the isOrderForSomeoneElseEnabled value before it reaches RecipientInfo.
        val recipientInfo by model.recipientInfoFlow.collectAsState()
        val addressLoading by model.isOrderForSomeoneElseEnabled.collectAsState()
        // The click records the analytics event first and only then calls the navigation callback.
        RecipientInfo(recipientInfo.copy(showReceiverName = addressLoading),
            onClick = {
                model.trackEvent(AnalyticsEvent.OFSE_SCREEN_CHECKOUT_RECIPIENT_INFO_CLICKED)
                onChangeRecipientInfo()
            })
        Spacer(Modifier.height(15.dp))
    }
}

/**
 * Draws the recipient row from a RecipientInfoState, and the whole row is one tap target. The
 * layout switches on showReceiverName, shouldShowFormattedPhone and showEmptyHint.
 */
@Composable
private fun RecipientInfo(
    state: RecipientInfoState,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickableSingle(onClick = onClick)
            .padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(ExpressDrawables.ic_express_user),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = ExpressTheme.colors.textPrimary
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(ExpressCartStrings.checkout_deliveryDetails_recipientInfo),
                    color = ExpressTheme.colors.textPrimary,
                    textAlign = TextAlign.Start,
                    style = ExpressTheme.typography.label
                )

                // With showReceiverName true, a weighted text fills the remaining width and pushes
                // the arrow to the end. It holds the name only when shouldShowFormattedPhone is
                // true and is empty otherwise. With showReceiverName false, nothing weighted is
                // placed here.
                if (state.showReceiverName) {
                    Text(
                        text = if (state.shouldShowFormattedPhone()) {
                            state.name
                        } else {
                            ""
                        },
                        modifier = Modifier.weight(1f),
                        color = ExpressTheme.colors.textPrimary,
                        textAlign = TextAlign.End,
                        style = ExpressTheme.typography.body
                    )
                }

                // The spacer and arrow are always drawn, whatever the recipient state.
                Spacer(modifier = Modifier.width(8.dp))
                DirectionalIcon(
                    painter = painterResource(DrawableResources.ic_arrow_right_s_line),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = ExpressTheme.colors.textPrimary
                )
            }

            // The second line follows an order of precedence: the formatted phone comes first.
            // Failing that, the empty-recipient hint shows when showEmptyHint is true, and
            // otherwise the hint chosen by hintResId appears.
            if (state.shouldShowFormattedPhone()) {
                Text(
                    text = state.formattedPhoneNumber,
                    modifier = Modifier,
                    color = ExpressTheme.colors.textSecondary,
                    style = ExpressTheme.typography.caption
                )
            } else {
                // The empty hint uses the tertiary text colour, while the fallback hint below uses
                // the notice colour.
                if (state.showEmptyHint) {
                    Text(
                        text = stringResource(ExpressCartStrings.checkout_deliveryDetails_empty_recipientInfo),
                        modifier = Modifier,
                        color = ExpressTheme.colors.textTertiary,
                        style = ExpressTheme.typography.caption
                    )
                } else {
                    Text(
                        text = stringResource(state.hintResId()),
                        modifier = Modifier,
                        color = ExpressTheme.colors.noticeText,
                        style = ExpressTheme.typography.caption
                    )
                }
            }
        }
    }
}

/**
 * Chooses the fallback hint by showReceiverName: true gives the general recipient hint and false
 * gives the phone-only hint. At the call site, showReceiverName carries the
 * isOrderForSomeoneElseEnabled value.
 */
private fun RecipientInfoState.hintResId(): Int =
    if (showReceiverName) {
        ExpressCartStrings.checkout_deliveryDetails_recipientInfo_hint
    } else {
        ExpressCartStrings.checkout_deliveryDetails_recipientInfo_phone_hint
    }
