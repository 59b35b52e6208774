/*
 * Exposes the repository's currencies flow with its upstream work moved onto a dispatcher, which
 * is IO unless one is injected.
 */
package com.melrivo.wallet.domain.usecases.balances

import com.melrivo.wallet.domain.entities.Balance
import com.melrivo.wallet.domain.repository.WalletRepository
import com.melrivo.wallet.network.states.ResourceState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class GetAllCurrenciesUseCaseReimpl(
    private val repository: WalletRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    suspend operator fun invoke(): Flow<ResourceState<List<Balance>>> {
        // flowOn affects only the upstream operators; the caller's collector still runs in its own
        // context.
        return repository.getAllCurrencies().flowOn(dispatcher)
    }
}
