/*
 * Declares a remote config stream plus a non-suspending refresh that returns no result.
 */
package com.lantevex.yassirfinancialservices.domain.config.data

import com.lantevex.yassirfinancialservices.domain.config.model.remote.RemoteConfig
import kotlinx.coroutines.flow.Flow

interface RemoteConfigSource {

    fun observeRemoteConfig(): Flow<RemoteConfig>

    fun refresh()
}
