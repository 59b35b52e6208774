/*
 * Fetches wallet settings for a country code from the settings API, returning them as a Flow of
 * ResourceState built by safeCall.
 */
package com.melrivo.wallet.data.repository_imp

import com.melrivo.wallet.data.server.services.SettingsApiService
import com.melrivo.wallet.domain.entities.WalletSettings
import com.melrivo.wallet.domain.repository.SettingsRepository
import com.melrivo.wallet.network.safeCall
import com.melrivo.wallet.network.states.ResourceState
import kotlinx.coroutines.flow.Flow

class SettingsRepositoryImp(
    private val api: SettingsApiService
) : SettingsRepository {

    override suspend fun getSettings(countryCode: String): Flow<ResourceState<WalletSettings>> {
        return safeCall {
            // The code is forwarded as given, with no format check done here.
            api.getSettings(countryCode = countryCode)
        }
    }

}
