/*
 * Declares one suspending call that delivers the account as a Flow of ResourceState values.
 */
package com.melrivo.wallet.domain.repository

import com.melrivo.wallet.domain.entities.UserAccount
import com.melrivo.wallet.network.states.ResourceState
import kotlinx.coroutines.flow.Flow

interface AccountRepository {
    suspend fun getAccount(): Flow<ResourceState<UserAccount>>
}
