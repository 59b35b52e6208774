/*
 * Chooses the module's screen from the current ViewState and draws it inside a full-size box
 * painted with the theme background. Idle shows the navigation host and passes any incoming Uri to
 * deep-link handling, Loading shows the login screen, Success shows the sign-up screen, and any
 * other value, including null, leaves the box empty. Login and sign-up results go to handler
 * objects that share the view model, coroutine scope and activity held here.
 */
package com.melrivo.express.ui

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melrivo.express.ui.MelrivoExpressViewModel.ViewState
import com.melrivo.express_account.ui.login.LoginScreen
import com.melrivo.express_account.ui.signup.SignUpScreen
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import kotlinx.coroutines.CoroutineScope

internal class ModuleStateContent(
    private val model: MelrivoExpressViewModel,
    private val navController: NavHostController,
    private val activity: MelrivoExpressActivity,
    private val state: State<ViewState?>,
    private val scope: CoroutineScope,
) {
    @Composable
    operator fun invoke() {
        Box(modifier = Modifier
            .background(ExpressTheme.colors.background)
            .fillMaxSize()) {
            val wrappedState = state
            // Reading state.value inside composition subscribes this block, so posting a new state
            // through the view model swaps the screen on the next recomposition.
            when (wrappedState.value) {
                is ViewState.Idle -> {
                    // Start parameters arrive as JSON; parse them again only when the JSON changes.
                    val startDestinationParams = remember(model.startRouteParams) {
                        // A null JSON string yields null start arguments; Gson reads JSON numbers
                        // in an Any-typed map as Double, so {"id":5} arrives as 5.0.
                        model.startRouteParams?.let {
                            val typeToken = object : TypeToken<Map<String, Any>>() {}
                            Gson().fromJson(it, typeToken)
                        }
                    }
                    // With no start route the graph opens on the home route, and each wallet event
                    // key maps to an action object bound to this activity.
                    ModuleNavigation(
                        navController = navController,
                        startDestination = model.startRoute ?: AppRoute.HomeRoute.route,
                        startRouteArgs = startDestinationParams,
                        walletEvents = mapOf(
                            "walletStartEvent" to WalletStartAction(activity),
                            "walletTopUpEvent" to WalletTopUpAction(activity),
                            "walletSendEvent" to WalletSendAction(activity),
                        ),
                    )
                    // Collecting the activity's Uri flow here means each newly emitted Uri
                    // recomposes this branch and is handed to deep-link handling with the same nav
                    // controller the graph uses.
                    activity.callHandleDeepLink(
                        activity.stateFlowOf().collectAsState().unwrapUri(),
                        navController,
                    )
                }

                is ViewState.Loading -> {
                    // A true login result returns the state to Idle; a false one runs the re-auth
                    // callback and finishes the activity.
                    LoginScreen(
                        onSignUp = SendStateAction(model),
                        onLogin = SignInResultHandler(
                            model = model,
                            scope = scope,
                            activity = activity,
                        ),
                    )
                }

                is ViewState.Success -> SignUpScreen(
                    onSignUp = SignUpResultHandler(
                        model = model,
                        scope = scope,
                        activity = activity,
                    ),
                )

                else -> {}
            }
        }
    }
}

/**
 * Gives the call site a plain nullable Uri; the suppression silences the warning about inlining a
 * function that takes no lambda.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun State<Uri?>.unwrapUri(): Uri? = this.value
