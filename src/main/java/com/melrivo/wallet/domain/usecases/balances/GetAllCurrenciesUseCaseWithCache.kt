package com.melrivo.wallet.domain.usecases.balances

import com.melrivo.wallet.domain.entities.Balance
import com.melrivo.wallet.domain.usecases.userchoices.GetCountryCodeUseCase
import com.melrivo.wallet.domain.usecases.userchoices.UpdateBalanceUseCase
import com.melrivo.wallet.network.states.ResourceState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class GetAllCurrenciesUseCaseWithCache(
    private val getAllCurrenciesUseCaseReimpl: GetAllCurrenciesUseCaseReimpl,
    private val allCurrenciesResponseState: AllCurrenciesResponseState,
    private val updateSendAmountData: UpdateBalanceUseCase,
    private val getSelectedCountryCodeUseCase: GetCountryCodeUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * Emits the cached state from [AllCurrenciesResponseState] when there is one; otherwise
     * fetches all currencies, caches successful responses and updates the send amount
     * with the balance of the selected country
     * */
    operator fun invoke(): Flow<ResourceState<List<Balance>>> {
        return channelFlow {
            // The country code is read once each time the flow is collected. Cache hits and fresh
            // fetches both use it.
            val countryCode = getSelectedCountryCodeUseCase()
            if (allCurrenciesResponseState.isCached) {
                // The send amount is refreshed on cache hits too, so it follows the currently
                // selected country.
                updateSendAmountData(countryCode, allCurrenciesResponseState.successfulResponse)
                send(allCurrenciesResponseState.state)
            } else {

                getAllCurrenciesUseCaseReimpl()
                    .onEach { response ->
                        if (response is ResourceState.SuccessState2) {
                            // Only successes update the send amount and the cache. Loading and
                            // error states are passed on untouched.
                            updateSendAmountData(countryCode, response.data)
                            allCurrenciesResponseState.update(response)
                        }
                    }
                    .flowOn(dispatcher)
                    .collect { send(it) }
            }
        }
    }

    /**
     * A null list leaves the send amount as it is; a selected country with no matching balance
     * sets it to 0.0. If several balances share a code, the first one wins.
     */
    private fun updateSendAmountData(countryCode: String?, list: List<Balance>?) {
        if (countryCode != null && list?.none { it.country?.code == countryCode } == true) updateSendAmountData.invoke(0.0)
        list?.find { it.country?.code == countryCode }?.run {
            updateSendAmountData.invoke(this.amount.toDouble())
        }
    }
}
