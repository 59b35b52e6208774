/*
 * Shows the wallet home screen by feeding HomeViewModel2's state into HomeContent inside a
 * pull-to-refresh container. On first composition it starts one balance fetch and, unless location
 * is already marked granted, sets up the location provider and requests a position. Location fixes
 * reach the view model through a remembered listener. Each balance fetch or refresh builds a new
 * WalletModuleState from the token stored in shared preferences, so every request reads the
 * current stored token.
 */
package com.melrivo.wallet.ui.home

import android.content.Context
import android.location.Location
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.melrivo.mobile_services.LocationProvider
import com.melrivo.mobile_services.common.LocationError
import com.melrivo.mobile_services.common.YLocation.LocationListener
import com.melrivo.wallet.domain.entities.WalletModuleState
import com.melrivo.wallet.nav.ActionsNavigation
import com.melrivo.wallet.ui.home.offers.HomeViewModel2
import com.melrivo.wallet.utils.hasContactsPermission
import timber.log.Timber

@Composable
internal fun HomeContentWrapper(
    actions: ActionsNavigation,
    mViewModel: HomeViewModel2,
    onSendCreditWidget: (String, String) -> Unit,
    onTopuptWidget: () -> Unit,
    onTopUpClick: Action,
    walletModuleHidden: Boolean
) {
    // Remembered so that init, the first requestLocation and the later retry callback all use the
    // same provider across recompositions.
    val locationProvider = remember { LocationProvider() }
    // Each collectAsState recomposes this function whenever the flow emits, so HomeContent always
    // receives the latest values.
    val anyLoadingFlow by mViewModel.isAnyLoading.collectAsState()
    val allOfferState by mViewModel.allOffersFlow.collectAsState()
    val balanceState by mViewModel.balanceFlow.collectAsState()
    val isButBalanceSufficient by mViewModel.buyOfferFlow.collectAsState()
    val activeOfferState by mViewModel.activeOffersFlow.collectAsState()
    val isOfferBalanceSufficient by mViewModel.hasSufficientBalance
    val context = LocalContext.current
    val lifecycleOwner: Lifecycle = LocalLifecycleOwner.current.lifecycle
    // Remembered so the provider keeps one listener instance; failures are only logged, while
    // successful fixes are forwarded to the view model.
    val locationListener = remember {
        object : LocationListener {
            override fun onPositionReceived(locationError: LocationError) {
                Timber.tag("Location:").d("Location Failed")
            }

            override fun onLocationChanged(location: Location) {
                super.onLocationChanged(location)
                Timber.tag("Location:").d("Location Success")
                mViewModel.onLocationChanged(location)
            }
        }
    }
    // Keyed on Unit, so it runs once when the composable enters composition rather than on every
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        mViewModel.fetchBalance(getTokenRequest(context, walletModuleHidden))
    }
    LaunchedEffect(key1 = Unit) {
        // setLocationGranted(true) runs right after the request, so init and the first request
        // happen at most once while the view model keeps that flag.
        if (!mViewModel.isLocationGranted.value) {
            locationProvider.init(
                lifecycleOwner,
                context,
                "rationalMessage",
                false,
                locationListener,
                intervalMillis = 1000L,
                fastestIntervalMillis = 2000L,
                onLocationPermissionGranted = {
                    mViewModel.resetAllOffersState()
                },
                onLocationPermissionDenied = {
                    mViewModel.setGpsError()
                }
            )
            locationProvider.requestLocation()
            mViewModel.setLocationGranted(true)
        }
    }
    // With contacts permission the user goes to the contacts flow, otherwise to send-credit, with
    // the same currency and country either way.
    val onContactsClick: (String, String) -> Unit = { curruncy, country ->
        if (context.hasContactsPermission()) {
            actions.onContacts.invoke(curruncy, country)
        } else {
            actions.onSendCredit.invoke(curruncy, country)
        }
    }
    // The refresh indicator follows anyLoadingFlow, so it stays visible until the view model
    // reports that no loading is in progress.
    SwipeRefresh(
        state = rememberSwipeRefreshState(anyLoadingFlow),
        onRefresh = {
            mViewModel.resetAndRefresh(getTokenRequest(context, walletModuleHidden))
        }
    ) {

        // Arguments are positional, so their order must match HomeContent's parameter order
        // exactly.
        HomeContent(
            isOfferBalanceSufficient,
            {
                mViewModel.checkBalanceSufficient(it)
            },
            isButBalanceSufficient,
            balanceState,
            allOfferState,
            activeOfferState,
            {
                mViewModel.resetBalanceState()
            },
            {
                // A fresh request is built here rather than reused, so the fetch sees the token
                // currently in preferences.
                mViewModel.clearCacheAndFetchBalance(getTokenRequest(context, walletModuleHidden))
            },
            {
                mViewModel.updateOffer(it)
            },
            onContactsClick,
            {
                // Retrying location reuses the remembered provider that was set up in the launched
                // effect.
                locationProvider.requestLocation()
            },
            actions.onHome,
            onSendCreditWidget,
            onTopuptWidget,
            onTopUpClick
        )
    }
}

/**
 * Builds the request from the stored device token; the wallet module flag is the inverse of [walletModuleHidden].
 */
private fun getTokenRequest(context: Context, walletModuleHidden: Boolean): WalletModuleState {
    val token = context.getSharedPreferences("TOKEN_NAME", Context.MODE_PRIVATE).getString("token", "")
    val request = WalletModuleState()
    // The stored token is appended to the literal prefix.
    request.tokenDevice = "tokenDevice" + token
    request.setWalletModule(!walletModuleHidden)
    return request
}
