/*
 * Gives screens navigation callbacks and reacts to payment events by moving between routes on one
 * NavController. The init block collects the payment bridge's event bus in the given scope for as
 * long as that scope lives. PaymentCompleted goes back to Home, and TopUp opens the amount-input
 * route through the private PaymentNavigator. The other callbacks build string routes whose
 * arguments are joined with ampersands.
 */
package com.melrivo.wallet.nav

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import com.melrivo.wallet.domain.payment.PaymentCompleted
import com.melrivo.wallet.domain.payment.PaymentToNavigationBridge
import com.melrivo.wallet.domain.payment.TopUp
import com.melrivo.wallet.utils.encodeUrlBase64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ActionsNavigation(
    navController: NavController,
    paymentToNavigationBridge: PaymentToNavigationBridge,
    coroutineScope: CoroutineScope
) {

    val onHome: () -> Unit = {
        navController.navigate(NavRoute.CountryList.route)
    }

    /**
     * Popping up to Home without inclusive keeps the existing Home entry, and launchSingleTop
     * reuses it instead of stacking a second copy.
     */
    val onPopToStart: () -> Unit = {
        navController.navigate(NavRoute.Home.route) {
            popUpTo(NavRoute.Home.route)
            launchSingleTop = true
        }
    }

    val onSendCredit: (String, String) -> Unit = { currency, country ->
        navController.navigate(
            "send_credit/" +
                    "${(currency)}&${(country)}"
        ) {
            // Popping inclusively up to the graph's start destination empties the back stack, so
            // the credit screen becomes its only entry.
            popUpTo(navController.graph.findStartDestination().id) {
                inclusive = true
            }
            launchSingleTop = true
        }
    }

    val paymentNavigator: PaymentNavigator = PaymentNavigatorImpl(navController)

    /**
     * Kotlin runs initializers in declaration order, so onPopToStart and paymentNavigator must
     * stay declared above this block, which uses them.
     */
    init {

        paymentToNavigationBridge.eventBus.onEach {
            when (it) {
                PaymentCompleted -> {
                    onPopToStart()
                }

                is TopUp -> {
                    val displayName = it.displayName
                    // A null or empty icon URL becomes "_", as do the unused name, number,
                    // currency and country below, so no route segment is left empty.
                    val iconUrl = it.iconUrl.takeIf { url -> !url.isNullOrEmpty() } ?: "_"

                    paymentNavigator.navigateToSendConfirmationRoute(
                        name = "_",
                        number = "_",
                        topUp = true,
                        currency = "_",
                        country = "_",
                        paymentMethodName = displayName,
                        urlPhoto = iconUrl
                    )
                }

                else -> Unit
            }
        }.launchIn(coroutineScope)

    }

    val onContacts: (String, String) -> Unit = { currency, country ->
        navController.navigate(
            "contacts/" +
                    "${(currency)}&${(country)}"
        )
    }

    /**
     * Example: the arguments ("Home", "555", 12.5f, "USD", "MX") give the route
     * send_confirmation/Home&555&12.5&USD&MX.
     */
    val onSendConfirmation: (String, String, Float, String, String) -> Unit =
        { contactName, phoneNumber, amount, currency, country ->
            navController.navigate(
                route = "send_confirmation/" +
                        listOf(
                            contactName, phoneNumber, amount, currency, country,
                        ).joinToString("&")
            )
        }

    private class PaymentNavigatorImpl(private val navController: NavController) :
        PaymentNavigator {

        override fun navigateToSendConfirmationRoute(
            name: String,
            number: String,
            topUp: Boolean,
            currency: String,
            country: String,
            paymentMethodName: String,
            urlPhoto: String
        ) {
            navController.navigate(
                NavRoute.InputAmount(
                    name = name,
                    number = number,
                    topUp = topUp,
                    currency = currency,
                    country = country,
                    paymentMethodName = paymentMethodName,
                    urlPhoto = urlPhoto.encodeUrlBase64()
                ).route
            )
        }

    }


}
