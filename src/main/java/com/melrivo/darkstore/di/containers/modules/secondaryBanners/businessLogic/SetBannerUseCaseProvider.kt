/*
 * Lazily creates one SetBannerUseCase backed by the shared recipes repository and keeps it until
 * clear(). After clear(), the next read builds a new use case around whatever repository the
 * holder then returns.
 */
package com.melrivo.darkstore.di.containers.modules.secondaryBanners.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.SharedRecipesRepositoryHolder
import com.melrivo.darkstore.modules.secondaryBanners.businessLogic.usecase.setBannerUseCase.SetBannerUseCase

object SetBannerUseCaseProvider {
    private var setBannerUseCaseInstance: SetBannerUseCase? = null

    val setBannerUseCase: SetBannerUseCase
        get() {
            var useCase = setBannerUseCaseInstance
            if (useCase == null) {
                useCase =
                    SetBannerUseCase(SharedRecipesRepositoryHolder.getSharedRecipesRepository())
                setBannerUseCaseInstance = useCase
            }
            return useCase
        }

    fun clear() {
        setBannerUseCaseInstance = null
    }
}
