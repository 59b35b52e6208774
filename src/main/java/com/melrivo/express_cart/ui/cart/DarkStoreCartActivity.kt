package com.melrivo.express_cart.ui.cart

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.melrivo.express_cart.ui.CartViewModel
import com.melrivo.express_common.deep_links.DeepLink
import com.melrivo.express_common.ui.ItemListState
import com.melrivo.express_common.ui.common.CommonBottomSheetDetails
import com.melrivo.express_common.ui.common.LocalBottomSheetDetails
import com.melrivo.express_common.ui.common.LocalCoroutineScope
import com.melrivo.express_common.ui.common.LocalMaxHeight
import com.melrivo.express_common.ui.common.LocalModalSheetState
import com.melrivo.express_common.ui.common.LocalSnackbarHostState
import com.melrivo.express_common.ui.common.LocalUiConfig
import com.melrivo.express_common.ui.common.LocalUiDependencies
import com.melrivo.express_common.ui.common.ModalBottomSheetState2
import com.melrivo.express_common.ui.common.ModalBottomSheetValue2
import com.melrivo.express_common.ui.common.ModalSheet
import com.melrivo.express_common.ui.common.rememberModalBottomSheetState2
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point, so hiltViewModel() below can inject the view model for this activity.
 */
@AndroidEntryPoint
class DarkStoreCartActivity : AppBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ExpressTheme {
                // Scoped to this activity, so the same view model instance survives recompositions
                // and configuration changes.
                val viewModel: CartViewModel = hiltViewModel()

                // Leaving order tracking and exiting the cart both close the activity. The
                // cart-exit String argument is ignored.
                DarkStoreCartBottomSheet(
                    viewModel = viewModel,
                    itemList = itemListState,
                    onBackFromOrderTracking = { finish() },
                    onCartExit = { finish() },
                    onBackToVendorHome = { launchDeepLinkOf(DeepLink.Destination.HomeFlagDeepLink("true")) },
                    onTrackOrder = { orderId -> launchDeepLinkOf(DeepLink.Destination.TrackOrderDeepLink(orderId)) },
                )
            }
        }
    }

    @Composable
    private fun DarkStoreCartBottomSheet(
        viewModel: CartViewModel,
        itemList: ItemListState,
        onBackFromOrderTracking: () -> Unit,
        onCartExit: (String) -> Unit,
        onBackToVendorHome: () -> Unit,
        onTrackOrder: (String) -> Unit,
    ) {
        // Starts hidden, and every requested state change is accepted, so the sheet can always be
        // shown or dismissed.
        val sheetState =
            rememberModalBottomSheetState2(
                initialValue = ModalBottomSheetValue2.Hidden,
                confirmStateChange = { true },
            )
        // This scope is tied to the composition and is cancelled when it leaves, along with any
        // sheet animations launched from it.
        val scope = rememberCoroutineScope()
        // Stack of bottom sheets opened on top of the cart sheet
        val content = remember { mutableStateListOf<CommonBottomSheetDetails>() }

        BoxWithConstraints(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // Height limit in pixels, shared so nested sheets can size themselves against the
            // screen.
            val maxHeight = constraints.maxHeight.toFloat()
            // Remembered so one host survives recomposition and queued snackbars are not lost.
            val snackbarHostState = remember { SnackbarHostState() }

            // Nested sheets and screens read these locals instead of taking parameters. They share
            // one scope, sheet state and sheet stack.
            CompositionLocalProvider(
                LocalCoroutineScope provides scope,
                LocalModalSheetState provides sheetState,
                LocalBottomSheetDetails provides content,
                LocalSnackbarHostState provides snackbarHostState,
                LocalMaxHeight provides maxHeight,
                LocalUiConfig provides uiConfig,
                LocalUiDependencies provides uiDependencies,
            ) {
                // Only the sheet draws; the area behind it is empty apart from the scrim.
                ModalSheet(
                    sheetContent = { ModalSheetContent(itemList, sheetState, content) },
                    sheetState = sheetState,
                    scrimColor = ExpressTheme.colors.scrim,
                    content = {},
                )
                // Declared after the sheet, so snackbars are drawn on top of it.
                SnackbarHost(
                    hostState = snackbarHostState,
                    modifier = Modifier.align(Alignment.Center),
                    snackbar = { Snackbar(it) },
                )
            }
        }
    }

    @Composable
    private fun ModalSheetContent(
        itemList: ItemListState,
        sheetState: ModalBottomSheetState2,
        content: SnapshotStateList<CommonBottomSheetDetails>,
    ) {
        // Starts enabled and is kept across recompositions.
        val checkoutEnabledState =
            remember {
                mutableStateOf(true)
            }

        CartScreen(
            itemList = itemList,
            // Checkout stays disabled while another bottom sheet is stacked
            isCheckoutEnabled = { checkoutEnabledState.value && content.lastOrNull() == null },
        )
    }
}

@Composable
private fun ReloadCart(viewModel: CartViewModel, state: State<Boolean>) {
    state.value.takeIf { it }?.let {
        // Constant key runs once per entry into composition; false removes it, true relaunches.
        LaunchedEffect(key1 = true) {
            viewModel.reloadCart()
            viewModel.reloadSuggestions()
        }
    }
}
