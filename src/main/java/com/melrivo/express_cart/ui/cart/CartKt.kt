/*
 * Renders the cart screen and wires its user actions to the view model and to the callbacks passed
 * in. The first overload reads the scaffold's bottom-sheet state and sheet content from
 * composition locals and hands them to the second overload, which does the work. That overload
 * observes the cart, checkout totals, suggestions and loading state from the view model. It closes
 * the sheet when the cart becomes empty, logs an analytics event when the sheet opens, and shows
 * the customization and change-address dialogs. Its layout is a scrolling list of suggestions and
 * cart rows above a bottom action area.
 */
package com.melrivo.express_cart.ui.cart

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melrivo.express_cart.R
import com.melrivo.express_cart.domain.models.CartProductModel
import com.melrivo.express_cart.domain.models.OfferProductModel
import com.melrivo.express_cart.domain.models.SuggestionItemModel
import com.melrivo.express_cart.domain.models.SuggestionsModel
import com.melrivo.express_cart.ui.CartViewModel
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.ui.common.CommonBottomSheetDetails
import com.melrivo.express_common.ui.common.ConfirmationDialogContent
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheetContent
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheet
import com.melrivo.express_common.ui.common.ModalBottomSheetState2
import com.melrivo.express_common.ui.common.RoundedTextButtonType
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_common.ui.common.CommonDialog
import com.melrivo.express_common.ui.common.RoundedButton
import com.melrivo.express_cart.ui.CartSnackbar
import kotlinx.coroutines.CancellableContinuation

@Composable
fun Cart(
    model: CartViewModel,
    openCustomizationDialog: MutableState<CancellableContinuation<Boolean>?>,
    onAddArticles: () -> Unit,
    onAddSuggestion: suspend (Boolean, SuggestionItemModel) -> Unit,
    onInc: suspend (ifNeedQuantity: () -> Unit, articleModel: CartProductModel) -> Unit,
    onDec: suspend (articleModel: CartProductModel) -> Unit,
    onIncOffer: suspend (articleModel: CartProductModel, offerModel: OfferProductModel) -> Unit,
    onDecOffer: suspend (articleModel: CartProductModel, offerModel: OfferProductModel) -> Unit,
    onContinue: () -> Unit,
    navigateHome: () -> Unit
) {
    // Reads the current composition-local values at this call site, so the second overload gets
    // the sheet state and content list of whichever scaffold encloses this composable.
    Cart(
        sheetState = LocalScaffoldBottomSheet.current,
        sheetContent = LocalScaffoldBottomSheetContent.current,
        model = model,
        openCustomizationDialog = openCustomizationDialog,
        onAddArticles = onAddArticles,
        onAddSuggestion = onAddSuggestion,
        onInc = onInc,
        onDec = onDec,
        onIncOffer = onIncOffer,
        onDecOffer = onDecOffer,
        onContinue = onContinue,
        navigateHome = navigateHome
    )
}

