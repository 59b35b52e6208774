/*
 * Shows the cart as a stack of bottom sheets in a full-screen Compose activity. onCreate hands the
 * activity's ItemListState to DarkStoreCartBottomSheet, which hosts the stack through
 * BoxConstraintsContent; that seeds the cart sheet and provides the injected locale, analytics,
 * scope and sheet state as composition locals. Each false value from the view model's
 * isNewCheckout flow requests a checkout confirmation, whose accept runs the checkout and can push
 * the checkout sheet. The activity finishes when isNewCheckout emits true, or half a second after
 * the stack, once non-empty, becomes empty again.
 */
package com.melrivo.express_cart.ui.cart

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.melrivo.express_cart.ui.CartViewModel
import com.melrivo.express_cart.ui.checkout.CartCheckoutBottomSheet
import com.melrivo.express_common.ExpressStrings
import com.melrivo.express_common.deep_links.DeepLink
import com.melrivo.express_common.deep_links.DeepLink.Companion.toUri
import com.melrivo.express_common.domain.ExpressLocale
import com.melrivo.express_common.interactor.AnalyticsTracker
import com.melrivo.express_common.ui.ItemListState
import com.melrivo.express_common.ui.common.ModalBottomSheetValue2
import com.melrivo.express_common.ui.common.rememberModalBottomSheetState
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import androidx.compose.material.AlertDialog
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.TextButton
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.res.stringResource
import com.melrivo.express_cart.R
import com.melrivo.express_common.ui.common.CommonBottomSheetDetails
import com.melrivo.express_common.ui.common.LocalExpressAnalytics
import com.melrivo.express_common.ui.common.LocalExpressLocale
import com.melrivo.express_common.ui.common.LocalFullScreenHeight
import com.melrivo.express_common.ui.common.LocalSnackbarHostState
import com.melrivo.express_common.ui.common.LocalGlobalScope
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheet
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheetContent
import com.melrivo.express_common.ui.common.ModalBottomSheetLayout
import com.melrivo.express_common.ui.common.ModalBottomSheetState2
import kotlinx.coroutines.CoroutineScope
import unnamed.addNextItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Cart holder activity.
 */
class DarkStoreCartActivity : HiltCartActivityBase() {

    /**
     * Sheet stack shared by the compose tree: DarkStoreCartBottomSheet watches it, onConfirm
     * pushes onto it, and onCreate clears it on a fresh start.
     */
    private val listHolder = ItemListState()

    /**
     * Provided to the sheets as LocalExpressLocale; lateinit, so reading it before injection
     * throws.
     */
    @Inject
    lateinit var expressLocale: ExpressLocale
    @Inject
    lateinit var expressAnalytics: AnalyticsTracker

