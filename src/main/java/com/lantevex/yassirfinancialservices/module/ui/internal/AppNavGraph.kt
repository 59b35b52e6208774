/*
 * Builds the SDK's Compose navigation: AppEntryContent composes the module root inside
 * ProvideNavigation, and AppNavHost creates a BottomSheetNavHost that opens at Destination.Start
 * and fills its graph through addAllScreenDestinations. That function calls one registration
 * extension per screen navigation package, so the host's graph holds exactly what those calls add,
 * and a screen whose call is absent is not part of this host. The caller owns the
 * NavHostController and both gesture callbacks; AppNavHost only passes them on, the callbacks
 * going to withInactivityGestures on the host's modifier.
 */
package com.lantevex.yassirfinancialservices.module.ui.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

import com.lantevex.yassirfinancialservices.screen.addcontact.navigation.addContactDestination
import com.lantevex.yassirfinancialservices.screen.authorizecustomertopup.navigation.addAuthorizeCustomerTopUp
import com.lantevex.yassirfinancialservices.screen.authorizep2p.navigation.addAuthorizeP2pDestination
import com.lantevex.yassirfinancialservices.screen.changepin.navigation.addChangePinDestination
import com.lantevex.yassirfinancialservices.screen.changepinconfirmation.navigation.addChangePinConfirmationDestination
import com.lantevex.yassirfinancialservices.screen.confirmname.navigation.registerConfirmNameRoute
import com.lantevex.yassirfinancialservices.screen.confirmphonenumber.navigation.addConfirmPhoneNumberDestination
import com.lantevex.yassirfinancialservices.screen.congratulations.navigation.addCongratulationsRoute
import com.lantevex.yassirfinancialservices.screen.createpincode.navigation.addCreatePinCodeRoute
import com.lantevex.yassirfinancialservices.screen.customertopup.navigation.addCustomerTopUp
import com.lantevex.yassirfinancialservices.screen.customertopupconfirmamount.navigation.registerConfirmAmountRoute
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.navigation.addScannerDestination
import com.lantevex.yassirfinancialservices.screen.customertopuptransactionpreview.navigation.addPreviewDestination
import com.lantevex.yassirfinancialservices.screen.home.navigation.addHome
import com.lantevex.yassirfinancialservices.screen.insufficientfunds.navigation.addInsufficientFundsGraph
import com.lantevex.yassirfinancialservices.screen.login.navigation.addLoginRoute
import com.lantevex.yassirfinancialservices.screen.maintenance.navigation.addMaintenanceRoute
import com.lantevex.yassirfinancialservices.screen.notifications.navigation.notificationsGraph
import com.lantevex.yassirfinancialservices.screen.onboardingcarousel.navigation.addCarouselGraph
import com.lantevex.yassirfinancialservices.screen.otp.navigation.addOtpDestination
import com.lantevex.yassirfinancialservices.screen.p2p.navigation.addP2pDestination
import com.lantevex.yassirfinancialservices.screen.p2pintro.navigation.addP2pIntroGraph
import com.lantevex.yassirfinancialservices.screen.p2ptransactionconfirmation.navigation.addP2PTransactionConfirmationSheet
import com.lantevex.yassirfinancialservices.screen.privacypolicy.navigation.addPrivacyPolicyDestination
import com.lantevex.yassirfinancialservices.screen.settingsprivacypolicy.navigation.addPrivacyPolicyDestination as addSettingsPrivacyPolicyDestination
import com.lantevex.yassirfinancialservices.screen.qr.navigation.addQrBottomSheet
import com.lantevex.yassirfinancialservices.screen.reportissue.navigation.addReportIssueDestination
import com.lantevex.yassirfinancialservices.screen.reportissueconfirmation.navigation.addReportIssueConfirmation
import com.lantevex.yassirfinancialservices.screen.securitysettings.navigation.addSecuritySettingsRoute
import com.lantevex.yassirfinancialservices.screen.settings.navigation.addSettingsGraph
import com.lantevex.yassirfinancialservices.screen.start.navigation.addStartNavigation
import com.lantevex.yassirfinancialservices.screen.topup.navigation.addTopUpDestination
import com.lantevex.yassirfinancialservices.screen.topupqr.navigation.addTopUpQrRoute
import com.lantevex.yassirfinancialservices.screen.transactionconfirmation.navigation.addTransactionSuccessSheet
import com.lantevex.yassirfinancialservices.screen.transactionconfirmation.navigation.addTransactionFailureSheet
import com.lantevex.yassirfinancialservices.screen.transactionconfirmation.navigation.addTransactionPendingSheet
import com.lantevex.yassirfinancialservices.screen.transactiondetails.navigation.addTransactionDetails
import com.lantevex.yassirfinancialservices.screen.transactions.navigation.addTransactionsDestination
import com.lantevex.yassirfinancialservices.screen.transfermoney.navigation.addTransferMoneyRoute
import com.lantevex.yassirfinancialservices.screen.update.navigation.registerUpdateRoute
import com.lantevex.yassirfinancialservices.screen.validatepin.navigation.addValidatePinDestination
import com.lantevex.yassirfinancialservices.screen.walletlocked.navigation.addWalletLockedDestination
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.BottomSheetNavHost
import com.lantevex.yassirfinancialservices.ui.navigation.utils.ProvideNavigation

