/*
 * Wraps the repository's balance flow so that each successful emission also passes its amount to
 * the send-amount use case before the state reaches the collector. The flow is returned
 * uncollected, so nothing is fetched or updated until the caller collects it; `result` is not
 * written here.
 */
package com.melrivo.wallet.domain.usecases.balances

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melrivo.wallet.domain.entities.BalanceTransfer
import com.melrivo.wallet.domain.entities.WalletModuleState
import com.melrivo.wallet.domain.repository.WalletRepository
import com.melrivo.wallet.domain.usecases.userchoices.UpdateBalanceUseCase
import com.melrivo.wallet.network.states.ResourceState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class GetCurrentBalanceUseCase(private val repository: WalletRepository, val updateSendAmountData: UpdateBalanceUseCase) {
    private val _result = MutableLiveData<ResourceState<BalanceTransfer>>()
    val result : LiveData<ResourceState<BalanceTransfer>> = _result
    suspend operator fun invoke(tokenDevice: WalletModuleState): Flow<ResourceState<BalanceTransfer>> {
      return  repository.getCurrentBalance(tokenDevice).onEach { state ->
            when (state) {
                is ResourceState.SuccessState2 -> {
                    // Keep the amount available for sending in sync with the fetched balance
                    val amount = state.data.amount
                    // Because this runs inside onEach, collectors receive the success state only
                    // after the update call returns; for example, an amount of 150 is passed as
                    // 150.0.
                    updateSendAmountData.invoke(amount.toDouble())
                }
                else -> {}
            }
        }
    }

}
