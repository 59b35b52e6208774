/*
 * Use case that gets the settings flow for one country code from SettingsRepository, making the
 * repository call on the injected dispatcher (IO by default).
 */
package com.melrivo.wallet.domain.usecases.settings

import com.melrivo.wallet.domain.entities.WalletSettings
import com.melrivo.wallet.domain.repository.SettingsRepository
import com.melrivo.wallet.network.states.ResourceState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class GetSettingsUseCase(
    private val repository: SettingsRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    suspend operator fun invoke(countryCode: String): Flow<ResourceState<WalletSettings>> {
        // Only the getSettings call runs on the dispatcher; the flow it returns runs wherever the
        // caller collects it.
        return withContext(dispatcher) {
            repository.getSettings(countryCode)
        }
    }
}
