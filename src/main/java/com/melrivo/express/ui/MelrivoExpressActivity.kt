package com.melrivo.express.ui

import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import com.melrivo.express_common.data.LocationProvider
import com.melrivo.express_common.domain.ExpressCache
import com.melrivo.express_common.domain.ExpressLocale
import com.melrivo.express_common.interactor.AnalyticsTracker
import com.melrivo.express_common.interactor.CartInteractor
import com.melrivo.express_common.interactor.PaymentInteractor
import com.melrivo.express_common.ui.ItemListState
import com.melrivo.express_common.ui.common.LocalCopyButtonContent
import com.melrivo.express_common.ui.common.LocalExpressAnalytics
import com.melrivo.express_common.ui.common.LocalExpressCart
import com.melrivo.express_common.ui.common.LocalExpressLocale
import com.melrivo.express_common.ui.common.LocalGlobalScope
import com.melrivo.express_common.ui.common.LocalIgnoreButtonContent
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheetContent
import com.melrivo.express_common.ui.common.LocalSnackbarHostState
import com.melrivo.express_common.ui.common.ModalBottomSheetValue2
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheet
import com.melrivo.express_common.ui.common.ModalBottomSheetState2
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The express host: the login and sign-up steps, then the express navigation (ModuleNavigation) under
 * the modal sheet and snackbar host; deep links that reach it (its intent's or a new intent's data)
 * are routed by the navigation graph. Written from ExpressBaseActivity, ExpressModule.startExpress and
 * the composables that take it.
 */
class MelrivoExpressActivity : ExpressBaseActivity() {

    /** Members the app component injects (see ActivityInjector). */
    lateinit var expressCache: ExpressCache
    lateinit var paymentInteractor: PaymentInteractor
    lateinit var location: LocationProvider
    // The cart, locale and analytics that the express screens read from their composition locals.
    lateinit var cartInteractor: CartInteractor
    lateinit var expressLocale: ExpressLocale
    lateinit var expressAnalytics: AnalyticsTracker

    /** The modal sheet's stack, with the key of the sheet last expanded and whether it is expanded. */
    val uiStateHolder = ItemListState()

    /** The deep link last handed to the activity (its start intent's, then each new intent's); the navigation routes each one. */
    val currentUri = MutableStateFlow<Uri?>(null)

    /** From the app component's view models (the Hilt factory of ExpressBaseActivity). */
    val model: MelrivoExpressViewModel by lazy { ViewModelProvider(this)[MelrivoExpressViewModel::class.java] }

    fun getLocationProvider(): LocationProvider = location

    fun stateFlowOf(): StateFlow<Uri?> = currentUri

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentUri.value = intent?.data
        // An action id in the start intent (a payment link) runs once the screens are up.
        intent?.getStringExtra("actionID")?.let { action -> lifecycleScope.launch { DelayedModelUpdate(this@MelrivoExpressActivity, action).run(this) } }
        lifecycleScope.launch { runCatching { LocationSyncCoroutine(this@MelrivoExpressActivity).run(this) } }
        setContent {
            ExpressTheme {
                NavHostContent(this)
            }
        }
    }

    /** The content under the express theme: the view state picks login, sign-up or the navigation. */
    @Composable
    fun moduleContent(model: MelrivoExpressViewModel, navController: NavHostController) {
        val state = model.state.observeAsState(MelrivoExpressViewModel.ViewState.Loading)
        val sheetState = remember { ModalBottomSheetState2(ModalBottomSheetValue2.Hidden) }
        val snackbarHostState = remember { SnackbarHostState() }
        val scope = rememberCoroutineScope()
        CompositionLocalProvider(
            LocalScaffoldBottomSheet provides sheetState,
            LocalScaffoldBottomSheetContent provides uiStateHolder.items,
            LocalSnackbarHostState provides snackbarHostState,
            LocalGlobalScope provides scope,
            LocalExpressCart provides cartInteractor,
            LocalExpressLocale provides expressLocale,
            LocalExpressAnalytics provides expressAnalytics,
            // A cart position's and a cart product's details sheets (express_store_details).
            LocalCopyButtonContent provides ActivitySingletons.productDetailsLambda,
            LocalIgnoreButtonContent provides ActivitySingletons.orderItemLambda,
        ) {
            ModuleContent(snackbarHostState, sheetState, this, uiStateHolder.items, navController, state, model, scope)
        }
    }

    /** Routes each deep link the activity receives through the navigation graph. */
    @Composable
    fun callHandleDeepLink(uri: Uri?, navController: NavHostController) {
        val uriState = remember { mutableStateOf<Uri?>(null) }
        uriState.value = uri
        LaunchedEffect(navController) { DeepLinkCollector(uriState, navController).collectDeepLinks(this) }
    }

    /** The screens below the scaffold get its inner padding. */
    fun callCalculatePadding(innerPadding: PaddingValues): PaddingValues = innerPadding
}
