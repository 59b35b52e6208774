/*
 * Writes a new balance into the shared BalanceState, which GetBalanceUseCase later reads back.
 */
package com.melrivo.wallet.domain.usecases.userchoices

import com.melrivo.wallet.domain.state.BalanceState

class UpdateBalanceUseCase(
    private val sendAmountData: BalanceState,
) {
    operator fun invoke(value: Double) {
        sendAmountData.updateBalance(value)
    }
}
