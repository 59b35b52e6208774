/*
 * Builds the home screen: a modal bottom sheet around a layered background, a fixed toolbar and a
 * scrolling column of balance and offer sections. Selecting an offer stores it in remembered state
 * and opens the sheet through OfferSelectedHandler. The sheet shows details for that stored offer
 * and closes through HideSheetAction. A LaunchedEffect watches the sheet's visibility and calls
 * resetUiStateBuyOffer whenever it reads invisible, so buy-offer state is cleared after each
 * close.
 */
package com.melrivo.wallet.ui.home

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melrivo.wallet.DrawableResources
import com.melrivo.wallet.StringResources
import com.melrivo.wallet.domain.entities.OfferLocalisation
import com.melrivo.wallet.ui.home.balance.BalanceContent
import com.melrivo.wallet.ui.home.offers.ActiveOfferUiState
import com.melrivo.wallet.ui.home.offers.AllOfferUiState
import com.melrivo.wallet.ui.home.offers.BalanceUiState
import com.melrivo.wallet.ui.home.offers.OffersContent
import com.melrivo.wallet.ui.home.offers.components.details_offer.DetailsOfferSheetContent
import com.melrivo.wallet.ui.state.UiState
import kotlinx.coroutines.CoroutineScope

/**
 * All screen data arrives as UiState parameters and user actions leave through callbacks; only the
 * selected offer, sheet state, scroll state and coroutine scope are held here.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
internal fun HomeContent(
    isDetailsOfferBtnEnabled: Boolean,
    isDetailsOfferBtnEnabledCallBack: (orderBalance: Double) -> Unit,
    uiStateBuyOffer: UiState<Boolean>,
    uiBalanceUiState: UiState<BalanceUiState>,
    uiStateAllOffers: UiState<List<AllOfferUiState>>,
    uiStateActiveOffers: UiState<List<ActiveOfferUiState>>,
    resetUiStateBuyOffer: () -> Unit,
    onOfferActivatedCallback: () -> Unit,
    buyOfferCallback: (OfferLocalisation) -> Unit,
    onCountryCodeChanged: (countryName: String, countryCodeIso31661: String) -> Unit = NoOpStringPairAction,
    askPermissionsForLocation: () -> Unit,
    showCountryList: () -> Unit,
    onSendCreditWidget: (currency: String, country: String) -> Unit,
    onTopuptWidget: () -> Unit,
    onTopUpClick: Action
) {
    // Scope tied to this composition; sheet show and hide coroutines launched from it are
    // cancelled when HomeContent leaves the composition.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    // Starts null, so the sheet is empty until the first selection; only OfferSelectedHandler sets
    // it, always to a non-null item, so the last offer stays after the sheet hides.
    val (mSelectedSheetItem, setSelectedSheetItem) = remember { mutableStateOf<AllOfferUiState?>(null) }
    // HalfExpandedFilter vetoes any confirmed change whose target is HalfExpanded, even though
    // skipHalfExpanded is false.
    val bottomChooseItemState: ModalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = false,
        confirmValueChange = HalfExpandedFilter
    )

    // Keyed on the sheet state, so collection restarts only if that state object changes, not on
    // each recomposition.
    LaunchedEffect(bottomChooseItemState) {
        // snapshotFlow emits isVisible at start and then on each distinct change, so the reset
        // runs once on entry, because the sheet starts hidden, and again each time the sheet turns
        // invisible, however it was closed.
        snapshotFlow(SheetVisibilityProvider(bottomChooseItemState)).collect(HiddenSheetCollector(resetUiStateBuyOffer))
    }
    // Rebuilt on each recomposition from the current setter, scope and sheet state; OffersContent
    // gets its onOfferSelected method.
    val offerSelectedHandler = OfferSelectedHandler(setSelectedSheetItem, coroutineScope, bottomChooseItemState)

    // The toolbar shows loading only for UiState.Empty; other non-success states do not count.
    val isEmpty = uiBalanceUiState is UiState.Empty
    // Any state other than Success, Empty included, falls back to the placeholder string.
    val countryName = (uiBalanceUiState as? UiState.Success)?.data?.countryName
        ?: stringResource(StringResources.country_loading_value)
    ModalBottomSheetLayout(
        modifier = Modifier.fillMaxWidth(),
        sheetContent = {
            mSelectedSheetItem?.let {
                // Dismiss only hides the sheet; the reset comes from the resulting invisible
                // emission, not from this callback.
                DetailsOfferSheetContent(
                    isButtonEnabled = isDetailsOfferBtnEnabled,
                    isDetailsOfferBtnEnabledCallBack = isDetailsOfferBtnEnabledCallBack,
                    uiState = it,
                    uiStateBuyOffer = uiStateBuyOffer,
                    buyOfferCallback = buyOfferCallback,
                    onOfferActivatedCallback = onOfferActivatedCallback,
                    onDismiss = HideSheetAction(coroutineScope, bottomChooseItemState),
                )
            }
        },
        sheetState = bottomChooseItemState,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        scrimColor = Color.Black.copy(alpha = 0.4f)
    ) {
        // Children stack in order: white fill, then the header image, then the content column on
        // top.
        Box(
            Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopCenter
        ) {
            Box(modifier = Modifier
                .background(Color.White)
                .fillMaxSize())
            Image(
                painter = painterResource(DrawableResources.primary_background),
                contentDescription = stringResource(StringResources.select),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(290.dp),
                contentScale = ContentScale.Crop
            )
            // Status-bar inset padding keeps the toolbar below the status bar while the image
            // still draws under it.
            Column(
                modifier = Modifier
                    .windowInsetsPadding(WindowInsets.statusBars)
                    .fillMaxSize(),
                horizontalAlignment = Alignment.Start
            ) {
                //toolbar
                HomeToolbar(onScanClick = EmptyAction, showQrScanner = false,
                    isLoading = isEmpty,
                    countryName = countryName,
                    showCountryList = showCountryList
                )
                // Only this column scrolls, so the toolbar stays fixed while balance and offers
                // move together.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                ) {
                    // onCountryCodeChanged defaults to a no-op, so this action does nothing unless
                    // the caller supplies a handler.
                    BalanceContent(
                        uiState = uiBalanceUiState,
                        onClickNavAction = onCountryCodeChanged,
                        onSendCreditWidget = onSendCreditWidget,
                        onTopuptWidget = onTopuptWidget,
                        onTopUpClick = onTopUpClick
                    )
                    // Padding comes before background, leaving a 10 dp gap above the white card
                    // with rounded top corners.
                    OffersContent(
                        uiStateActiveOffers,
                        uiStateAllOffers, modifier = Modifier
                            .fillMaxSize()
                            .padding(top = 10.dp)
                            .background(
                                color = Color.White,
                                shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
                            )
                            .fillMaxSize(),
                        onAction = askPermissionsForLocation,
                        onSelectedItem = offerSelectedHandler::onOfferSelected
                    )
                }
            }
        }
    }
}
