/*
 * Forwards a refresh request to the remote config source and returns nothing, leaving any outcome
 * to that source.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.remote

import com.lantevex.yassirfinancialservices.domain.config.data.RemoteConfigSource

class RefreshRemoteConfigUseCase(
    private val remoteConfigRepository: RemoteConfigSource
) {

    fun refresh() {
        remoteConfigRepository.refresh()
    }
}
