/*
 * Lazily builds and caches an OpenDarkStoreUseCase that depends only on the home repository from
 * HomeRepositoryProvider. Calling clear discards the cached use case but leaves that repository
 * cached in its own provider.
 */
package com.melrivo.darkstore.di.containers.modules.home.businessLogic

import com.melrivo.darkstore.di.containers.modules.home.data.HomeRepositoryProvider
import com.melrivo.darkstore.modules.home.businessLogic.usecase.openDarkStoreUseCase.OpenDarkStoreUseCase

object OpenDarkStoreUseCaseProvider {

    private var openDarkStoreUseCase: OpenDarkStoreUseCase? = null

    fun clear() {
        openDarkStoreUseCase = null
    }

    fun getOpenDarkStoreUseCase() = openDarkStoreUseCase ?: OpenDarkStoreUseCase(
        homeRepository = HomeRepositoryProvider.getHomeRepository()
    ).also { openDarkStoreUseCase = it }
}
