/*
 * Builds the transfer-money contact picker: it asks for contacts read access when the screen is
 * created, then shows a searchable contact list or a denied-access panel beneath a fixed "send to
 * new number" entry. Permission status drives everything. Its result callback logs analytics, and
 * a granted status triggers a screen-view event and a contact fetch. The same status also picks
 * which list items are emitted. The view model supplies contact state and search text as
 * lifecycle-aware flows and receives search edits and clears, while choosing a contact navigates
 * to the P2P destination.
 */
@file:OptIn(ExperimentalPermissionsApi::class)

package com.lantevex.yassirfinancialservices.screen.transfermoney.ui

import androidx.navigation.NavHostController
import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.AnalyticsScreen
import com.lantevex.yassirfinancialservices.screen.transfermoney.model.ContactUiModel
import com.lantevex.yassirfinancialservices.screen.transfermoney.presenter.TransferMoneyState
import com.lantevex.yassirfinancialservices.screen.transfermoney.presenter.TransferMoneyViewModel
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui.BackButton
import com.lantevex.yassirfinancialservices.ui.components.common.OnLifecycleEvent
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateTo
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalViewModelFactory

@Composable
fun TransferMoneyScreen() {
    val viewModel: TransferMoneyViewModel = viewModel(factory = LocalViewModelFactory.current)
    val navController = LocalNavController.current
    val context = LocalContext.current

    // onPermissionResult runs after each system dialog outcome, so every grant or refusal is
    // tracked, including repeat requests made from the rationale button.
    val permissionState = rememberPermissionState(
        permission = Manifest.permission.READ_CONTACTS,
        onPermissionResult = { isGranted ->
            viewModel.track(AnalyticsProcessor.ContactPermissionP2P(isGranted))
        }
    )

    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    val searchText by viewModel.searchQueryFlow.collectAsStateWithLifecycle()

    // Keyed on permissionState, remember keeps one lambda instance so OnLifecycleEvent receives a
    // stable callback across recompositions.
    val requestPermission = remember(permissionState) {
        { requestContactsPermission(permissionState) }
    }
    // The request runs on the create event, and requestContactsPermission skips it when access is
    // already granted, so reopening the screen with access does not prompt again.
    OnLifecycleEvent(onCreate = requestPermission)

    // Keyed on the granted flag, the effect reruns only when that flag changes. For example, going
    // from false to true after the dialog logs the contacts view and fetches contacts once, while
    // going from true to false does nothing.
    LaunchedEffect(permissionState.status.isGranted) {
        if (permissionState.status.isGranted) {
            viewModel.track(
                AnalyticsProcessor.CustomerScreenView(AnalyticsScreen.PEER_TO_PEER_MOBILE_CONTACTS)
            )
            viewModel.fetchContactList()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = MelrivoTheme2.getSpacing().m),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BackButton(
            onClick = { navController.popBackStack() },
            modifier = Modifier
                .statusBarsPadding()
                .padding(vertical = MelrivoTheme2.getSpacing().m)
        )
        LazyColumn(
        ) {
            contactsContent(
                permissionState = permissionState,
                viewModel = viewModel,
                navController = navController,
                state = state,
                searchText = searchText,
                context = context
            )
        }
    }
}

private fun requestContactsPermission(permissionState: PermissionState) {
    if (!permissionState.status.isGranted) {
        permissionState.launchPermissionRequest()
    }
}

/**
 * Opens this app's system details page, where the user can grant access once the in-app dialog can
 * no longer be shown. NEW_TASK lets the intent start from a context that may not be an activity.
 */
private fun openAppSettings(context: Context) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        data = Uri.fromParts("package", context.packageName, null)
    }
    context.startActivity(intent)
}

/**
 * The contact's phone number and name are passed, in that order, to build the P2P route.
 */
private fun navigateToP2P(navController: NavHostController, contact: ContactUiModel) {
    navController.navigateTo(
        Destination.P2P.toDirection(
            contact.phoneNumber,
            contact.name
        )
    )
}

/**
 * Emits items into the caller's LazyColumn. The new-number item always comes first, followed by
 * the items of exactly one branch chosen by permission status.
 */
private fun LazyListScope.contactsContent(
    permissionState: PermissionState,
    viewModel: TransferMoneyViewModel,
    navController: NavHostController,
    state: TransferMoneyState,
    searchText: String,
    context: Context
) {
    item {
        SendToNewNumberSection(
            onSendMoneyToNewNumberClick = {
                navController.navigateTo(Destination.AddContact.toDirection())
            }
        )
    }

    when {
        // Granted is tested first, so the contact list wins whenever access exists, whatever the
        // rationale flag says.
        permissionState.status.isGranted -> {
            contactListScreen(
                state = state,
                searchText = searchText,
                onSearchTextChange = viewModel::updateSearch,
                onContactClick = { contact -> navigateToP2P(navController, contact) },
                onClearSearchTextClick = viewModel::clearSearch
            )
        }

        // A true rationale flag means the user refused before but can still be asked, so the
        // button relaunches the in-app request instead of leaving the app.
        permissionState.status.shouldShowRationale -> {
            item {
                // remember inside the item keeps the request lambda stable while permissionState
                // stays the same.
                val onRequestPermission = remember(permissionState) {
                    { permissionState.launchPermissionRequest() }
                }
                ContactPermissionDenied(
                    onEnablePermissionClick = onRequestPermission,
                    onLogAnalyticsScreen = { viewModel.track(AnalyticsProcessor.CustomerScreenView(AnalyticsScreen.PEER_TO_PEER_CONTACTS_ACCESS_DENIED)) }
                )
            }
        }

        else -> {
            // This branch covers access that is not granted when no rationale applies, which
            // includes a request not yet answered and a refusal the dialog will no longer show.
            // Its button therefore opens app settings.
            item {
                ContactPermissionDenied(
                    onEnablePermissionClick = { openAppSettings(context) },
                    onLogAnalyticsScreen = { viewModel.track(AnalyticsProcessor.CustomerScreenView(AnalyticsScreen.PEER_TO_PEER_CONTACTS_ACCESS_DENIED)) }
                )
            }
        }
    }
}
