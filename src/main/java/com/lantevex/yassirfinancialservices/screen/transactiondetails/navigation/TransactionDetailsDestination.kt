/*
 * Supplies the composable body for the transaction details route. It gets a
 * TransactionDetailsViewModel from the factory in LocalSavedStateViewModelFactory, then renders
 * TransactionDetailsScreen with the transaction id read from the entry's arguments.
 */
package com.lantevex.yassirfinancialservices.screen.transactiondetails.navigation

import androidx.compose.runtime.Composable
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import com.lantevex.yassirfinancialservices.screen.transactiondetails.presenter.TransactionDetailsViewModel
import com.lantevex.yassirfinancialservices.screen.transactiondetails.ui.TransactionDetailsScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalSavedStateViewModelFactory

object TransactionDetailsDestination {
  /**
   * The receiver is Destination.TransactionDetails, which is where TRANSACTION_ID_ARG comes from.
   */
  val destinationContent:
    @Composable
    Destination.TransactionDetails.(NavBackStackEntry) -> Unit =
    { backStackEntry ->
      val vmFactory = LocalSavedStateViewModelFactory.current
      val viewModel =
        viewModel<TransactionDetailsViewModel> {
          // This runs only when this back stack entry holds no TransactionDetailsViewModel yet, so
          // recomposition reuses the existing instance. createSavedStateHandle exposes the entry's
          // arguments, and the ViewModel reads the same id from them.
          vmFactory.create(
            TransactionDetailsViewModel::class.java,
            createSavedStateHandle()
          )
        }

      TransactionDetailsScreen(
        viewModel = viewModel,
        transactionId =
          getTransactionIdArg().readFromBundle(backStackEntry.arguments)
      )
    }
}