@Composable
fun Cart(
    sheetState: ModalBottomSheetState2,
    sheetContent: SnapshotStateList<CommonBottomSheetDetails>,
    model: CartViewModel,
    openCustomizationDialog: MutableState<CancellableContinuation<Boolean>?>,
    onAddArticles: () -> Unit,
    onAddSuggestion: suspend (Boolean, SuggestionItemModel) -> Unit,
    onInc: suspend (ifNeedQuantity: () -> Unit, articleModel: CartProductModel) -> Unit,
    onDec: suspend (articleModel: CartProductModel) -> Unit,
    onIncOffer: suspend (articleModel: CartProductModel, offerModel: OfferProductModel) -> Unit,
    onDecOffer: suspend (articleModel: CartProductModel, offerModel: OfferProductModel) -> Unit,
    onContinue: () -> Unit,
    navigateHome: () -> Unit,
) {
    // observeAsState yields null until the LiveData has emitted, so both cart and
    // cartArticlesTotal must be treated as possibly null below.
    val cart by model.getCartLiveData().observeAsState()
    val cartArticlesTotal by model.getCheckoutInfoLiveData().observeAsState()
    // the buttons are enabled once the total reaches the minimum order amount
    val showButtons by remember {
        // The state read inside derivedStateOf is tracked, so this recomputes whenever checkout
        // info changes even though remember has no keys. Example: total 9.5 with minOrderAmount 10
        // gives false, and 10.0 gives true. Missing checkout info also gives false, which disables
        // continue.
        derivedStateOf {
            if (cartArticlesTotal != null) {
                cartArticlesTotal!!.total >= cartArticlesTotal!!.minOrderAmount.toFloat()
            } else {
                false
            }
        }
    }
    // Read as a plain value in the analytics effect and as a layout switch at the bottom of the
    // screen.
    val isExpressEnabled by model.getExpressEnabledFlow().collectAsState()
    // Set to true by the change-address button in CartActions and reset by either button of
    // ChangeAddressDialog.
    val showDialog = remember { mutableStateOf(false) }

    // Keyed on cart, so this reruns on every cart emission. It only acts when the cart value is
    // null and the view model also reports an empty cart. In that case it hides the sheet and
    // drops its content.
    LaunchedEffect(cart) {
        if (cart != null)
            return@LaunchedEffect
        if (!model.isCartEmpty())
            return@LaunchedEffect
        sheetState.hide()
        sheetContent.clear()
        if (model.isAddressSelectionPending()) {
            // The pending flag is cleared before navigating, so a later null cart emission does
            // not send the user home a second time.
            model.clearAddressSelectionPending()
            navigateHome()
        }
    }

    // Keyed only on visibility, so isExpressEnabled and cartArticlesTotal are read as they are
    // when the sheet opens or closes. Toggling express while the sheet stays open does not log
    // again. No event is sent while the checkout info is still null. A null currency code is sent
    // as an empty string.
    LaunchedEffect(sheetState.isVisible) {
        if (sheetState.isVisible && isExpressEnabled) {
            cartArticlesTotal?.let {
                model.trackAnalyticEventForSomeoneElse(
                    AnalyticsEvent.OFSE_SCREEN_CART, hashMapOf<String, Any>(
                        "Melrivo_Currency" to it.currency.code.orEmpty(),
                        "Melrivo_Price" to it.total
                    )
                )
            }
        }
    }

    //init snackbar data
    CartSnackbar(model.uiState)

    //init customization dialog
    openCustomizationDialog.value?.let { continuation ->
        CustomizationDialog(
            onRepeat = { continuation.resume(false, null) },
            onDifferent = { continuation.resume(true, null) },
            onDismiss = { continuation.cancel() }
        )
    }

    //init dialog for changing address
    if (showDialog.value) {
        // Confirming closes the dialog before asking the view model to select an address. The
        // trailing lambda is the cancel path and only closes the dialog.
        ChangeAddressDialog(onConfirm = {
            showDialog.value = false
            model.selectAddress()
        }) {
            showDialog.value = false
        }
    }

    Column(
        horizontalAlignment = Alignment.Start
    ) {
        // Controls whether the completeWith recommendations may appear at the top of the list.
        val isLoading by model.getLoadingStateView().collectAsState()
        val cartArticlesModel by model.cartItemsLiveData.observeAsState()
        val listState = rememberLazyListState()
        val currentCart by model.getCartLiveData().observeAsState()
        // Starts as Resource.Loading, so both suggestion items render nothing until a Success
        // arrives.
        val suggestions by model.getSuggestionsLiveData().observeAsState(Resource.Loading())
        // weight(1F) lets the list take only the height left over, which keeps the bottom buttons
        // on screen below it.
        LazyColumn(state = listState, modifier = Modifier.weight(1F)) {
            item {
                when (val articlesResource = suggestions) {
                    is Resource.Success<*> -> {

                        // This cast assumes every Success here carries a SuggestionsModel; any
                        // other data type would throw a ClassCastException.
                        val completeWith =
                            (articlesResource.data as SuggestionsModel).completeWith
                        // Recommendations need a non-empty completeWith list, plus either an
                        // active loading state or a warehouse shop. Example: two items with
                        // isLoading false and a non-warehouse shop gives false, so nothing is
                        // shown.
                        val isValid =
                            completeWith.isNotEmpty() && (isLoading || currentCart?.shop?.isWarehouse == true)
                        if (isValid) {
                            ShowCartRecommendations(
                                articlesResource.data as SuggestionsModel,
                                model,
                                onAddSuggestion
                            )
                        }
                    }

                    else -> {

                    }
                }
            }
            // Adds the cart rows to the same list, between the top recommendations item and the
            // bottom co-brand item.
            buildCartList(
                model,
                cartArticlesModel,
                isExpressEnabled,
                onInc,
                onDec,
                onIncOffer,
                onDecOffer,
                onAddArticles
            )
            item {
                when (val articlesResource = suggestions) {
                    is Resource.Success<*> -> {
                        val betterWith = (articlesResource.data as SuggestionsModel).betterWith
                        // Co-brand suggestions follow the cart rows, with 16dp of space, and only
                        // when betterWith has entries.
                        if (betterWith.isNotEmpty()) {
                            Spacer(Modifier.height(16.dp))
                            CartCoBrands(
                                articlesResource.data as SuggestionsModel,
                                model,
                                onAddSuggestion
                            )
                        }
                    }

                    else -> {
                        //do nothing
                    }
                }
            }
        }
        Spacer(Modifier.height(20.dp))
        // With express enabled, the address row appears above the continue button. The country
        // code falls back to an empty string while the cart is null. Without express, only the
        // continue button is shown.
        if (isExpressEnabled) {
            CartActions(cart?.countryCode ?: "", showButtons, {
                showDialog.value = true
            }, onContinue)
        } else {
            ContinueButton(showButtons, onContinue)
        }
    }
}

