/*
 * Declares a wallet screen composable whose body emits no UI.
 */
package com.melrivo.express.ui.wallet

import androidx.compose.runtime.Composable

@Composable
fun WalletScreen() {
}
