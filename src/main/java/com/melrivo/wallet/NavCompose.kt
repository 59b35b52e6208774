/*
 * Builds the wallet's Compose navigation graph: a NavHost inside a modal bottom sheet layout, with
 * destinations for home, send credit, contacts, amount input, send confirmation and a country-list
 * bottom sheet. Screen callbacks either pop the back stack or call ActionsNavigation, which wraps
 * the nav controller, a Koin-injected payment bridge and a coroutine scope tied to this
 * composition. Each destination reads route arguments from its back stack entry's bundle and
 * passes them to its screen or, through parametersOf, to Koin view models. The second function
 * adapts plain lambdas into the Action and OffsetListener types that NavCompose takes.
 */
package com.melrivo.wallet

import com.melrivo.wallet.ui.home.Action
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.bottomSheet
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import com.melrivo.wallet.domain.payment.PaymentToNavigationBridge
import com.melrivo.wallet.nav.ActionsNavigation
import com.melrivo.wallet.nav.NavRoute
import com.melrivo.wallet.ui.confirmsendcredit.ConfirmSendCreditScreen
import com.melrivo.wallet.ui.confirmsendcredit.ConfirmSendCreditViewModel
import com.melrivo.wallet.ui.confirmsendcredit.SaveContactViewModel
import com.melrivo.wallet.ui.countries.CountryBottomSheetViewModel
import com.melrivo.wallet.ui.countries.CountryListWrapper
import com.melrivo.wallet.ui.home.HomeContentWrapper
import com.melrivo.wallet.ui.home.offers.HomeViewModel2
import com.melrivo.wallet.ui.inputamount.AmountSuggestionsViewModel
import com.melrivo.wallet.ui.inputamount.InputAmountScreenWrapper
import com.melrivo.wallet.ui.inputamount.InputAmountViewModel
import com.melrivo.wallet.ui.sendcredit.ContactsScreen
import com.melrivo.wallet.ui.sendcredit.ContactsViewModel
import com.melrivo.wallet.ui.sendcredit.SendCreditScreen
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

/**
 * The name parameter selects which widget shortcut may fire on Home, while isLoading both hides
 * the wallet module on Home and disables the country list sheet.
 */
