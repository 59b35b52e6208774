/*
 * Starts the transactions screen with a fade transition, either directly or by posting the launch
 * to the main thread five milliseconds later.
 */
package com.melrivo.wallet.ui.home.balance.actions

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.melrivo.wallet.R
import com.melrivo.wallet.ui.home.HomeActivity
import com.melrivo.wallet.ui.transactions.TransactionsScreen
import timber.log.Timber

public fun openTransactionsDelayed(context: Context) {
    try {
        // The try covers only the posting; errors thrown when the launch later runs escape it.
        Handler(Looper.getMainLooper()).postDelayed({
            openTransactions(context)
        }, 5)
    } catch (e: Exception) {
        Timber.tag("Actions").d(e)
    }
}

/**
 * The context must be a HomeActivity, and the cast runs only after startActivity.
 */
fun openTransactions(context: Context) {
    val intent = Intent(context, TransactionsScreen::class.java)
    context.startActivity(intent)
    (context as HomeActivity).overridePendingTransition(
        R.anim.mainfadein, R.anim.splashfadeout
    )
}
