/*
 * Holds the wallet widget's balance amount, its currency and the registration and transfer flags.
 */
package com.melrivo.home.domain.model

data class WalletWidgetUIState(
    val amount: Double,
    val currency: String,
    val registered: Boolean,
    val transferActive: Boolean = false,
) {
    companion object {
        /**
         * Default state with a zero amount, unregistered and with transfers inactive.
         */
        val EMPTY = WalletWidgetUIState(
            amount = 0.0,
            currency = "",
            registered = false,
            transferActive = false
        )

    }
}
