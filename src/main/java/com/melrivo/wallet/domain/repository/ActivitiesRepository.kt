/*
 * Declares two suspending calls, each returning a Flow of ResourceState: one fetches transactions
 * for a Country2, the other marks activities as read.
 */
package com.melrivo.wallet.domain.repository

import com.melrivo.wallet.data.server.entities.TransactionsResponse
import com.melrivo.wallet.domain.entities.Country2
import com.melrivo.wallet.network.states.ResourceState
import kotlinx.coroutines.flow.Flow

interface ActivitiesRepository {

    suspend fun getAccountTransactions(country: Country2): Flow<ResourceState<TransactionsResponse>>

    suspend fun setActivitiesRead(): Flow<ResourceState<Any>>

}
