/*
 * Renders the offers section as a column with the active offers on top and the full offers list
 * below, each driven by its own UiState. Each section picks what to draw from its state: Empty
 * shows a shimmer placeholder, Success shows the data, and other errors are only logged with
 * Timber. On screen, only the all-offers section reacts to an error, for the GPS case, where it
 * wires onAction to the click of an empty-state card. States that no branch matches draw nothing.
 */
package com.melrivo.wallet.ui.home.offers

import com.google.accompanist.pager.ExperimentalPagerApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.melrivo.wallet.DrawableResources
import com.melrivo.wallet.StringResources
import com.melrivo.wallet.ui.home.offers.components.active_offers.ActiveOfferShimmer
import com.melrivo.wallet.ui.home.offers.components.active_offers.ActiveOfferHorizontalPager
import com.melrivo.wallet.ui.home.offers.components.all_offers.AllOffersList
import com.melrivo.wallet.ui.home.offers.components.EmptyOffersContent
import com.melrivo.wallet.ui.state.ErrorType2
import com.melrivo.wallet.ui.state.UiState
import timber.log.Timber

@OptIn(ExperimentalPagerApi::class)
@Composable
fun ActiveOffersContent(
    uiState: UiState<List<ActiveOfferUiState>>
) {
    // On error this section only logs, and Idle falls to the else branch, so in both cases the
    // area above the list stays blank.
    when (uiState) {
        is UiState.Empty -> {
            // The active section passes multiple = true, while the all-offers section reuses this
            // same shimmer with multiple = false.
            ActiveOfferShimmer(multiple = true)
        }
        is UiState.Success -> {
            ActiveOfferHorizontalPager(uiState.data)
        }
        is UiState.Error -> {
            // Falls back to the throwable's message when the error carries no message of its own
            Timber.tag("ActiveOfferHorizontalPager").d("Error ${uiState.message ?: "EmptyMessage///\n ${uiState.throwable?.message ?: "EmptyThrowable"} "}")
        }
        else -> {}
    }
}

@Composable
fun AllOffersContent(
    uiState: UiState<List<AllOfferUiState>>,
    onAction: () -> Unit  = {},
    onSelectedItem: (AllOfferUiState) -> Unit
) {
    when (uiState) {
        is UiState.Empty -> {
            ActiveOfferShimmer(multiple = false)
        }
        is UiState.Success -> {
            AllOffersList(uiState.data, callback = onSelectedItem)
        }
        is UiState.Idle -> {
            // Idle uses EmptyOffersContent with its default arguments, unlike the GPS case, which
            // supplies a title, subtitle, icon and click handler.
            EmptyOffersContent()
        }
        is UiState.Error -> {
            // The GPS case is recognised only by the error message matching
            // ErrorType2.GPS_ERROR.code; it is the only error with a visible screen and an action.
            if(uiState.message == ErrorType2.GPS_ERROR.code){
                EmptyOffersContent(
                    title = stringResource(StringResources.gps_d_sactiv),
                    subtitle = stringResource(StringResources.les_offres_de_votre_wallet_ne_peuvent_pas_etres_affich_sans_l_activation_de_votre_gps),
                    icon = DrawableResources.ic_gps,
                    onClick = onAction
                )
            }else{
                // Any non-GPS error only logs here, so the list area draws nothing.
                Timber.tag("AllOffersList").d("Error ${uiState.message ?: "EmptyMessage///\n ${uiState.throwable?.message ?: "EmptyThrowable"} "}")
            }
        }
        else -> Unit
    }
}

/**
 * Only the all-offers section receives the callbacks; the active section is display-only.
 */
@Composable
fun OffersContent(
    uiStateActiveOffers:  UiState<List<ActiveOfferUiState>>,
    uiStateAllOffers: UiState<List<AllOfferUiState>>,
    modifier: Modifier = Modifier,
    onAction: () -> Unit = {},
    onSelectedItem: (AllOfferUiState) -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            horizontalAlignment = Alignment.Start
        ) {
            ActiveOffersContent(uiState = uiStateActiveOffers)
            // Because onAction defaults to an empty lambda, the GPS card's click does nothing
            // unless the caller supplies a handler.
            AllOffersContent(uiState = uiStateAllOffers, onAction = onAction, onSelectedItem = onSelectedItem)
        }
    }
}
