/*
 * Implements ActivitiesRepository by handing each API call to safeCall as a lambda, so callers get
 * a Flow of ResourceState rather than a raw response or a thrown error.
 */
package com.melrivo.wallet.data.repository_imp.activities

import com.melrivo.wallet.data.server.entities.TransactionsResponse
import com.melrivo.wallet.data.server.services.ActivitiesApiServices
import com.melrivo.wallet.domain.entities.Country2
import com.melrivo.wallet.domain.repository.ActivitiesRepository
import com.melrivo.wallet.network.safeCall
import com.melrivo.wallet.network.states.ResourceState
import kotlinx.coroutines.flow.Flow

class ActivitiesRepositoryImp(
    private val api: ActivitiesApiServices
) : ActivitiesRepository {
    override suspend fun getAccountTransactions(country: Country2): Flow<ResourceState<TransactionsResponse>> {
        return safeCall { api.GetAccountTransactions(country) }
    }

    /**
     * The read-marking endpoint returns Any, so the emitted state carries no typed payload.
     */
    override suspend fun setActivitiesRead(): Flow<ResourceState<Any>> {
        return safeCall { api.SetTransactionsRead() }
    }
}
