/*
 * Reads the current balance value from the shared BalanceState and returns it as a Double.
 */
package com.melrivo.wallet.domain.usecases.userchoices

import com.melrivo.wallet.domain.state.BalanceState

class GetBalanceUseCase(
    private val sendAmountData: BalanceState,
) {
    operator fun invoke(): Double {
        return sendAmountData.balance.value.toDouble()
    }
}