/**
 * The confirm button is labeled "repeat" and resumes the continuation with false. The cancel
 * button is labeled "different" and resumes with true. Dismissing the dialog cancels the
 * continuation, so the suspended caller gets a cancellation instead of a Boolean.
 */
@Composable
private fun CustomizationDialog(onRepeat: () -> Unit, onDifferent: () -> Unit, onDismiss: () -> Unit) {
    CommonDialog(
        ConfirmationDialogContent(
            title = stringResource(R.string.cart_configDialog_message),
            cancelButtonText = stringResource(R.string.cart_configDialog_different_button),
            confirmButtonText = stringResource(R.string.cart_configDialog_repeat_button)
        ), onConfirm = onRepeat, onCancel = onDifferent, onDismissRequest = onDismiss
    )
}

@Composable
private fun CartActions(countryCode: String, isVisible: Boolean, onChangeAddress: () -> Unit, onContinue: () -> Unit) {
    // The shadow is applied before the background, so it follows the rounded top corners of the
    // panel.
    Column(
        modifier = Modifier
            .shadow(elevation = 6.dp, shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
            .background(ExpressTheme.colors.surface),
        horizontalAlignment = Alignment.Start,
    ) {
        ChangeAddressView(countryCode, onChangeAddress)
        Divider(color = ExpressTheme.colors.divider, thickness = 1.dp)
        ContinueButton(isVisible, onContinue)
    }

}

/**
 * Dismissing the dialog from outside runs the same handler as the cancel button.
 */
@Composable
private fun ChangeAddressDialog(onConfirm: () -> Unit, onCancel: () -> Unit) {
    CommonDialog(
        ConfirmationDialogContent(
            title = stringResource(R.string.cart_changeAddress_confirmation_title),
            body = stringResource(R.string.cart_changeAddress_confirmation_body),
            confirmButtonText = stringResource(R.string.cart_changeAddress_confirmation_confirm),
            cancelButtonText = stringResource(R.string.cart_changeAddress_confirmation_cancel)
        ), onConfirm = onConfirm, onCancel = onCancel, onDismissRequest = onCancel
    )

}

/**
 * The text parameter receives the cart's country code and is drawn in link color under the fixed
 * info label. Both lines are clipped to one line with an ellipsis.
 */
@Composable
private fun ChangeAddressView(text: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painterResource(com.melrivo.uicommon.R.drawable.ic_gift),
            contentDescription = null,
            tint = ExpressTheme.colors.text
        )
        Spacer(Modifier.width(8.dp))
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.cart_changeAddress_info),
                style = ExpressTheme.typography.body,
                color = ExpressTheme.colors.text,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                text = text,
                style = ExpressTheme.typography.title,
                color = ExpressTheme.colors.link,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Spacer(Modifier.width(8.dp))
        RoundedButton(
            stringResource(R.string.cart_changeAddress_button),
            onClick = onClick,
            modifier = Modifier.height(24.dp),
            buttonColors = ButtonDefaults.buttonColors(backgroundColor = ExpressTheme.colors.surface),
            textStyle = ExpressTheme.typography.body,
            textColor = ExpressTheme.colors.text,
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp)
        )

    }
}

@Composable
private fun ContinueButton(isVisible: Boolean, onClick: () -> Unit) {
    // Animates the opacity between 0.4 and 1.0 whenever isVisible changes, instead of jumping
    // between them.
    val buttonAlpha: Float by animateFloatAsState(
        if (!isVisible) 0.4f else 1.0f
    )
    // The disabled background uses the same primary color as the enabled one. The reduced alpha is
    // therefore the only visual cue that the button is disabled. The enabled flag still blocks
    // clicks.
    Button(
        onClick = onClick,
        modifier = Modifier
            .graphicsLayer(alpha = buttonAlpha)
            .fillMaxWidth()
            .padding(16.dp),
        enabled = isVisible, shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = ExpressTheme.colors.primary,
            disabledBackgroundColor = ExpressTheme.colors.primary,
        ), contentPadding = PaddingValues(14.dp)
    ) {
        Text(
            text = stringResource(R.string.cart_continue),
            style = ExpressTheme.typography.button
        )
    }
}

/**
 * Wraps CartRecommendations with 16dp of space on both sides and an inset divider, which separates
 * it from the cart rows that follow.
 */
@Composable
private fun ShowCartRecommendations(
    data: SuggestionsModel,
    model: CartViewModel,
    onAddSuggestion: suspend (Boolean, SuggestionItemModel) -> Unit
) {
    Spacer(Modifier.height(16.dp))
    CartRecommendations(data, model, onAddSuggestion)
    Spacer(Modifier.height(16.dp))
    Divider(
        modifier = Modifier.padding(horizontal = 16.dp),
        color = ExpressTheme.colors.divider, thickness = 1.dp
    )
}