/**
 * The SDK composition entry point. Renders the module root inside [provideAppNavigationLocals].
 */
@Composable
internal fun AppEntryContent() {
    // ScreenComposables.contentLambda() runs inside the ProvideNavigation block, so whatever it
    // composes sits within that wrapper's scope and can read what it provides, rather than being
    // composed beside it.
    ProvideNavigation {
        ScreenComposables.contentLambda()
    }
}

/**
 * Renders the SDK navigation host, starting at [Destination.Start], with the inactivity
 * gesture callbacks applied to its modifier.
 */
@Composable
internal fun AppNavHost(
    onAuthorizedGesture: () -> Unit,
    onPublicGesture: () -> Unit,
    navController: NavHostController,
) {
    // The same navController the caller holds drives this host, so the caller can navigate or
    // watch the back stack with it; which gesture callback fires for a touch is decided inside
    // withInactivityGestures, not here.
    BottomSheetNavHost(
        navController = navController,
        startDestination = Destination.Start,
        modifier = Modifier.withInactivityGestures(
            onAuthorizedGesture = onAuthorizedGesture,
            onPublicGesture = onPublicGesture,
        ),
    ) {
        // This lambda runs with NavGraphBuilder as its receiver, which is why the private
        // extension can be called without a qualifier; Destination.Start must be among the routes
        // these calls add for the host to open at it.
        addAllScreenDestinations()
    }
}

/** Registers the screens' destinations on the [NavGraphBuilder]. */
private fun NavGraphBuilder.addAllScreenDestinations() {
    // Each line adds the destinations defined in one screen package's navigation file to this
    // builder; adding a screen means importing its extension and calling it here, and dropping a
    // call takes that screen's routes out of the graph.
    addContactDestination()
    addAuthorizeCustomerTopUp()
    addAuthorizeP2pDestination()
    addChangePinDestination()
    addChangePinConfirmationDestination()
    registerConfirmNameRoute()
    addConfirmPhoneNumberDestination()
    addCongratulationsRoute()
    addCreatePinCodeRoute()
    addCustomerTopUp()
    registerConfirmAmountRoute()
    addScannerDestination()
    addTransactionSuccessSheet()
    addPreviewDestination()
    addHome()
    addInsufficientFundsGraph()
    addLoginRoute()
    addMaintenanceRoute()
    notificationsGraph()
    addCarouselGraph()
    addOtpDestination()
    addP2pDestination()
    addP2pIntroGraph()
    addP2PTransactionConfirmationSheet()
    addPrivacyPolicyDestination()
    // Two screen packages both expose a function named addPrivacyPolicyDestination; the import
    // alias gives the settings one a distinct name so both can be called in this scope without
    // ambiguity.
    addSettingsPrivacyPolicyDestination()
    addQrBottomSheet()
    addReportIssueDestination()
    addReportIssueConfirmation()
    addSecuritySettingsRoute()
    addSettingsGraph()
    addStartNavigation()
    addTopUpDestination()
    addTopUpQrRoute()
    addTransactionFailureSheet()
    addTransactionDetails()
    addTransactionPendingSheet()
    addTransactionsDestination()
    addTransferMoneyRoute()
    registerUpdateRoute()
    addValidatePinDestination()
    addWalletLockedDestination()
}
