/*
 * Keeps one NavControllerHolderImpl, created with no arguments on the first getter call and
 * returned to each caller after that.
 */
package com.melrivo.darkstore.di.containers.common.repositories

import com.melrivo.darkstore.repositories.sharedNavControllerRepository.NavControllerHolder
import com.melrivo.darkstore.repositories.sharedNavControllerRepository.NavControllerHolderImpl

internal object SharedNavControllerRepositoryHolder {
    private var sharedNavControllerRepository: NavControllerHolder? = null

    fun getSharedNavControllerRepository(): NavControllerHolder {
        return sharedNavControllerRepository ?: NavControllerHolderImpl().also {
            sharedNavControllerRepository = it
        }
    }

    /**
     * Later getter calls get a new holder; code holding the old one still refers to it.
     */
    fun clear() {
        sharedNavControllerRepository = null
    }
}