    /**
     * Decides when the activity ends by watching the stack for the shown-then-empty transition and
     * by reacting to each isNewCheckout value; onOpen is the exit path and onConfirm pushes the
     * checkout sheet.
     */
    @OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
    @Composable
    private fun DarkStoreCartBottomSheet(
        model: CartViewModel,
        itemList: ItemListState,
        onOpen: () -> Unit,
        onError: (String) -> Unit,
        onConfirm: () -> Unit,
        onMessage: (String) -> Unit,
    ) {
        // Starts hidden and animates with a 100 ms tween; shared with BoxConstraintsContent and
        // hidden again when a checkout is accepted.
        val darkSheetState =
            rememberModalBottomSheetState(
                ModalBottomSheetValue2.Hidden,
                TweenSpec(durationMillis = 100, easing = FastOutSlowInEasing),
                { true },
            )

        // Tied to this composition, so work launched on it is cancelled when the composable
        // leaves; also provided as LocalGlobalScope.
        val state = rememberCoroutineScope()
        // Keeps the same SnapshotStateList instance, so reads below subscribe to its changes and
        // pushes from onConfirm or the sheets are seen here.
        val itemsHolder = remember { itemList.items }
        // A delegated State: each read of cartModel, including inside the collector and dialog
        // lambdas, gets the latest observed value rather than the one present when the lambda was
        // made.
        val cartModel by model.getCartLiveData().observeAsState()
        val sheetIsShown = remember { mutableStateOf(false) }
        // sheetIsShown only ever turns false to true: it latches the first time the item list is
        // non-empty. The cart is done once a shown sheet stack is empty again.
        val showSheet = remember {
            // Recomputed whenever sheetIsShown or the list changes; for example [] gives false
            // with no latch, [cart] latches and gives false, and a later [] gives true.
            derivedStateOf {
                if (!sheetIsShown.value && itemsHolder.isNotEmpty()) {
                    sheetIsShown.value = true
                }

                sheetIsShown.value && itemsHolder.isEmpty()
            }
        }.value

        if (showSheet) {
            // Constant key, so the effect starts once when showSheet turns true; if the stack
            // refills within 500 ms the block leaves composition, the effect is cancelled and the
            // activity stays.
            LaunchedEffect(true) {
                delay(500L)
                onOpen()
            }
        }

        LaunchedEffect(key1 = Unit) {
            model.isNewCheckout.collect { isNewCheckout ->
                if (isNewCheckout) {
                    // A true value empties the stack and ends the activity at once through onOpen,
                    // skipping the confirmation.
                    itemsHolder.clear()
                    onOpen()
                    return@collect
                }

                // Setting the latch here means an empty stack from now on ends the activity, even
                // if the list had never been filled.
                cartModel?.let {
                    // Marks the sheet as shown.
                    state.launch { sheetIsShown.value = true }
                }

                // The title lambda reads cartModel when composed, so it shows the shop name of the
                // cart at that moment and nothing while the cart is null.
                model.showConfirmation(
                    title = {
                        cartModel?.let {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = 7.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                            ) {
                                Text(
                                    text = it.shop.name,
                                    modifier = Modifier,
                                    color = ExpressTheme.colors.textColor,
                                    style = ExpressTheme.typography.titleStyle,
                                )
                            }
                        }
                    },
                    onAccept = {
                        cartModel?.let { cart ->
                            // Runs the checkout, then closes the sheet
                            model.runCheckout {
                                // An allowed checkout opens the checkout sheet.
                                onConfirm()
                            }
                            // Launched right after runCheckout returns rather than from its
                            // callback, so the sheet starts hiding whether or not onConfirm runs.
                            state.launch { darkSheetState.hide() }
                        }
                    },
                    onError = onError,
                )
            }
        }

        BoxWithConstraints(modifier = Modifier.fillMaxHeight()) {
            BoxConstraintsContent(
                state,
                darkSheetState,
                itemsHolder,
                this@DarkStoreCartActivity,
                itemList,
            )
        }
    }

    /**
     * Builds the URI from the scheme and host string resources; CLEAR_TOP with SINGLE_TOP reuses a
     * running target activity in this task, removing those above it, instead of starting a new
     * copy.
     */
    fun launchDeepLink(path: DeepLink.DeepLinkPath) {
        val scheme = getString(ExpressStrings.deep_link_scheme)
        val host = getString(ExpressStrings.deep_link_host)
        val url = path.toUri(scheme, host)
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                url,
            ).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A fresh launch starts from an empty stack, so BoxConstraintsContent seeds the cart
        // sheet; on recreation the list is left untouched.
        if (savedInstanceState == null)
            listHolder.items.clear()

        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Portrait is locked on every version except Android 8.0 (API 26)
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // onOpen finishes the activity; onConfirm pushes the checkout sheet, whose home and order
        // actions leave through launchDeepLink; errors appear as short toasts.
        setContent {
            ExpressTheme {
                DarkStoreCartBottomSheet(
                    model = hiltViewModel(),
                    itemList = listHolder,
                    onOpen = { finish() },
                    onError = { message ->
                        Toast.makeText(this@DarkStoreCartActivity, message, Toast.LENGTH_SHORT).show()
                    },
                    onConfirm = {
                        listHolder.items.addNextItem(false) {
                            CartCheckoutBottomSheet(
                                navigateHome = { launchDeepLink(DeepLink.DeepLinkPath.HomeFlagDeepLink("true")) },
                                navigateOrder = { launchDeepLink(DeepLink.DeepLinkPath.OrderDetailsDeepLink(it)) },
                            )
                        }
                    },
                    onMessage = { message ->
                        Toast.makeText(this@DarkStoreCartActivity, message, Toast.LENGTH_SHORT).show()
                    },
                )
            }
        }
    }
}

