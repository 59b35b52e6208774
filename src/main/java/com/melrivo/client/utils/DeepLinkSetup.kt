/*
 * Connects the app's feature modules to one another by installing callbacks on each module's
 * singleton, so that a click, login, logout or link in one module opens a screen in another.
 * setupDeepLinks installs the onboarding, account, trip history, dashboard and auth callbacks. It
 * then calls registerActions for the home wallet callbacks, and last it gathers the link handlers
 * and gives the same list to both the app and the dashboard. The callbacks act only after they are
 * installed, so this must run before any module fires them.
 */
@file:JvmName("DeepLinkSetup")

package com.melrivo.client.utils

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.melrivo.account.profile.MelrivoAccount
import com.melrivo.assistance.MelrivoAssistance
import com.melrivo.auth.MelrivoAuth
import com.melrivo.auth.data.AuthCallbacks
import com.melrivo.client.LocaleManager
import com.melrivo.client.MelrivoOneApp
import com.melrivo.client.activities.LoginActivity
import com.melrivo.dashboard.MelrivoDashboard
import com.melrivo.dashboard.ui.activties.DashboardActivity
import com.melrivo.dashboard.presentation.gameball.GameballManager
import com.melrivo.express.MelrivoExpress
import com.melrivo.home.HomeModule
import com.melrivo.link_handler.LinkHandler
import com.melrivo.onboarding.OnboardingSdk
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import com.melrivo.triphistory.TripHistory
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.wallet.MelrivoModule
import com.lantevex.yassirfinancialservices.module.MelrivoWalletSdk
import com.lantevex.yassirfinancialservices.module.model.WalletFlowType
import com.lantevex.yassirfinancialservices.module.ui.MelrivoWalletIntentBuilder
import kotlinx.coroutines.runBlocking
import java.util.Locale

/**
 * Set up all deep link handlers between modules.
 */
fun setupDeepLinks() {

    // An onboarding click hands its deep link to the auth module's auth screen, and the lambda's
    // third argument is passed on as that screen's country.
    OnboardingSdk.getInstance().apply {
        setOnClickHandler { context, deepLinkUri, profileLoading ->
            com.melrivo.auth.MelrivoModule.requireInstance().openAuthActivity(
                context = context,
                data = deepLinkUri,
                country = profileLoading
            )
        }
    }

    // A URI clicked in the account module goes through the dashboard's link routing, not through a
    // screen of the account module.
    MelrivoAccount.getInstance().setOnUriClickListener { context, url ->
        MelrivoDashboard.getInstance().openDashboardLink(context, url)
    }


    // Any click in trip history opens the assistance screen with the context it was given.
    TripHistory.getInstance().onClick = { context ->
       MelrivoAssistance.requireInstance().startAssistanceActivity(context)
    }

    // The name-only completion screen opens in edit mode. The account click listener is then
    // pointed at onboarding with the same url, so a later click from the account module replays
    // this link.
    MelrivoDashboard.getInstance().setOnStartCompleteSignUpActivity { context, url ->
        MelrivoAccount.getInstance().openCompleteWithNameOnly(
            context = context, isEditMode = true, uri = url
        )
        openProfileLink(context, url)
    }

    MelrivoDashboard.getInstance().setOnStartOnBoardingActivity { context, deepLinkUri ->
       OnboardingSdk.getInstance().launchOnBoarding(context, deepLinkUri)
    }

    MelrivoDashboard.getInstance().setAnalyticsSetupListener { userInfo ->
        identifyUser(userInfo)
    }

    // After logout, onboarding starts with a null deep link, so it opens on its plain start.
    MelrivoDashboard.getInstance().setOnLogoutListener { context ->
        OnboardingSdk.getInstance().launchOnBoarding(context, null)
    }

    // Gives the same V1 and V2 pair as the refresh callback in registerActions: the legacy builder
    // with the P2P flow, or the module splash with the "widget_send" action.
    MelrivoDashboard.getInstance().setNavigateListener { context ->
        com.melrivo.home.HomeModule.getInstance().navigateToWalletVersion(
            onNavigateToV1 = {
                MelrivoWalletIntentBuilder()
                    .setWalletFlowType(WalletFlowType.CustomerWithP2P)
                    .setLocale(LocaleManager.currentLocale(context))
                    .launch(context)
            },
            onNavigateToV2 = {
                MelrivoModule.getInstance().openSplashWithAction(context, "widget_send")
            }
        )
    }

    AuthCallbacks.apply {
        setOnLoginSuccess { context, isNeedDashboard, referableCode, profileCompleteUri ->
            GameballManager.requireInstance().setUserReferable(referableCode)
            // the ride part gets the country the user logged in with, as LoginActivity matches it in the global app data
            val isoCode = runBlocking { AuthenticationDataHandler(context).getIsoCode() }.orEmpty().uppercase(Locale.getDefault())
            // The code is uppercased before the match, so a stored "dz" matches an entry whose
            // cca2 is "DZ". runBlocking holds the calling thread until the stored value is read.
            // If globalAppData is null or no entry matches, the ride module gets a null country.
            MelrivoVtc.getInstance().setCountryCode(DashboardActivity.globalAppData?.availableSmsCountry?.firstOrNull { it.cca2 == isoCode }?.country)
            // The no-dashboard branch takes the same two steps, in the same order, as the
            // dashboard's complete-sign-up callback above.
            if (!isNeedDashboard) {
                MelrivoAccount.getInstance().openCompleteWithNameOnly(
                    context = context, isEditMode = true, uri = profileCompleteUri,
                )
                openProfileLink(context, profileCompleteUri)
            } else {
                MelrivoDashboard.getInstance().openDashboardLink(context, profileCompleteUri)
                // a loyalty offer link that waited in the launch intent through the login opens over the dashboard
                (context as? Activity)?.let { LoginActivity.openPendingOffer(it) }
            }


        }

        // When the session expires, onboarding launches without a deep link.
        setOnSessionExpired { context ->
            OnboardingSdk.getInstance().launchOnBoarding(context)
        }
        // App's clients carry melrivo_auth's session: when its refresh fails, the same path
        com.lantevex.melrivo_auth.MelrivoAuth.instance.sessionListener =
            com.lantevex.melrivo_auth.SessionListener { notifySessionExpired(MelrivoOneApp.getInstance().context) }


    }

    // The home wallet callbacks are installed here, after the auth callbacks and before the link
    // handlers are gathered.
    registerActions()

    // The dashboard and the app get the very same handler list, so both resolve links against the
    // same modules in the same order.
    collectLinkHandlers { handlers ->
        MelrivoOneApp.getInstance().addLinkHandlers(handlers)
        MelrivoDashboard.getInstance().addLinkHandlers(handlers)
    }
}

