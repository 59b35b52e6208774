package com.melrivo.wallet.domain.usecases.balances

import com.melrivo.wallet.domain.entities.Balance
import com.melrivo.wallet.network.states.ResourceState

/**
 * [AllCurrenciesResponseState] just to hold last state of calling get all currencies API
 * it resets to [ResourceState.EmptyState] anytime we need to clear
 * */
class AllCurrenciesResponseState {
    private var _state: ResourceState<List<Balance>> = ResourceState.EmptyState()
    val state: ResourceState<List<Balance>>
        get() = _state

    fun clear() {
        update(ResourceState.EmptyState())
    }

    /**
     * Null unless the last state was a success.
     */
    val successfulResponse: List<Balance>?
        get() = (state as? ResourceState.SuccessState2<List<Balance>>)?.data

    /**
     * Only a success counts as cached, so after a loading or error state the next call fetches
     * again.
     */
    val isCached: Boolean
        get() = state is ResourceState.SuccessState2<*>

    fun update(newState: ResourceState<List<Balance>>) {
        _state = newState
    }
}