/**
 * Reloads the cart and then the suggestions, in that order, each time state turns true; while it
 * stays true nothing reruns, and turning false drops the effect from composition.
 */
@Composable
private fun ReloadCart(viewModel: CartViewModel, state: State<Boolean>) {
    state.value.takeIf { it }?.let {
        LaunchedEffect(key1 = true) {
            viewModel.reloadCart()
            viewModel.reloadSuggestions()
        }
    }
}

/**
 * The activity's sheet host, in the screen's constraints: the stack of sheets (itemsHolder, the cart sheet first) shown in a modal
 * bottom sheet, with the locals the cart's screens read (its snackbars shown over it), and the checkout confirmation while one is asked.
 */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
private fun BoxWithConstraintsScope.BoxConstraintsContent(
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState2,
    itemsHolder: SnapshotStateList<CommonBottomSheetDetails>,
    activity: DarkStoreCartActivity,
    itemList: ItemListState,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    CompositionLocalProvider(
        LocalGlobalScope provides scope,
        LocalScaffoldBottomSheet provides sheetState,
        LocalScaffoldBottomSheetContent provides itemsHolder,
        LocalExpressLocale provides activity.expressLocale,
        LocalExpressAnalytics provides activity.expressAnalytics,
        LocalFullScreenHeight provides constraints.maxHeight.toFloat(),
        LocalSnackbarHostState provides snackbarHostState,
    ) {
        // The layout has no body; all visible content comes from the sheet stack, rendered by the
        // function ModalSheetContent returns, called with the sheet's scope.
        ModalBottomSheetLayout(
            sheetContent = { ModalSheetContent(itemList, sheetState, itemsHolder)(this) },
            sheetState = sheetState,
            scrimColor = ExpressTheme.colors.scrim,
        ) {}
        // Placed after the sheet layout so snackbars draw above it, anchored to the bottom centre
        // of the box.
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
        LaunchedEffect(Unit) {
            // Seeds the cart sheet as the first entry only when the stack is empty, leaving an
            // existing stack as it is; this first push is what latches sheetIsShown.
            if (itemsHolder.isEmpty()) itemsHolder.addNextItem {
                CartBottomSheet(
                    openStoreDetails = { activity.launchDeepLink(DeepLink.DeepLinkPath.StoreDetailsDeepLink(it)) },
                    navigateHome = { activity.launchDeepLink(DeepLink.DeepLinkPath.HomeFlagDeepLink("true")) },
                    navigateOrder = { activity.launchDeepLink(DeepLink.DeepLinkPath.OrderDetailsDeepLink(it)) },
                )
            }
        }
        // hiltViewModel resolves from the activity's ViewModelStore here and in onCreate, so this
        // is the same CartViewModel that DarkStoreCartBottomSheet uses.
        val model: CartViewModel = hiltViewModel()
        // The dialog is shown while confirmation is non-null; dismissing clears it, and the
        // continue button runs the stored onAccept.
        model.confirmation.value?.let { confirmation ->
            AlertDialog(
                onDismissRequest = { model.confirmation.value = null },
                title = confirmation.title,
                confirmButton = {
                    TextButton(onClick = confirmation.onAccept) { Text(stringResource(R.string.cart_continue)) }
                },
            )
        }
    }
}
