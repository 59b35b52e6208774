/*
 * Contract for streaming a balance-visibility flag and setting it, with failures returned as
 * Result.
 */
package com.lantevex.yassirfinancialservices.domain.settings.data

import kotlinx.coroutines.flow.Flow

interface SettingsRepository {

    fun observeBalanceVisibility(): Flow<Boolean>

    suspend fun setBalanceVisibility(visible: Boolean): Result<Unit>
}
