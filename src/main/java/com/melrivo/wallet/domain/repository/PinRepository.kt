/*
 * Declares requesting a PIN code and checking one, each as a Flow of ResourceState.
 */
package com.melrivo.wallet.domain.repository

import com.melrivo.wallet.network.states.ResourceState
import kotlinx.coroutines.flow.Flow

interface PinRepository {

    suspend fun requestPinCode() : Flow<ResourceState<Any>>

    suspend fun checkCodePin(pin: String): Flow<ResourceState<Any>>

}
