package com.lantevex.yassirfinancialservices.ui.navigation.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.core.net.toUri
import androidx.core.util.Consumer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.activity.LocalActivity
import com.lantevex.yassirfinancialservices.ui.navigation.direction.Direction

/**
 * Observes the new intents received by [activity] through an [IntentListenerDisposable], removed when leaving the composition
 */
@Composable
internal fun ObserveIntents(
    activity: ComponentActivity = LocalActivity.current,
    onIntent: (intent: Intent) -> Unit
) {

    val currentOnIntentAction = rememberUpdatedState(onIntent)

    // Keyed on activity, so a new activity drops the old listener and registers on the new one.
    DisposableEffect(activity) {
        val observer = Consumer<Intent> { intent -> currentOnIntentAction.value(intent) }

        activity.addOnNewIntentListener(observer)

        // When the composition is left, disposing this removes exactly the observer added above.
        IntentListenerDisposable(
            activity = activity,
            listener = observer
        )
    }
}

/**
 * Handles deeplinks URI passed in an intent extra
 */
@Composable
internal fun HandleDeepLinks(
    navController: NavController = LocalNavController.current,
    activity: Activity = LocalActivity.current
) {
    // Read inside the callback, this gives the entry that is current when the intent arrives, not
    // the one at composition.
    val currentBackStackEntry = navController.currentBackStackEntryAsState()

    ObserveIntents { intent ->
        val uri = intent.consumeDeepLink() ?: return@ObserveIntents
        val current = currentBackStackEntry.value ?: return@ObserveIntents

        // Stored under the same extra key, so a later consumeDeepLink on activity.intent, such as
        // handleActivityIntent, returns it.
        if (current.isWalletScreen()) {
            // Keep the deep link in the activity intent while on the locked or login screen
            activity.intent.putExtra("melrivo_wallet_deeplink", uri)
        } else {
            // Otherwise navigate to it right away
            navController.navigate(uri)
        }
    }
}

/**
 * Retrieves the deep link URI and clears the extra from the intent.
 * This ensures the action is consumed exactly once.
 */
fun Intent.consumeDeepLink(): Uri? {
    // The extra is removed even when it is missing or not a Uri, so a second call always returns
    // null.
    val uri = getDeepLinkUri()
    removeExtra("melrivo_wallet_deeplink")
    return uri
}

fun NavController.handleActivityIntent(
    activity: Activity
) {
    // Returns without navigating when the intent has no deep link extra.
    val uri = activity.intent.consumeDeepLink() ?: return
    navigate(uri)
}

private fun Intent.getDeepLinkUri(): Uri? {
    // API 33 and up uses the typed getter. Older versions cast instead, giving null for a value
    // that is not a Uri.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra("melrivo_wallet_deeplink", Uri::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra<Parcelable>("melrivo_wallet_deeplink") as? Uri
    }
}

fun Destination.toWalletUriString(): String{
    return "yassirwallet://${this.toRoute()}"
}

/**
 * Screens where a deep link is held in the intent instead of being followed.
 */
private val walletScreens = listOf(
    Destination.WalletLocked,
    Destination.Login
)

private fun NavBackStackEntry.isWalletScreen(): Boolean =
    walletScreens.any { matchesDestination(it) }


/**
 * Same scheme as toWalletUriString, but uses the Direction's full route, query arguments included.
 */
fun Direction.toWalletUri(): Uri {
    return "yassirwallet://${this.route()}".toUri()
}
