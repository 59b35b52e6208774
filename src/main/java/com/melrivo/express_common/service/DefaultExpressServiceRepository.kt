/*
 * Keeps the express service state and an order-for-someone flag in memory as state flows, and
 * refreshes them from the remote data source. Callers turn a loading flag on and off with
 * startLoading and stopLoading. loadExpressServiceState queries the remote source only while that
 * flag is on; otherwise it resets both flows to their defaults. The flag can then be recomputed
 * from the stored state, toggled, or observed.
 */
package com.melrivo.express_common.service

import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.interactor.AppRepository
import com.melrivo.express_common.service.models.ExpressServiceState
import com.melrivo.express_common.service.remote.ExpressServiceRemoteDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

internal class DefaultExpressServiceRepository(
    private val account: AppRepository,
    private val remoteDataSource: ExpressServiceRemoteDataSource,
) : ExpressServiceRepository {

    /**
     * Only loadExpressServiceState reads this gate, and it starts false, so any load before
     * startLoading just resets.
     */
    private val isLoading = MutableStateFlow(false)
    private val state = MutableStateFlow(ExpressServiceState())
    private val orderForSomeoneEnabled = MutableStateFlow(false)

    override suspend fun startLoading() {
        isLoading.value = true
    }

    override fun getState(): StateFlow<ExpressServiceState> = state

    override suspend fun toggleOrderForSomeoneEnabled() {
        // Flips the flag from its previous value.
        orderForSomeoneEnabled.update { !it }
    }

    override suspend fun stopLoading() {
        isLoading.value = false
    }

    override suspend fun loadExpressServiceState(): Resource<ExpressServiceState> {
        // When loading is not active, reset to the default state instead of querying the remote source
        if (!isLoading.value) {
            state.value = ExpressServiceState()
            orderForSomeoneEnabled.value = false
            return Resource.Success(ExpressServiceState())
        }

        // The current country code from the account is what gets sent as the request's user id.
        val userId = account.getCurrentCountryCode()
        val result = remoteDataSource.fetchServiceState(userId)
        if (result is Resource.Success) {
            state.value = result.data
            // This only ever raises the flag. A success where the country is present leaves the
            // flag at its prior value, and a failure changes neither flow.
            if (!result.data.currentCountryExists) {
                orderForSomeoneEnabled.value = true
            }
        }
        return result
    }

    override suspend fun refreshOrderForSomeoneEnabled() {
        val state = state.value
        // The flag is true when the country is missing and otherwise follows the server setting;
        // for example, exists=true with enabled=false gives false.
        orderForSomeoneEnabled.value = !state.currentCountryExists || state.isOrderForSomeoneElseEnabled
    }

    override fun observeOrderForSomeoneEnabled(): StateFlow<Boolean> = orderForSomeoneEnabled
}