/**
 * Builds the list in a fixed order: express, trip history, then the wallet module and the wallet
 * SDK handler. Either of the last two is skipped without error when it is not a LinkHandler.
 */
private fun collectLinkHandlers(onCollected: (List<LinkHandler>) -> Unit) {
    val handlers = mutableListOf<LinkHandler>()
    handlers.add(MelrivoExpress.getInstance().linkHandler)

    handlers.add(TripHistory.getInstance().deepLinks)

    MelrivoModule.getInstance().let { module ->
        (module as? LinkHandler)?.let { handlers.add(it) }
        (MelrivoWalletSdk.getLinkHandler() as? LinkHandler)?.let { handlers.add(it) }
    }

    // toList hands over a read-only copy, so the callers never hold the list that was built here.
    onCollected(handlers.toList())
}


/**
 * Registers an account click listener that launches onboarding with the given deep link URI.
 *
 * @param context Android context
 * @param deepLinkUri The deep link URI passed to onboarding
 */
private fun openProfileLink(context: Context, deepLinkUri: Uri?) {
    // Nothing launches now. The context and uri are captured here and used only when the account
    // module later fires its click.
    MelrivoAccount.getInstance().setOnClickListener {
        OnboardingSdk.getInstance().launchOnBoarding(context, deepLinkUri)

    }
}

/**
 * Each home callback lets WalletNavigation choose between the MelrivoModule splash and the legacy
 * wallet builder. Dismissed and opened both start the plain Customer flow, closed starts top-up,
 * and refresh starts send/P2P.
 */
fun registerActions() {
    // Each of the four callbacks below asks this one instance to choose between V1 and V2 at the
    // moment the callback fires.
    val homeModule = HomeModule.getInstance()

    // The dismissed and opened callbacks have the same body, so a change to one flow must be made
    // in both or the two will differ.
    homeModule.setOnContextDismissed { context ->
        homeModule.navigateToWalletVersion(
            onNavigateToV1 = {
                MelrivoWalletIntentBuilder()
                    .setWalletFlowType(WalletFlowType.Customer)
                    .setLocale(LocaleManager.currentLocale(context))
                    .launch(context)
            },
            onNavigateToV2 = {
                MelrivoModule.getInstance().startSplash(context)
            }
        )
    }

    homeModule.setOnContextOpened { context ->
        homeModule.navigateToWalletVersion(
            onNavigateToV1 = {
                MelrivoWalletIntentBuilder()
                    .setWalletFlowType(WalletFlowType.Customer)
                    .setLocale(LocaleManager.currentLocale(context))
                    .launch(context)
            },
            onNavigateToV2 = {
                MelrivoModule.getInstance().startSplash(context)
            }
        )
    }

    // This is the only callback that starts a top-up, through the CustomerWithTopUp builder or the
    // "widget_top_up" splash action.
    homeModule.setOnContextClosed { context ->
        homeModule.navigateToWalletVersion(
            onNavigateToV1 = {
                MelrivoWalletIntentBuilder()
                    .setWalletFlowType(WalletFlowType.CustomerWithTopUp)
                    .setLocale(LocaleManager.currentLocale(context))
                    .launch(context)
            },
            onNavigateToV2 = {
                MelrivoModule.getInstance().openSplashWithAction(context, "widget_top_up")
            }
        )
    }

    homeModule.setOnContextRefresh { context ->
        homeModule.navigateToWalletVersion(
            onNavigateToV1 = {
                MelrivoWalletIntentBuilder()
                    .setWalletFlowType(WalletFlowType.CustomerWithP2P)
                    .setLocale(LocaleManager.currentLocale(context))
                    .launch(context)
            },
            onNavigateToV2 = {
                MelrivoModule.getInstance().openSplashWithAction(context, "widget_send")
            }
        )
    }
}
