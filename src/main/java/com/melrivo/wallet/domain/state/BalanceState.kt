/*
 * Holds a balance that starts at 0.0 and exposes it as a read-only StateFlow.
 */
package com.melrivo.wallet.domain.state

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class BalanceState {

    private val _balance = MutableStateFlow(0.0)
    val balance: StateFlow<Double>
        get() = _balance.asStateFlow()

    fun updateBalance(newBalance: Double) {
        // StateFlow does not emit again when the new value equals the current one.
        _balance.value = newBalance
    }

}
