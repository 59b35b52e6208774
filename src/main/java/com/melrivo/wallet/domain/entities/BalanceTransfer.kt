package com.melrivo.wallet.domain.entities

/** The current balance of the account, as the current-balance request gives it. */
class BalanceTransfer {
    var amount: Double = 0.0
    var currency: String = ""
    var country: Country2 = Country2()
}
