/*
 * Declares loading WalletSettings for a country code string, delivered as a Flow of ResourceState
 * values.
 */
package com.melrivo.wallet.domain.repository

import com.melrivo.wallet.domain.entities.WalletSettings
import com.melrivo.wallet.network.states.ResourceState
import kotlinx.coroutines.flow.Flow

interface SettingsRepository {
    suspend fun getSettings(countryCode: String): Flow<ResourceState<WalletSettings>>
}
