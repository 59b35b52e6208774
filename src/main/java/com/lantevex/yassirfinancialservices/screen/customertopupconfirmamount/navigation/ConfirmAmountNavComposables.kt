/*
 * Builds the content shown for the confirm-amount destination by reading the personal-flow flag,
 * the transaction id and the amount with fee from the back stack entry's argument bundle and
 * passing them to the confirm screen. The lambda takes Destination.CustomerTopUpConfirmAmount as
 * its receiver, so the argument constants it reads resolve against that destination without a
 * prefix.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupconfirmamount.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.lantevex.yassirfinancialservices.screen.customertopupconfirmamount.ui.CustomerTopUpConfirmAmountScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.args.BooleanNavArg
import com.lantevex.yassirfinancialservices.ui.navigation.args.StringNavArg

@Suppress("ktlint:standard:function-naming")
internal object ConfirmAmountNavComposables {
    val screenLambda: @Composable Destination.CustomerTopUpConfirmAmount.(NavBackStackEntry) -> Unit =
        { backStackEntry ->
            CustomerTopUpConfirmAmountScreen(
                isPersonal =
                    IS_PERSONAL_TOP_UP_FLOW_ARG
                        .readFromBundle(backStackEntry.arguments),
                transactionId =
                    TRANSACTION_ID_ARG
                        .readFromBundle(backStackEntry.arguments),
                amountWithFee =
                    AMOUNT_WITH_FEE_ARG
                        .readFromBundle(backStackEntry.arguments),
            )
        }
}
