/*
 * Keeps one InitNavControllerUseCase backed by the shared nav-controller repository. It is created
 * on first request and dropped by clear.
 */
package com.melrivo.darkstore.di.containers.modules.home.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.SharedNavControllerRepositoryHolder
import com.melrivo.darkstore.modules.home.businessLogic.usecase.initNavControllerUseCase.InitNavControllerUseCase

object InitNavControllerUseCaseProvider {
    private var initNavControllerUseCase : InitNavControllerUseCase? = null

    fun clear (){
        initNavControllerUseCase = null
    }

    /**
     * After clear, the next call builds a fresh use case and reads the repository from its holder
     * again.
     */
    fun getInitNavControllerUseCase () = initNavControllerUseCase ?: InitNavControllerUseCase(
        sharedNavControllerRepository = SharedNavControllerRepositoryHolder.getSharedNavControllerRepository()
    ).also { initNavControllerUseCase = it }

}