@OptIn(ExperimentalMaterialNavigationApi::class,
    ExperimentalMaterialApi::class,
)
@Composable
fun NavCompose(
    name : String?,
    showPaymentMethods: Action,
    performTopUp: OffsetListener,
    isLoading : Boolean
) {
    // The bottom sheet navigator has to be passed to rememberNavController and to
    // ModalBottomSheetLayout, otherwise bottomSheet destinations would have nothing to display
    // them.
    val bottomSheetNavigator = rememberBottomSheetNavigator()
    val navController = rememberNavController(bottomSheetNavigator)
    val scope = rememberCoroutineScope()
    val payments = koinInject<PaymentToNavigationBridge>()
    // Keyed on navController, so ActionsNavigation is rebuilt only when the controller changes,
    // keeping the payments bridge and scope from that creation.
    val navActions = remember(navController) {
        ActionsNavigation(navController, payments, scope)
    }
    // Widget shortcuts are handled only once.
    var isClickable by remember { mutableStateOf(true) }
    ModalBottomSheetLayout(bottomSheetNavigator) {
        // Obtained outside NavHost, so Home and the CountryList sheet share one HomeViewModel2
        // instead of each back stack entry getting its own.
        val homeViewModel: HomeViewModel2 = koinViewModel()

        NavHost(navController, startDestination = NavRoute.Home.route) {
            composable(NavRoute.Home.route) {
                HomeContentWrapper(
                    actions = navActions,
                    mViewModel = homeViewModel,
                    onSendCreditWidget = { currency, country  ->
                        if (name == "widget_send") {
                            // The flag is remembered across recompositions, so returning to Home
                            // with the same name does not open send credit again; both widget
                            // callbacks share the flag.
                            if(isClickable){
                                navActions.onSendCredit(currency, country)
                                isClickable = false
                            }

                        }
                    } ,
                    onTopuptWidget = {
                        if (name == "widget_top_up"){
                            // Here the flag is cleared before showPaymentMethods runs, so the
                            // callback is spent even if that call fails.
                            if(isClickable){
                                isClickable = false
                                showPaymentMethods()
                        }

                        }
                    },
                    onTopUpClick = showPaymentMethods,
                    walletModuleHidden = isLoading
                )
            }
            composable(NavRoute.SendCredit.route) {
                // Both arguments are required; the !! throws NullPointerException if the route was
                // reached without currency or country.
                val currency = it.arguments?.getString("currency")!!
                val country = it.arguments?.getString("country")!!
                SendCreditScreen(
                    onBackClick = { navController.popBackStack() },
                    onContactsNavigationClick = {
                        navActions.onContacts(currency, country)
                    },
                    onInputAmountNavigationClick = { name, number, saveContact ->
                        navActions.paymentNavigator.navigateToSendConfirmationRoute(name, number, saveContact, currency, country , " " , " ")

                    }
                )
            }

            // The pattern declares topUp as a Boolean and the other two as strings, and the same
            // arguments bundle is handed to both amount view models.
            composable(
                NavRoute.InputAmount.routePattern(),
                listOf(
                    navArgument("topUp") { type = NavType.BoolType },
                    navArgument("paymentMethodName") { type = NavType.StringType },
                    navArgument("urlPhoto") { type = NavType.StringType },

                )
            ) {
                val suggestionViewModel: AmountSuggestionsViewModel = koinViewModel { parametersOf(it.arguments) }
                // Read once when the destination composes; it decides whether Continue finishes a
                // top-up or moves on to the send confirmation screen.
                val isTopUp = suggestionViewModel.isTopUp()
                InputAmountScreenWrapper(
                    bundle = it.arguments,
                    onBackClick = { navController.popBackStack() },
                    onContinueButtonClick = { name, phone, amount, currency, country ->
                        if(isTopUp){
                            // Only the amount is used for a top-up, and it reaches the caller's
                            // listener (amountListener in NavHost below).
                            performTopUp.onOffset(amount)
                        }else{
                            navActions.onSendConfirmation(name,phone,amount,currency,country)

                        }                    },
                    amountsViewModel = suggestionViewModel,
                    viewModel = koinViewModel<InputAmountViewModel>(parameters = { parametersOf(it.arguments) })
                )
            }
            composable(NavRoute.Contacts.route) {
                val currency = it.arguments?.getString("currency")!!
                val country = it.arguments?.getString("country")!!
                // The arguments bundle goes to ContactsViewModel as well, while currency and
                // country are read here for the navigation callbacks.
                val viewModel: ContactsViewModel = koinViewModel(parameters = { parametersOf(it.arguments) })
                // The confirm callback destructures the chosen contact, ignoring its first
                // component and passing its name and number on to the confirmation route.
                ContactsScreen(
                    mViewModel = viewModel,
                    onBackClick = { navController.popBackStack() },
                    onSendCreditNavigationClick = {
                        navActions.onSendCredit(currency, country)

                    },
                    onConfirmNavigationClick = { (_, name, number), saveContact ->
                        navActions.paymentNavigator.navigateToSendConfirmationRoute(name , number , saveContact , currency , country , " " , " ")

                    }
                )
            }


            // The amount, phoneNumber, currency and country arguments are required (!!), while
            // contactName may be null; going home pops the stack back to its start.
            composable(NavRoute.SendConfirmation.route) {
                ConfirmSendCreditScreen(
                    confirmSendCreditViewModel = koinViewModel<ConfirmSendCreditViewModel>(),
                    saveContactViewModel = koinViewModel<SaveContactViewModel>(),
                    onBackClick = { navController.popBackStack() },
                    onNaveHome = { navActions.onPopToStart() },
                    amount = it.arguments?.getString("amount")!!,
                    contactNumberInitial = it.arguments?.getString("contactName"),
                    contactNumber = it.arguments?.getString("phoneNumber")!!,
                    currency = it.arguments?.getString("currency")!!,
                    country = it.arguments?.getString("country")!!

                )
            }
            // Shown inside the bottom sheet layout; dismissing pops the back stack, which closes
            // the sheet.
            bottomSheet(NavRoute.CountryList.route) {
                CountryListWrapper(
                    viewModel = koinViewModel<CountryBottomSheetViewModel>(),
                    homeViewModel = homeViewModel,
                    onDismissRequest = { navController.popBackStack() },
                    isDisabled = isLoading
                )
            }
        }
    }
}

/**
 * The wallet home's content, as HomeActivity sets it: widgetData is the widget's action, top-up
 * taps open the payment methods (createSession) and an amount chosen for a top-up goes to
 * amountListener.
 */
@Composable
fun NavHost(
    widgetData: String?,
    createSession: () -> Unit,
    amountListener: (Float) -> Unit,
    isWidget: Boolean,
) {
    // The widget action becomes the shortcut name, and isWidget becomes isLoading, so a widget
    // launch hides the wallet module and disables the country list.
    NavCompose(
        name = widgetData,
        showPaymentMethods = Action { createSession() },
        performTopUp = object : OffsetListener {
            // Each offset is forwarded unchanged to amountListener.
            override fun onOffset(offset: Float) = amountListener(offset)
        },
        isLoading = isWidget,
    )
}
